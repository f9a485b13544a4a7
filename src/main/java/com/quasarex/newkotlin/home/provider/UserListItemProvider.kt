/*
 * Binds a home section whose view type is 7 into a title, a "more" link and a horizontal
 * RecyclerView backed by HomeUserListAdapter. The first bind of a given RecyclerView creates its
 * layout manager and adapter, and later binds only pass new items to that adapter. Each bind then
 * replaces the scroll listener and the "more" and item click listeners so that they refer to the
 * current section. An item click records a page trace with list, item and section ids, then opens
 * the item's action through SkipPageUtil.to.
 */
package com.quasarex.newkotlin.home.provider

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.AbsListView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.home.adapter.HomeUserListAdapter
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.home.model.HomeSectionModel
import com.quasarex.ui.web.AP
import core.util.SkipPageUtil

class UserListItemProvider : BaseItemProvider<HomeSectionModel, BaseViewHolder>() {
    /**
     * Written only when the adapter is first created; convert reads the adapter back from the
     * RecyclerView on every bind.
     */
    private var homeUserListAdapter: HomeUserListAdapter? = null
    override fun viewType(): Int {
        // The multi-type home adapter hands sections whose type is 7 to this provider.
        return 7
    }

    override fun layout(): Int {
        return R.layout.home_list_item
    }

    override fun convert(helper: BaseViewHolder, data: HomeSectionModel, position: Int) {
        // items is a new copy, handed to the adapter on every bind.
        val items: MutableList<HomeItemModel> = ArrayList()
        items.clear()
        items.addAll(data.items)
        val recyclerview = helper.getView<RecyclerView>(R.id.home_item_recyclerview)
        val home_title = helper.getView<TextView>(R.id.home_title)
        val home_more = helper.getView<TextView>(R.id.home_more)
        home_title.text = data.title
        home_more.text = data.actionTitle
        // A non-null adapter means this view was bound before, so its layout manager and scroll
        // settings are already in place.
        if (recyclerview.adapter != null) {
            (recyclerview.adapter as HomeUserListAdapter).setNewData(items)
        } else {
            //适配器创建
            recyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerview.setHasFixedSize(true)
            recyclerview.itemAnimator = null
            //设置不抢占嵌套滑动
            recyclerview.isNestedScrollingEnabled = false

            homeUserListAdapter = HomeUserListAdapter(R.layout.home_user_list_section, items)
            recyclerview.adapter = homeUserListAdapter
        }
        //recyclerView滑动监听事件：滑动时暂停图片加载，停止后恢复
        recyclerview.clearOnScrollListeners()
        // Removing earlier listeners stops recycled views from piling them up. The AbsListView
        // idle constant and RecyclerView's idle state are both 0.
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> Glide.with(mContext).resumeRequests()
                    else -> Glide.with(mContext).pauseRequests()
                }
            }
        })
        home_more.setOnClickListener {
            // Uses the section-level actionVo, independent of which item is on screen.
            when (data.actionVo.type) {
                else -> {
                    SkipPageUtil.to(mContext, data.actionVo.type, data.actionVo.fkId, data.actionVo.parameter)
                }
            }


        }

        (recyclerview.adapter as HomeUserListAdapter).setOnItemClickListener { adapter, view, position ->
            val actionVo = data.items[position].actionVo
            // position indexes data.items, which holds the same items as the adapter's copy from
            // this bind. Items without an actionVo ignore taps.
            if (actionVo != null) {
                val eventProperties: MutableMap<String, String?> = HashMap()
                // A null fkId becomes the string "null" in the map.
                eventProperties["listId"] = actionVo?.fkId.toString()
                eventProperties["itemId"] = data.items[position].id.toString()
                eventProperties["sectionId"] = data.id.toString()
                // Inside this lambda javaClass is that of the provider, so the event carries
                // "UserListItemProvider" as its third argument.
                AP.gIns().pageTrace(mContext, "ANDROID_MD_HOME_LIST_CLICK", javaClass.simpleName, "", eventProperties)
                SkipPageUtil.to(mContext, actionVo.type, actionVo.fkId, actionVo.parameter)
            }

        }


    }
}
