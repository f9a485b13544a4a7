/*
 * Binds a home section whose view type is 8 into a title, a "more" link and a horizontal
 * RecyclerView of its items. On the first bind of a given RecyclerView, convert builds its layout
 * manager and HomeSystemListAdapter. On later binds it only swaps in a copy of the section's
 * items. Each bind then re-attaches the scroll, "more" and item click listeners so they capture
 * the current section. An item click records a page trace and a GrowingIO page variable, then
 * opens the item's action through SkipPageUtil.to.
 */
package com.quasarex.newkotlin.home.provider

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.AbsListView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.growingio.android.sdk.collection.GrowingIO
import com.quasarex.R
import com.quasarex.newkotlin.home.adapter.HomeSystemListAdapter
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.home.model.HomeSectionModel
import com.quasarex.newkotlin.home.view.HomeActivity
import com.quasarex.ui.web.AP
import core.util.SkipPageUtil

class SystemListItemProvider : BaseItemProvider<HomeSectionModel, BaseViewHolder>() {
    /**
     * Assigned only when the adapter is first created; later binds read the adapter back from the
     * RecyclerView rather than from this field.
     */
    private var homeSystemListAdapter: HomeSystemListAdapter? = null
    override fun viewType(): Int {
        // The multi-type home adapter hands sections whose type is 8 to this provider.
        return 8
    }

    override fun layout(): Int {
        return R.layout.home_list_item
    }

    override fun convert(helper: BaseViewHolder, data: HomeSectionModel, position: Int) {
        val items: MutableList<HomeItemModel> = ArrayList()
        items.clear()
        // The adapter gets this copy, so later changes to data.items do not reach it. At bind time
        // the copy holds the same items in the same order, so click positions still match
        // data.items.
        items.addAll(data.items)
        val recyclerview = helper.getView<RecyclerView>(R.id.home_item_recyclerview)
        val home_title = helper.getView<TextView>(R.id.home_title)
        val home_more = helper.getView<TextView>(R.id.home_more)
        home_title.text = data.title
        home_more.text = data.actionTitle

        // The layout manager, scroll settings and adapter are set only on the first bind of this
        // RecyclerView. Later binds reuse them and pass the new items with setNewData.
        if (recyclerview.adapter != null) {
            (recyclerview.adapter as HomeSystemListAdapter).setNewData(items)
        } else {
            //适配器创建
            recyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerview.setHasFixedSize(true)
            recyclerview.itemAnimator = null
            //设置不抢占嵌套滑动
            recyclerview.isNestedScrollingEnabled = false

            homeSystemListAdapter = HomeSystemListAdapter(R.layout.home_system_section, items)
            recyclerview.adapter = homeSystemListAdapter
        }
        home_more.setOnClickListener {
            // "More" opens the section's own actionVo, not any item's, so it goes to the same
            // target whichever items are visible.
            when (data.actionVo.type) {
                else -> {
                    SkipPageUtil.to(mContext, data.actionVo.type, data.actionVo.fkId, data.actionVo.parameter)
                }
            }
        }
        //recyclerView滑动监听事件：滑动时暂停图片加载，停止后恢复
        recyclerview.clearOnScrollListeners()
        // Item views are recycled with their inner RecyclerView, so old listeners are cleared
        // first; without that each bind would stack one more listener. AbsListView's idle constant
        // has the value 0, the same as RecyclerView.SCROLL_STATE_IDLE, so dragging and settling
        // both fall into the else branch.
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> Glide.with(mContext).resumeRequests()
                    else -> Glide.with(mContext).pauseRequests()
                }
            }
        })
        (recyclerview.adapter as HomeSystemListAdapter).setOnItemClickListener { adapter, view, position ->
            val actionVo = data.items[position].actionVo
            // The listener set on the adapter replaces the one from the previous bind, so it reads
            // the section last bound here. position indexes data.items, and taps on items with no
            // actionVo do nothing.
            if (actionVo != null) {
                val eventProperties: MutableMap<String, String?> = HashMap()
                // A null fkId is stored as the string "null" rather than left out of the map.
                eventProperties["listId"] = actionVo?.fkId.toString()
                eventProperties["itemId"] = data.items[position].id.toString()
                eventProperties["sectionId"] = data.id.toString()
                AP.gIns().pageTrace(mContext, "ANDROID_MD_HOME_LIST_CLICK", javaClass.simpleName, "", eventProperties)
                val mGio = GrowingIO.getInstance()
                // mContext must be a HomeActivity here; under any other host the cast throws
                // ClassCastException before navigation happens.
                mGio.setPageVariable(mContext as HomeActivity, "ANDROID_MD_PAGE_VARIABLE_HOME_LIST_ID", actionVo.fkId)
                SkipPageUtil.to(mContext, actionVo.type, actionVo.fkId, actionVo.parameter)
            }

        }

    }
}
