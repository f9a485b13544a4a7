/*
 * Binds a home section to a titled, horizontally scrolling list of delivery items. The header text
 * comes from the section's title and actionTitle. Tapping "more" navigates with the section's
 * actionVo; tapping an item navigates with that item's actionVo after recording a page trace.
 */
package com.quasarex.newkotlin.home.provider

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.home.adapter.HomeDeliveryAdapter
import com.quasarex.newkotlin.home.model.HomeSectionModel
import com.quasarex.ui.web.AP

import core.util.SkipPageUtil

class DeliveryItemProvider : BaseItemProvider<HomeSectionModel, BaseViewHolder>() {

    /**
     * Type 5 routes delivery sections here; the banner uses 0 and books use 4, with the same
     * home_list_item layout.
     */
    override fun viewType(): Int {
        return 5
    }

    override fun layout(): Int {
        return R.layout.home_list_item
    }

    override fun convert(helper: BaseViewHolder, data: HomeSectionModel, position: Int) {
        val recyclerView = helper.getView<RecyclerView>(R.id.home_item_recyclerview)
        val title = helper.getView<TextView>(R.id.home_title)
        val more = helper.getView<TextView>(R.id.home_more)
        title.text = data.title
        more.text = data.actionTitle
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        // Fixed size and no item animator make rebinding the inner list cheap and without
        // animation; nested scrolling is off, so vertical drags stay with the outer list.
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = null
        recyclerView.isNestedScrollingEnabled = false
        // The adapter is recreated from data.items on each bind, so the item positions in the
        // click listener below index that same list.
        val deliveryAdapter = HomeDeliveryAdapter(R.layout.home_delivery_section, data.items)
        recyclerView.adapter = deliveryAdapter
        deliveryAdapter.notifyDataSetChanged()
        more.setOnClickListener {
            when (data.actionVo.type) {
            }
            SkipPageUtil.to(mContext, data.actionVo.type, data.actionVo.fkId, data.actionVo.parameter)
        }
        // A null actionVo makes the item inert. Otherwise the trace records itemId and sectionId
        // under ANDROID_MD_HOME_LIST_CLICK, then SkipPageUtil opens the target.
        deliveryAdapter.setOnItemClickListener { adapter, view, position ->
            val actionVo = data.items[position].actionVo
            if (actionVo != null) {
                val params = HashMap<String, String>()
                params["itemId"] = data.items[position].id.toString()
                params["sectionId"] = data.id.toString()
                AP.gIns().pageTrace(mContext, "ANDROID_MD_HOME_LIST_CLICK", this.javaClass.simpleName, "", params)
                SkipPageUtil.to(mContext, actionVo.type, actionVo.fkId, actionVo.parameter)
            }
        }
    }
}
