/*
 * Declares one callback that hands a String to the implementing view.
 */
package com.quasarex.newkotlin.article.view.iview

interface IDeleteOrDragItemView {
    fun showDeleteItemView(data: String)
}
