/*
 * Declares one operation for deleting an article item, given a context and parameters.
 */
package com.quasarex.newkotlin.article.presenter.ipresenter

import android.content.Context

import core.util.BonRPsAdapter

interface IDeleteOrDragItemPresenter {
    fun deleteArticleItem(context : Context, params: BonRPsAdapter)
}
