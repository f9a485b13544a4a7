/*
 * Binds the first level of the venue search area filter, where each row is a title plus a nested
 * list of sub-areas. A row's isSelect flag expands and highlights it. Items with hasPosterity 2
 * get a sub adapter. A click in that sub adapter marks one sub-area as selected and posts the
 * parent and child positions on EventBus as ClickPositionArea.
 */
package com.quasarex.newkotlin.search.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.venues.ClickPositionArea
import com.quasarex.newkotlin.search.model.venues.Item
import com.quasarex.ui.activity.PublicApplication

import core.util.LogUtil

import de.greenrobot.event.EventBus

import org.jetbrains.anko.setBackgroundColorResource
import org.jetbrains.anko.setTextColorResource

/**
  *  区域一级Adapter
  */
class SearchVenuesAreaLeftAdapter(layoutResId: Int, data: MutableList<Item>) : BaseQuickAdapter<Item, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Item) {
        val mParentTypeTv = helper.getView<TextView>(com.quasarex.R.id.tv_type0)
        val mParentTypeV = helper.getView<View>(R.id.view_sub)
        val mParentTypeRlv = helper.getView<RecyclerView>(R.id.recycler_view_sub)
        // lang "1" shows title1; any other value shows title0.
        if (PublicApplication.getInstance().lang == "1") {
            mParentTypeTv.text = item.title1
        } else {
            mParentTypeTv.text = item.title0
        }
        // Selected rows expand their sub list and use bg_main with white text. Unselected rows
        // collapse it and use bf5f5f5 with b384351 text, while view_sub stays visible in both
        // states with the row's background colour.
        if (item.isSelect) {
            mParentTypeRlv.visibility = View.VISIBLE
            mParentTypeV.visibility = View.VISIBLE
            mParentTypeTv.setBackgroundColorResource(R.color.bg_main)
            mParentTypeTv.setTextColorResource(R.color.white)
            mParentTypeV.setBackgroundColorResource(R.color.bg_main)
        } else {
            mParentTypeRlv.visibility = View.GONE
            mParentTypeV.visibility = View.VISIBLE
            mParentTypeTv.setBackgroundColorResource(R.color.bf5f5f5)
            mParentTypeTv.setTextColorResource(R.color.b384351)
            mParentTypeV.setBackgroundColorResource(R.color.bf5f5f5)
        }

        // Only items with hasPosterity 2 get a sub-list adapter. For other items the sub
        // RecyclerView's adapter is cleared.
        if (item.hasPosterity == 2) {
            // A new layout manager and sub adapter are made at each bind, backed by item.items
            // itself, so the selection flags set in the listener change the shared model.
            mParentTypeRlv.layoutManager = LinearLayoutManager(mContext)
            val searchVenuesAreaLeftSubAdapter = SearchVenuesAreaLeftSubAdapter(R.layout.adapter_search_venues_left_area_sub, item.items)
            mParentTypeRlv.adapter = searchVenuesAreaLeftSubAdapter
            searchVenuesAreaLeftSubAdapter.apply {
                setOnItemClickListener { adapter, view, position ->
                    LogUtil.i("position1" + position)
                    // 只选中被点击的子区域
                    val size = item.items.size
                    for (i in 0 until size) {
                        item.items[i].isSelect = i == position
                    }
                    // helper.adapterPosition is read at click time and gives the parent row's
                    // current position, e.g. a tap on the first sub-area of the third area posts
                    // ClickPositionArea(2, 0).
                    EventBus.getDefault().post(ClickPositionArea(helper.adapterPosition, position))
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            mParentTypeRlv.adapter = null
        }
    }
}
