/*
 * Binds a home section whose view type is 2 into a title, a "more" link and a horizontal
 * RecyclerView backed by HomeTrendingNowAdapter. convert installs a new horizontal layout manager
 * on every bind. It then either hands data.items to the view's existing adapter or creates one,
 * and re-attaches the scroll, "more" and item click listeners. An item click posts a
 * CLICK_RESTAURANT event with the item's fkId and opens the action with two extra string
 * arguments.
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
import com.quasarex.newkotlin.home.adapter.HomeTrendingNowAdapter
import com.quasarex.newkotlin.home.model.HomeSectionModel
import com.quasarex.ui.web.AP
import com.quasarex.ui.web.ActionPoster
import core.util.SkipPageUtil

class TrendingNowItemProvider : BaseItemProvider<HomeSectionModel, BaseViewHolder>() {
    /**
     * Reassigned on every bind to the adapter of the RecyclerView just bound, so when several item
     * views exist it refers only to the latest one.
     */
    private var homeTrendingNowAdapter: HomeTrendingNowAdapter? = null

    override fun viewType(): Int {
        return 2
    }

    override fun layout(): Int {
        return R.layout.home_list_item
    }

    override fun convert(helper: BaseViewHolder, data: HomeSectionModel, position: Int) {
        var layoutManager: LinearLayoutManager? = null
        val recyclerview = helper.getView<RecyclerView>(R.id.home_item_recyclerview)
        val home_title = helper.getView<TextView>(R.id.home_title)
        val home_more = helper.getView<TextView>(R.id.home_more)
        home_title.text = data.title
        home_more.text = data.actionTitle

        //适配器创建
        layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // A fresh layout manager on each bind has no saved state, so the inner list starts again
        // from its first item.
        recyclerview.layoutManager = layoutManager
        recyclerview.setHasFixedSize(true)
        recyclerview.itemAnimator = null
        //设置不抢占嵌套滑动
        recyclerview.isNestedScrollingEnabled = false

        if (recyclerview.adapter != null) {
            homeTrendingNowAdapter = recyclerview.adapter as HomeTrendingNowAdapter
            // The existing adapter receives data.items itself, not a copy.
            homeTrendingNowAdapter?.setNewData(data.items)
        } else {
            homeTrendingNowAdapter = HomeTrendingNowAdapter(R.layout.home_trend_section, data.items)
            recyclerview.adapter = homeTrendingNowAdapter
        }

        //recyclerView滑动监听事件：滑动时暂停图片加载，停止后恢复
        recyclerview.clearOnScrollListeners()
        // Clearing first keeps a recycled view at one scroll listener. Any state other than idle,
        // such as dragging or settling, pauses Glide.
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> Glide.with(mContext).resumeRequests()
                    else -> Glide.with(mContext).pauseRequests()
                }
            }
        })
        home_more.setOnClickListener {
            when (data.actionVo.type) {
                else -> {
                    SkipPageUtil.to(mContext, data.actionVo.type, data.actionVo.fkId, data.actionVo.parameter)
                }
            }

        }
        // Setting the listener again replaces the previous one, so the lambda reads this bind's
        // section, and position indexes data.items.
        homeTrendingNowAdapter?.setOnItemClickListener { adapter, view, position ->
            val actionVo = data.items[position].actionVo
            if (actionVo != null) {
                AP.gIns().p("ANDROID_MD_HOME_TRENDING_NOW_OUTSIDE_VENUE_CLICK")
                val actionParam = HashMap<String, String>()
                // A null fkId is posted as the text "null".
                actionParam["meetId"] = data.items[position].actionVo.fkId.toString()
                ActionPoster.getInstance().postEvent("CLICK_RESTAURANT", "HOME", actionParam)
                // The two trailing arguments are strings: the fixed "100" and the tapped position,
                // for example "3" for the fourth item.
                SkipPageUtil.to(mContext, actionVo.type, actionVo.fkId, actionVo.parameter, "100", "$position")
            }
        }

    }
}
