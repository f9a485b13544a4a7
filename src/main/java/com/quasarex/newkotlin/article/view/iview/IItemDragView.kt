/*
 * Declares one callback that passes a String to the implementing view.
 */
package com.quasarex.newkotlin.article.view.iview

interface IItemDragView {
    fun itemDragView(data: String)
}
