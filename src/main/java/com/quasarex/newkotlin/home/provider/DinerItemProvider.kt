/*
 * Binds one home-list section as a title, a "more" link and a horizontal RecyclerView of diner
 * items, for rows of view type 6. Each call to convert builds a new adapter from the section's
 * items. It adds a scroll listener that pauses Glide image requests while the strip moves and
 * resumes them when the strip is idle. A tap on the link or on an item goes through SkipPageUtil,
 * using the actionVo of the section or of the tapped item. The field keeps only the adapter from
 * the latest bind.
 */
package com.quasarex.newkotlin.home.provider

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.home.adapter.HomeDinerAdapter
import com.quasarex.newkotlin.home.model.ActionVo
import com.quasarex.newkotlin.home.model.HomeSectionModel
import core.util.SkipPageUtil

class DinerItemProvider : BaseItemProvider<HomeSectionModel, BaseViewHolder>() {

    /**
     * The hosting list sends rows of type 6 to this provider; MeetItemProvider uses 3 and
     * SearchItemProvider uses 1.
     */
    override fun viewType(): Int = 6

    override fun layout(): Int = R.layout.home_list_item

    private var homeDinerAdapter: HomeDinerAdapter? = null
    override fun convert(helper: BaseViewHolder, data: HomeSectionModel, position: Int) {

        val recyclerView = helper.getView<RecyclerView>(R.id.home_item_recyclerview)

        //标题
        val homeTitle = helper.getView<TextView>(R.id.home_title)
        //查看更多
        val homeMore = helper.getView<TextView>(R.id.home_more)

        homeTitle.text = data.title
        homeMore.text = data.actionTitle

        //影响滑动，取消快速更新
        recyclerView.itemAnimator = null
        //水平滑动
        val centerLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = centerLayoutManager
        recyclerView.setHasFixedSize(true)
        //影响惯性滑动
        recyclerView.isNestedScrollingEnabled = false
        // A new adapter is built on every bind, even for a recycled row, so the strip always shows
        // this section's items.
        homeDinerAdapter = HomeDinerAdapter(R.layout.home_diner_section, data.items)
        recyclerView.adapter = homeDinerAdapter

        //优化滑动流畅性
        recyclerView.clearOnScrollListeners()
        // Listeners are cleared just before this, so rebinding a recycled row never stacks one
        // listener per bind.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests()
                } else {
                    Glide.with(mContext).pauseRequests()
                }
            }
        })

        homeMore.setOnClickListener {
            val type = data!!.actionVo.type
            //跳转
            SkipPageUtil.to(mContext, data!!.actionVo.type, data!!.actionVo.fkId, data!!.actionVo.parameter)
        }

        // The position indexes data.items, the same list handed to the adapter above. An item
        // whose actionVo is null does nothing.
        homeDinerAdapter?.setOnItemClickListener { _, _, position ->
            //跳转
            var actionVo: ActionVo? = data.items[position].actionVo
            actionVo?.let {
                SkipPageUtil.to(mContext, it.type, it.fkId, it.parameter)
            }
        }

    }

}
