/*
 * Declares one callback that delivers a String result to the view.
 */
package com.quasarex.newkotlin.article.view.iview

interface ISeeArticleView  {
    fun showArticleView(result:String)

}
