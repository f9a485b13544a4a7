/*
 * Shows a paged list of people who joined a meet, loaded by POST in pages of 20 and supporting
 * pull-to-refresh and load-more. When position is 0, a horizontal filter bar is also built from
 * the resultData part of the same response. Tapping a chip stores that chip's classify and key,
 * then refreshes the list from page 1. The response callback fills the shared datas list that
 * backs joinMeetAdapter. It advances currentPage only after a full page, so refresh, load-more and
 * filter taps all use the same paging state.
 */
package com.quasarex.newkotlin.meet

import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.loadmore.CustomLoadMoreView
import com.quasarex.newkotlin.meet.adapter.JoinMeetAdapter
import com.quasarex.newkotlin.meet.adapter.JoinMeetFilterAdapter
import com.quasarex.newkotlin.meet.model.MeetJoinFilterVo
import com.quasarex.newkotlin.meet.model.MeetJoinVo
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.web.ActionPoster
import core.util.AccountUtil
import core.util.BonRPsAdapter
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.StringUtil
import kotlinx.android.synthetic.main.fragment_join_meet.*
import org.json.JSONObject

class JoinMeetFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * The order matters: initView reads the arguments that initData sends, and both adapters must
     * exist before initListener attaches listeners to them.
     */
    override fun init() {
        initView()

        initAdapter()

        initListener()
        initData()
    }

    /**
     * A value of 0 sends userType "1", shows the filter bar and sends the filter parameters; any
     * other value sends userType "0" and hides the bar.
     */
    private var position: Int? = 0

    /**
     * Index into filterList of the selected chip, where index 0 is the "All" chip added locally
     * when the filters are built.
     */
    private var tabPosition: Int = 0

    private var meetId: String? = "0"

    private lateinit var notDataView: View

    private lateinit var joinMeetAdapter: JoinMeetAdapter
    private var datas: MutableList<MeetJoinVo> = arrayListOf()

    /**
     * One-based page number: it is reset to 1 on refresh and incremented only after a response
     * returns a full page.
     */
    private var currentPage = 1

    /**
     * True only for the first page; it is passed to postData together with the request.
     */
    private var isLoading = true


    private lateinit var joinMeetFilterAdapter: JoinMeetFilterAdapter
    private var filterList: MutableList<MeetJoinFilterVo> = arrayListOf()
    private var filterClassify: String? = ""
    private var filterKey: String? = ""

    private var userType = "1"


    private fun initView() {
        // The layout is inflated against the list's parent without attaching it (false), so it can
        // be handed to the adapter as its empty view.
        notDataView = layoutInflater.inflate(R.layout.no_join_view, ry_join.parent as ViewGroup, false)

        arguments?.let {
            position = it.getInt("position")
            tabPosition = it.getInt("tabPosition")
            meetId = it.getString("meetId")
            filterClassify = it.getString("filterClassify")
            filterKey = it.getString("filterKey")
        }

        userType = if (position == 0) "1" else "0"

        if (position == 0) {
            ry_join_filter.visibility = View.VISIBLE
        } else {
            ry_join_filter.visibility = View.GONE
        }

        val lm = LinearLayoutManager(mContext)
        val filterLm = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        ry_join.layoutManager = lm
        ry_join_filter.layoutManager = filterLm
        ry_join.setHasFixedSize(true)
        ry_join.isNestedScrollingEnabled = false
        swipe_join.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.bg_main))
    }

    private fun initAdapter() {
        joinMeetAdapter = JoinMeetAdapter(R.layout.adapter_join_meet, datas)
        joinMeetFilterAdapter = JoinMeetFilterAdapter(R.layout.adapter_join_meet_filter, filterList)

        joinMeetAdapter.setLoadMoreView(CustomLoadMoreView())
        ry_join.adapter = joinMeetAdapter

        ry_join_filter.adapter = joinMeetFilterAdapter

    }

    private fun initListener() {
        swipe_join.setOnRefreshListener(this)
        joinMeetAdapter.setOnLoadMoreListener(this, ry_join)
        joinMeetAdapter.onItemClickListener = this
        // Marks only the tapped chip as selected, copies its classify and key into the request
        // filters, and reloads. For example, tapping index 2 sets tabPosition to 2 and selects
        // only filterList[2].
        joinMeetFilterAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                for (i in 0 until filterList.size) {
                    if (i == position) {
                        tabPosition = i
                        filterList.get(i).selected = 1
                        filterClassify = filterList.get(i).classify
                        filterKey = filterList.get(i).key
                    } else {
                        filterList.get(i).selected = 0
                    }
                }

                joinMeetFilterAdapter.notifyDataSetChanged()

                onRefresh()
            }

        }
    }

    override fun onRefresh() {
        // Load-more is switched off while the refresh is pending so that a page request cannot run
        // at the same time. It is switched back on after the delayed block runs.
        joinMeetAdapter.setEnableLoadMore(false)
        Handler().postDelayed({
            // After the 1000 ms delay the synthetic view can be null if the fragment's view is
            // gone, so the block stops here instead of touching the layout.
            if (swipe_join == null) return@postDelayed
            joinMeetAdapter.setNewData(datas)
            currentPage = 1
            initData()
            swipe_join.isRefreshing = false
            joinMeetAdapter.setEnableLoadMore(true)
        }, 1000)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        ActionPoster.getInstance().postEvent("CLICK_AVATOR", "MEET_EVENT_DETAIL")

        // Uses the adapter position to pick the row from datas and passes that row's dinerId.
        AccountUtil.isMeProfileJump(mContext, datas[position].dinerId)
    }

    override fun onLoadMoreRequested() {
        // Pull-to-refresh is disabled during a load-more; every response branch turns it back on.
        swipe_join.isEnabled = false
        initData()
    }

    private fun initData() {
        val params = BonRPsAdapter()
        params.addBodyParameter("meetId", meetId)
        params.addBodyParameter("limit", "20")
        params.addBodyParameter("userType", userType)
        params.addBodyParameter("page", currentPage.toString())

        // 分页 路径
        val url = "@DEV_NEW@event/eventWishlist/list.json"

        // Filters apply only to position 0. Values that StringUtil.isJsonEmpty treats as empty are
        // left out of the request.
        if (position == 0) {
            if (!StringUtil.isJsonEmpty(filterClassify)) {
                params.addBodyParameter("filterClassify", filterClassify)
            }
            if (!StringUtil.isJsonEmpty(filterKey)) {
                params.addBodyParameter("filterKey", filterKey)
            }
        }

        isLoading = currentPage <= 1
        HttpUtil.postData(mContext, url, params, object : HttpUtil.HttpCallbackAdapter() {

            override fun parseJsonData(content: String?) {

                val job = JSONObject(content)
                val list = GsonUtil.getGson().fromJson<List<MeetJoinVo>>(job.optString("resultList"), object : TypeToken<List<MeetJoinVo>>() {
                }.type)

                // On page 1, an empty result clears the list and shows the empty view. The filter
                // bar is hidden only while the "All" chip (tabPosition 0) is selected. In all
                // empty cases loadMoreEnd stops further load-more calls.
                if (list == null || list.isEmpty()) {

                    if (currentPage == 1) {
                        if (tabPosition == 0) {
                            ry_join_filter.visibility = View.GONE
                        }

                        datas.clear()
                        joinMeetAdapter.setEmptyView(notDataView)
                        joinMeetAdapter.notifyDataSetChanged()
                    }
                    swipe_join.isEnabled = true
                    joinMeetAdapter.loadMoreEnd()

                } else {
                    // 首页全部
                    if (position == 0 && (filterList.size < 1 || tabPosition == 0 && currentPage == 1)) {
                        val filters = GsonUtil.getGson().fromJson<List<MeetJoinFilterVo>>(job.optString("resultData"), object : TypeToken<List<MeetJoinFilterVo>>() {
                        }.type)
                        filterList.clear()

                        if (PublicApplication.getInstance().lang == "1") {
                            filterList.add(MeetJoinFilterVo("", "全部", "", 0, 1))
                        } else {
                            filterList.add(MeetJoinFilterVo("", "All", "", 0, 1))
                        }

                        if (filters == null || filters.isEmpty()) {
                            ry_join_filter.visibility = View.GONE
                        } else {
                            ry_join_filter.visibility = View.VISIBLE

                            filterList.addAll(filters)

                            for (i in 0 until filterList.size) {
                                if (i == tabPosition) {
                                    filterList[i].selected = 1
                                } else {
                                    filterList[i].selected = 0
                                }
                            }

                            joinMeetFilterAdapter.notifyDataSetChanged()
                        }
                    }

                    // Page 1 replaces the list and later pages append to it.
                    if (currentPage == 1) {
                        datas.clear()
                    }
                    datas.addAll(list)
                    joinMeetAdapter.notifyDataSetChanged()

                    // The size 20 matches the limit parameter, so a shorter page is treated as the
                    // last one. For example, 20 rows means page 2 is requested next, while 13 rows
                    // calls loadMoreEnd.
                    if (list.size < 20) {
                        swipe_join.isEnabled = true
                        joinMeetAdapter.loadMoreEnd()
                    } else {
                        currentPage++
                        joinMeetAdapter.loadMoreComplete()
                        swipe_join.isEnabled = true
                        super.parseJsonData(content)
                    }
                }

            }

        }, isLoading, false)
    }

    companion object {
        /**
         * Packs the arguments that initView reads back.
         */
        fun getInstance(position: Int, tabPosition: Int, meetId: String?, filterClassify: String?, filterKey: String?): JoinMeetFragment {
            val fragment = JoinMeetFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putInt("tabPosition", tabPosition)
            bundle.putString("meetId", meetId)
            bundle.putString("filterClassify", filterClassify)
            bundle.putString("filterKey", filterKey)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_join_meet
    }
}
