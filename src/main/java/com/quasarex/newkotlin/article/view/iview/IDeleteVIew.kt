/*
 * Extends IBaseView typed on String and adds one String result callback.
 */
package com.quasarex.newkotlin.article.view.iview

import com.quasarex.newkotlin.base.IBaseView

interface IDeleteVIew : IBaseView<String> {
    fun showDeleteArticleView(result: String)
}
