/*
 * Shows paged search results for lists in a pull-to-refresh recycler view and opens a detail
 * screen when a row is tapped. init sets up the view, adapter and listeners, then initData sends a
 * page request through the presenter using the current key, and the JSON reply arrives in
 * showSearchListData. currentPage and listdata, which is also the adapter's backing list, decide
 * whether a reply replaces or extends the rows. A SearchKey event on the EventBus, registered from
 * onCreate to onDestroy, restarts the search at page 1 with the new key.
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
import com.quasarex.newkotlin.search.adapter.SearchListItemAdapter
import com.quasarex.newkotlin.search.model.all.SearchKey
import com.quasarex.newkotlin.search.model.list.Result
import com.quasarex.newkotlin.search.presenter.SearchListPresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchListView
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.ui.activity.account.list.ListDetailsActivity

import core.util.BonRPsAdapter
import core.util.GsonUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fragment_search_list.*
import org.jetbrains.anko.support.v4.startActivity
import org.json.JSONException
import org.json.JSONObject

class SearchListFragment : BaseFragment(), ISearchListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    companion object {
        /**
         * The value is stored under "param" and read back in onCreate.
         */
        fun newInstance(param: String): Fragment {
            val fragment = SearchListFragment()
            val bundle = Bundle()
            bundle.putString("param", param)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_search_list
    }

    /**
     * Nullable because Bundle.getString can return null.
     */
    private var param: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        if (arguments != null) {
            val bundle = arguments
            param = bundle?.getString("param")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Order matters: initListener needs the adapter from initAdapter, and initData sends the key
     * that initView loads.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // position indexes listdata directly, since the adapter shares that list.
        startActivity<ListDetailsActivity>("listId" to listdata[position].listId, "listType" to listdata[position].listType)
    }


    private fun initView() {

        val manager = LinearLayoutManager(mContext)
        list_recycler_view.layoutManager = manager
        swipeLayout.setOnRefreshListener(this)
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.swipe_color))

        // Uses the last saved search key for the first request, or an empty key if none was saved.
        key = SPUtil.instance.getValue("search_key", "")
    }

    private fun initListener() {
        listAdapter.setOnLoadMoreListener(this, list_recycler_view)
        listAdapter.onItemClickListener = this
    }

    private fun initAdapter() {
        // The adapter gets the same listdata instance, so clearing or adding to it and then
        // calling notifyDataSetChanged updates the rows.
        listAdapter = SearchListItemAdapter(R.layout.adapter_search_list,listdata)
        list_recycler_view.adapter = listAdapter
    }

    private lateinit var listAdapter: SearchListItemAdapter

    /**
     * Pending refresh runnables are cleared in onDestroyView so they cannot touch views after
     * those views are destroyed.
     */
    private val refreshHandler = Handler()

    override fun onDestroyView() {
        refreshHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Page numbers start at 1, and the page advances only after a full page of results arrives.
     */
    private var currentPage: Int = 1

    private lateinit var searchListPresenter: SearchListPresenter

    private fun initData() {

        val params = BonRPsAdapter()
        params.addBodyParameter("page", currentPage.toString())
        params.addBodyParameter("limit", 20.toString())
        params.addBodyParameter("listName", key)
        // A new presenter is created on every request.
        searchListPresenter = SearchListPresenter(this)
        searchListPresenter.showSearchListData(mContext,params, false)

    }

    private var key: String = ""

    private var listdata: MutableList<Result> = ArrayList()
    @Throws(JSONException::class)
    override fun showSearchListData(listData: String) {
        val listJson: JSONObject = JSONObject(listData)
        // A missing or null resultList becomes an empty list, which ends load-more below.
        val data: List<Result> = GsonUtil.getGson().fromJson<List<Result>>(listJson.optString("resultList"), object : TypeToken<List<Result>>() {}.type) ?: emptyList()

        // Page 1 replaces the rows and later pages append to them.
        if (currentPage == 1) {
            listdata.clear()
        }
        listdata.addAll(data)
        listAdapter.notifyDataSetChanged()
        // Example: 20 items keep load-more open and move to page 2, while 7 items mark the end.
        if (data.size < 20) {

            swipeLayout.isEnabled = true

            listAdapter.loadMoreEnd()
        } else {
            currentPage++
            listAdapter.loadMoreComplete()
            swipeLayout.isEnabled = true

        }
    }


    override fun onRefresh() {
        // Load-more stays off during the one-second delay so a page request cannot overlap the
        // refresh.
        listAdapter.setEnableLoadMore(false)
        refreshHandler.postDelayed({
            listAdapter.setNewData(listdata)
            currentPage = 1
            initData()
            swipeLayout.isRefreshing = false
            listAdapter.setEnableLoadMore(true)
        }, 1000)
    }

    override fun onLoadMoreRequested() {

        // Pull-to-refresh is off while a page loads so it cannot reset currentPage mid-request,
        // and showSearchListData turns it back on.
        swipeLayout.isEnabled = false


        // 获取数据
        initData()
    }

    /**
     * Runs on the main thread because it changes list state and starts a request.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun searchKey(searchKey: SearchKey) {
        this.key = searchKey.key
        this.currentPage = 1
        initData()
    }


}
