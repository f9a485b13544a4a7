/*
 * Shows a paged list of people matching a search key and lets the user follow or unfollow them.
 * The key first comes from shared preferences and later from SearchKey events on the event bus.
 * Each new key or pull-to-refresh resets to page one and calls initData, which sends page, limit
 * and q through SearchPeoplePresenter. Replies arrive in showSearchPeopleData, which fills
 * peopledata and advances the page. Follow taps go through FollowPresenter, and the tapped row is
 * kept in position until showFollowData flips it.
 */
package com.quasarex.newkotlin.search.views

import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.follow.presenter.FollowPresenter
import com.quasarex.newkotlin.follow.view.iview.IFollowView
import com.quasarex.newkotlin.search.adapter.SearchPeopleItemAdapter
import com.quasarex.newkotlin.search.model.all.SearchKey
import com.quasarex.newkotlin.search.model.people.Result
import com.quasarex.newkotlin.search.presenter.SearchPeoplePresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchPeopleView
import com.quasarex.newkotlin.spdata.SPUtil

import core.util.AccountUtil
import core.util.BonRPsAdapter
import core.util.GsonUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fragment_search_people.*

import org.json.JSONObject

class SearchPeopleFragment : BaseFragment(), ISearchPeopleView, IFollowView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    override fun setContentView(): Int {
        return R.layout.fragment_search_people
    }

    /**
     * Order matters: initAdapter needs the recycler's layout manager set by initView, and
     * initListener needs the adapter that initAdapter creates. initData runs last, so the first
     * reply has an adapter to fill.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    private var param: String? = ""
    private var peopledata: MutableList<Result> = ArrayList()
    private lateinit var searchPeoplePresenter: SearchPeoplePresenter
    private lateinit var searchPeopleItemAdapter: SearchPeopleItemAdapter
    private lateinit var followPresenter: FollowPresenter
    /**
     * Next page to request; it starts at 1, and only showSearchPeopleData moves it forward, after
     * a full page of 20.
     */
    private var currentPage = 1
    private var key: String = ""
    /**
     * Row of the last follow tap, kept so showFollowData knows which item to flip when the reply
     * arrives.
     */
    private var position = 0
    private val refreshHandler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so searchKey events reach the fragment
        // for its whole life, not only while its view exists.
        EventBus.getDefault().register(this)
        if (arguments != null) {
            param = arguments?.getString("param")
        }
    }

    override fun onDestroyView() {
        // Drops a pending delayed refresh so it cannot run against views that are gone.
        refreshHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        val manager = LinearLayoutManager(context)
        user_recycler_view.layoutManager = manager
        swipeLayout.setOnRefreshListener(this)
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(activity!!, R.color.swipe_color))
        // Initial search term read from preferences; later terms arrive through searchKey.
        key = SPUtil.instance.getValue("search_key", "")

    }

    private fun initAdapter() {
        searchPeopleItemAdapter = SearchPeopleItemAdapter(R.layout.adapter_search_people, peopledata)
        user_recycler_view.adapter = searchPeopleItemAdapter
    }

    private fun initListener() {
        searchPeopleItemAdapter.setOnLoadMoreListener(this, user_recycler_view)
        searchPeopleItemAdapter.onItemClickListener = this
        searchPeopleItemAdapter.onItemChildClickListener = this
    }

    private fun initData() {
        // Each call builds a new request from the current page and key and also recreates both
        // presenters, so followPresenter exists only after the first load has started.
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("page", currentPage.toString())
        bonRPsAdapter.addBodyParameter("limit", 20.toString())
        bonRPsAdapter.addBodyParameter("q", key)
        searchPeoplePresenter = SearchPeoplePresenter(this)
        followPresenter = FollowPresenter(this)
        searchPeoplePresenter.showSearchPeopleData(mContext, bonRPsAdapter, currentPage < 1)
    }

    override fun showSearchPeopleData(peopleData: String) {
        val jsonObject = JSONObject(peopleData)
        // resultList is a JSON string inside the reply, parsed into Result items; a null parse
        // becomes an empty list, which ends paging.
        val data = GsonUtil.getGson().fromJson<List<Result>>(jsonObject.optString("resultList"), object : TypeToken<List<Result>>() {

        }.type) ?: emptyList()
        // Page 1 replaces the list; later pages append to it.
        if (currentPage == 1) peopledata.clear()
        peopledata.addAll(data)
        searchPeopleItemAdapter.notifyDataSetChanged()
        // A short page means no more results: 7 items stops load-more, while exactly 20 moves
        // currentPage from 1 to 2, so the next scroll asks for page 2. Swipe is re-enabled in both
        // branches after onLoadMoreRequested turned it off.
        if (data.size < 20) {
            swipeLayout.isEnabled = true
            searchPeopleItemAdapter.loadMoreEnd()
        } else {
            currentPage++
            searchPeopleItemAdapter.loadMoreComplete()
            swipeLayout.isEnabled = true
        }
    }

    override fun onRefresh() {
        // Load-more stays off during the one-second delay, so a scroll cannot start a second
        // request while the refresh is pending; the refresh then restarts at page 1.
        searchPeopleItemAdapter.setEnableLoadMore(false)
        refreshHandler.postDelayed({
            searchPeopleItemAdapter.setNewData(peopledata)
            currentPage = 1
            initData()
            swipeLayout.isRefreshing = false
            searchPeopleItemAdapter.setEnableLoadMore(true)
        }
                , 1000L)
    }

    override fun onLoadMoreRequested() {
        // Swipe stays off until showSearchPeopleData answers, which keeps a refresh and a
        // load-more from overlapping.
        swipeLayout.isEnabled = false
        initData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        this.position = position
        when (view.id) {
            R.id.people_item_follow_tv -> {
                val bonRPsAdapter = BonRPsAdapter()
                bonRPsAdapter.addBodyParameter("followDinerId", peopledata.get(position).dinerId.toString())
                // isAdd 1 asks to follow a person not yet followed (isFollowing 0); any other
                // value asks to unfollow.
                if (peopledata.get(position).isFollowing == 0) {
                    bonRPsAdapter.addBodyParameter("isAdd", "1")
                } else {
                    bonRPsAdapter.addBodyParameter("isAdd", "0")
                }

                followPresenter.showFollowData(context!!, bonRPsAdapter)
            }
        }
    }

    override fun showFollowData(followData: String) {
        // Flips the flag locally without reading followData, using the position stored by
        // onItemChildClick; a second tap before the first reply overwrites that position.
        if (peopledata.get(position).isFollowing == 0) {
            peopledata.get(position).isFollowing = 1
        } else {
            peopledata.get(position).isFollowing = 0
        }
        searchPeopleItemAdapter.notifyItemChanged(position)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val dinerId = peopledata[position].dinerId
        AccountUtil.isMeProfileJump(this.context, dinerId)
    }

    companion object {
        /**
         * Stores the argument under param, the key onCreate reads back.
         */
        fun newInstance(param: String): Fragment {
            val fragment = SearchPeopleFragment()
            val args = Bundle()
            args.putString("param", param)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on the main thread because it starts a load whose reply updates views; a new key
     * restarts paging at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun searchKey(searchKey: SearchKey) {
        this.key = searchKey.key
        currentPage = 1
        initData()
    }
}
