/*
 * Binds the top-level category list, where each row holds a title, a side strip and a nested
 * RecyclerView of child Items. A selected row is colored and, if its hasPosterity is 2, shows the
 * child list built from item.items. Tapping a child makes it the only selected child, posts a
 * ClickPositionCategory event with the parent and child indexes, and redraws the child list.
 */
package com.quasarex.newkotlin.search.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.venues.ClickPositionCategory
import com.quasarex.newkotlin.search.model.venues.Item
import com.quasarex.ui.activity.PublicApplication

import core.util.LogUtil

import de.greenrobot.event.EventBus

import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.textColorResource

class SearchVenuesCategoryLeftAdapter(layoutResId: Int, data: List<Item>) : BaseQuickAdapter<Item, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Item) {
        val titleView = helper.getView<TextView>(R.id.tv_title)
        val viewSub = helper.getView<View>(R.id.view_sub)
        val recyclerSub = helper.getView<RecyclerView>(R.id.recycler_view_sub)
        val app = PublicApplication.getInstance()
        if (app.lang == "1") {
            titleView.setText(item.title1)
        } else {
            titleView.setText(item.title0)
        }
        // The VISIBLE set here is overridden below for rows without children, so the child list
        // shows only for a selected item with hasPosterity 2.
        if (item.isSelect) {
            recyclerSub.visibility = View.VISIBLE
            viewSub.visibility = View.VISIBLE
            titleView.backgroundColorResource = R.color.bg_main
            titleView.textColorResource = R.color.white
            viewSub.backgroundColorResource = R.color.bg_main
        } else {
            recyclerSub.visibility = View.GONE
            viewSub.visibility = View.VISIBLE
            titleView.backgroundColorResource = R.color.bf5f5f5
            titleView.textColorResource = R.color.b384351
            viewSub.backgroundColorResource = R.color.bf5f5f5
        }
        // Only hasPosterity == 2 builds a sub-list. Other values hide the sub-list and clear its
        // adapter.
        if (item.hasPosterity == 2) {
            recyclerSub.layoutManager = LinearLayoutManager(mContext)
            // A new adapter is built on each bind, so the child list reflects item.items as they
            // are when the row is bound.
            val subAdapter = SearchVenuesCategoryLeftSubAdapter(R.layout.adapter_search_venues_left_area_sub, item.items)
            recyclerSub.adapter = subAdapter
            subAdapter.setOnItemClickListener { adapter, view, i ->
                LogUtil.i("position1" + i)
                // Single choice among children: with three children and a tap on index 1, the
                // flags become false, true, false.
                for (index in 0 until item.items.size) {
                    item.items[index].isSelect = index == i
                }
                // adapterPosition is read at click time, so the event carries the parent row's
                // current index.
                EventBus.getDefault().post(ClickPositionCategory(helper.adapterPosition, i))
                adapter.notifyDataSetChanged()
            }
        } else {
            recyclerSub.visibility = View.GONE
            recyclerSub.adapter = null
        }
    }

}
