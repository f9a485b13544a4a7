package com.quasarex.newkotlin.widget

import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback

/**
 * Drag callback for a MultipleItemDragAdapter: a row may be dropped among rows of other types
 * (not on header, footer, empty or load-more rows).
 */
class MultipleItemDragAndSwipeCallback(adapter: BaseItemDraggableAdapter<*, *>) : ItemDragAndSwipeCallback(adapter) {

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val type = target.itemViewType
        return type != BaseQuickAdapter.HEADER_VIEW && type != BaseQuickAdapter.LOADING_VIEW
                && type != BaseQuickAdapter.FOOTER_VIEW && type != BaseQuickAdapter.EMPTY_VIEW
    }
}
