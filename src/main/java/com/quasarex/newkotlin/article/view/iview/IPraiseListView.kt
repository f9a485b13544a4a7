/*
 * Declares one callback that hands a String result to the view.
 */
package com.quasarex.newkotlin.article.view.iview

interface IPraiseListView {
    fun praiseList(result: String)

}
