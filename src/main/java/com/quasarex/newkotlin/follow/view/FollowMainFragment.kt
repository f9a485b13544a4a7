/*
 * Shows a paged list of DinerVo entries with a horizontal row of filter chips above it, loaded
 * through UserRelativePresenter, which answers in showFollowRelativeData. Refresh, filter taps,
 * FollowSearch and RefreshData events reset currentPage to 1 before calling getFollowData, while
 * load-more requests the current page. getFollowData builds each request from shared state:
 * position, targetUserId, searchKey, currentPage and the selected filters. The response handler
 * replaces or appends rows, fills the filter row once and moves currentPage forward only after a
 * full page of 20. In init, initAdapter must run before initListener, which attaches to both
 * adapters, and initData creates the presenter before the first request.
 */
package com.quasarex.newkotlin.follow.view

import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.follow.adapter.FollowFilterAdapter
import com.quasarex.newkotlin.follow.adapter.FollowMainAdapter
import com.quasarex.newkotlin.follow.model.DinerVo
import com.quasarex.newkotlin.follow.model.FollowFilterVo
import com.quasarex.newkotlin.follow.model.FollowSearch
import com.quasarex.newkotlin.follow.model.UserRelativeModel
import com.quasarex.newkotlin.follow.presenter.UserRelativePresenter
import com.quasarex.newkotlin.follow.view.iview.IUserRelativeView
import com.quasarex.newkotlin.loadmore.CustomLoadMoreView
import com.quasarex.newkotlin.message.model.RefreshData

import core.util.BonRPsAdapter
import core.util.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import org.jetbrains.anko.setBackgroundColorResource

class FollowMainFragment : BaseFragment(), IUserRelativeView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var followMainAdapter: FollowMainAdapter
    private lateinit var followFilterAdapter: FollowFilterAdapter
    @Suppress("LateinitUsage")
    private lateinit var userRelativePresenter: UserRelativePresenter

    @Suppress("LateinitUsage")
    private lateinit var notDataView: View
    private var datas: MutableList<DinerVo> = ArrayList()
    private var filterList: MutableList<FollowFilterVo> = ArrayList()
    /**
     * Sent as queryType; it starts at 0 and initView replaces it with the "position" argument.
     */
    private var position: Int? = 0
    /**
     * Replaced in initView by the "targetUserId" argument, which can be null if the caller passed
     * null.
     */
    private var targetUserId: String? = "-1"
    /**
     * getInstance never stores "searchKey", so initView reads null here unless the caller adds it;
     * getFollowData turns null or empty into "".
     */
    private var searchKey: String? = ""
    /**
     * One-based page number sent as "page"; only a response with at least 20 rows moves it
     * forward.
     */
    private var currentPage = 1
    /**
     * Passed to the presenter: true for page-1 requests, false for load-more requests.
     */
    private var isLoading = true
    private var isEnd: Boolean = false

    override fun init() {
        // Registering twice throws in EventBus, so init can run again without failing;
        // onDestroyView and onDestroy undo this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        initAdapter()
        initListener()
        initData()
    }


    companion object {
        /**
         * Packs the values that initView reads back from the fragment arguments.
         */
        fun getInstance(position: Int, targetUserId: String?): FollowMainFragment {
            val listFragment = FollowMainFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putString("targetUserId", targetUserId)
            listFragment.arguments = args
            return listFragment
        }
    }

    private fun initView() {
        val inflater = layoutInflater
        // The parent is given only for layout params; attachToRoot false keeps the view detached
        // until showFollowRelativeData sets it as the empty view.
        notDataView = inflater.inflate(
                R.layout.no_friend_view,
                requireView().findViewById<RecyclerView>(R.id.ry_follow).parent as ViewGroup,
                false)
        val arguments = arguments
        if (arguments != null) {
            position = arguments.getInt("position")
            targetUserId = arguments.getString("targetUserId")
            searchKey = arguments.getString("searchKey")
        }
        val linearLayoutManager = LinearLayoutManager(mContext)
        val linearLayoutManagerFilter = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.ry_follow).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.ry_follow_filter).layoutManager = linearLayoutManagerFilter
        requireView().findViewById<RecyclerView>(R.id.ry_follow).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.ry_follow).isNestedScrollingEnabled = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_friend).setColorSchemeColors(ContextCompat.getColor(mContext, R.color.bg_main))
    }

    private fun initListener() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_friend).setOnRefreshListener(this)
        // Binds load-more to ry_follow, so scrolling near its end calls onLoadMoreRequested.
        followMainAdapter.setOnLoadMoreListener(this, requireView().findViewById<RecyclerView>(R.id.ry_follow))
        followFilterAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
                // Index 0 with key "all" works as an exclusive chip. Example with [all*, A, B]:
                // tapping A selects A and clears all; tapping A again leaves nothing selected, so
                // all is reselected; tapping all clears A and B.
                if ((position == 0) && (filterList[position].key == "all")) {
                    filterList[0].selected = 1
                    val size = filterList.size
                    for (index in 1 until size) {
                        filterList[index].selected = 0
                    }
                } else if (filterList[position].selected == 1) {
                    filterList[position].selected = 0
                    var isClick = false
                    for (item in filterList) {
                        if (item.selected == 1) {
                            isClick = true
                            break
                        }
                    }
                    // The fallback applies only when the first chip's key is "all"; otherwise
                    // every chip may end up unselected.
                    if (!isClick && filterList[0].key == "all") {
                        filterList[0].selected = 1
                    }
                } else {
                    filterList[position].selected = 1
                    if (filterList[0].selected == 1 && filterList[0].key == "all") {
                        filterList[0].selected = 0
                    }
                }
                followFilterAdapter.notifyDataSetChanged()
                // Any change of filters restarts from page 1 so that old pages are not mixed with
                // the new filter.
                currentPage = 1
                isLoading = true
                getFollowData()
            }

        })
    }

    private fun initAdapter() {
        followMainAdapter = FollowMainAdapter(targetUserId, R.layout.app_adapter_relative, datas)
        followFilterAdapter = FollowFilterAdapter(R.layout.app_adapter_filter, filterList)
        followMainAdapter.setLoadMoreView(CustomLoadMoreView())
        requireView().findViewById<RecyclerView>(R.id.ry_follow).adapter = followMainAdapter
        requireView().findViewById<RecyclerView>(R.id.ry_follow_filter).adapter = followFilterAdapter
    }

    private fun initData() {
        userRelativePresenter = UserRelativePresenter(this)
        getFollowData()
    }

    private fun getFollowData() {
        val bonRPsAdapter = BonRPsAdapter()
        // The limit of 20 matches the full-page check in showFollowRelativeData.
        bonRPsAdapter.addBodyParameter("queryType", position.toString())
        bonRPsAdapter.addBodyParameter("limit", "20")
        bonRPsAdapter.addBodyParameter("page", currentPage.toString())
        bonRPsAdapter.addBodyParameter("targetUserId", targetUserId)
        // TextUtils.isEmpty is true for both null and "", so the parameter is never null.
        if (TextUtils.isEmpty(searchKey)) {
            searchKey = ""
        }
        bonRPsAdapter.addBodyParameter("searchKey", searchKey)
        // Each selected chip adds its own key/value pair and unselected chips add nothing. When
        // "all" is selected, its key and value are sent like any other chip.
        if (!filterList.isEmpty()) {
            val size = filterList.size
            for (index in 0 until size) {
                if (filterList[index].selected == 1) {
                    bonRPsAdapter.addBodyParameter(filterList[index].key, "${filterList[index].value}")
                }
            }
        }
        userRelativePresenter.showFollowRelativeData(mContext, bonRPsAdapter, isLoading)
    }


    override fun showFollowRelativeData(userRelativeModel: UserRelativeModel) {
        val dinerVoList = userRelativeModel.body?.dinerVoList
        // A null or empty list on page 1 clears the rows and shows notDataView. On a later page it
        // only marks the end of the list.
        if (dinerVoList == null || dinerVoList.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.ll_follow).setBackgroundColorResource(R.color.white)
            if (currentPage == 1) {
                LogUtil.i("currentPage:$currentPage")
                datas.clear()
                followMainAdapter.setEmptyView(notDataView)
                followMainAdapter.notifyDataSetChanged()
            } else {
                isEnd = true
                // Turns pull-to-refresh back on after onLoadMoreRequested turned it off.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_friend).isEnabled = true
                followMainAdapter.loadMoreEnd()
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_follow).setBackgroundColorResource(R.color.bg_color)

            //主体数据源
            val body = userRelativeModel.body
            val dataList = body.dinerVoList
            //过滤头部数据源
            val followFilterList = body.followFilterList

            // True only on page 1, so a first page replaces the rows and later pages append.
            if (currentPage < 2) {
                datas.clear()
            }
            // An empty filter list hides the row, even if chips from an earlier response are still
            // in filterList.
            if (followFilterList == null || followFilterList.isEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.ry_follow_filter).visibility = View.GONE
            } else {
                // Chips are copied only from the first response that has them. Later responses
                // keep the user's current selection instead of resetting it.
                if (filterList.isEmpty()) {
                    filterList.addAll(followFilterList)
                    followFilterAdapter.notifyDataSetChanged()
                    requireView().findViewById<RecyclerView>(R.id.ry_follow_filter).visibility = View.VISIBLE
                }
            }
            datas.addAll(dataList)
            followMainAdapter.notifyDataSetChanged()
            // Example: 20 rows move currentPage from 1 to 2 and allow more loads. 7 rows leave
            // currentPage at 1 and call loadMoreEnd.
            if (dataList.size >= 20) {
                currentPage++
                isEnd = false
                followMainAdapter.loadMoreComplete()
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_friend).isEnabled = true
            } else {
                isEnd = true
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_friend).isEnabled = true
                followMainAdapter.loadMoreEnd()
            }
        }
    }

    override fun onRefresh() {
        // Load-more stays off while the refresh is pending, so a page request cannot overlap the
        // page-1 reload.
        followMainAdapter.setEnableLoadMore(false)
        Handler().postDelayed(Runnable {
            // The view may be destroyed during the delay, and requireView would then throw.
            if (view == null) return@Runnable
            followMainAdapter.setNewData(datas)
            currentPage = 1
            getFollowData()
            isLoading = true
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_friend).isRefreshing = false
            followMainAdapter.setEnableLoadMore(true)
        }, 1000)

        currentPage = 1
        isLoading = true

    }

    override fun onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads; the page's response turns it back on.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_friend).isEnabled = false
        // Requests currentPage, which the last full page already moved forward, with isLoading
        // false.
        isLoading = false
        getFollowData()
    }

    @Subscribe
    fun onFollowSuccess(event: FollowSearch) {
        searchKey = event.searchKey
        currentPage = 1
        LogUtil.i("searchKey2:$searchKey")
        isLoading = true
        getFollowData()
    }

    /**
     * Forces delivery on the main thread, because the reload touches adapters and views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshData(event: RefreshData) {
        currentPage = 1
        isLoading = true
        getFollowData()
    }

    /**
     * Unregistering here stops events from reaching a fragment whose views are gone. The
     * isRegistered check lets onDestroy run the same code without error.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Also unregisters if onDestroyView did not.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * The layout must contain ry_follow, ry_follow_filter, swipe_friend and ll_follow, because the
     * code here looks them up by id.
     */
    override fun setContentView(): Int {
        return R.layout.fragment_follow_main
    }


}
