/*
 * Shows a paged, pull-to-refresh list of meet search results for a search key. The key is read
 * first from SPUtil under "search_key" and later replaced by SearchKey events from EventBus. Each
 * new key or refresh resets to page 1, and load-more moves to the next page; each of these calls
 * initData, which sends page, key and a limit of 20 to a new SearchEventPresenter. The presenter
 * returns JSON through showSearchMeetData, which fills meetdata. That list is shared with
 * SearchMeetAdapter, and the click handlers index into it by position to open detail, live-now, ad
 * pages or a dialog.
 */
package com.quasarex.newkotlin.search.views

import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.search.adapter.SearchMeetAdapter
import com.quasarex.newkotlin.search.model.all.SearchKey
import com.quasarex.newkotlin.search.model.event.MeetModel
import com.quasarex.newkotlin.search.model.event.SearchResult
import com.quasarex.newkotlin.search.presenter.SearchEventPresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchEventView
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.ui.activity.deals.MeetDetailActivity
import com.quasarex.ui.activity.find.MeetLiveNowActivity
import com.quasarex.ui.web.ActionPoster

import core.util.BonRPsAdapter
import core.util.GsonUtil
import core.util.StringUtil
import core.util.ToWebPageUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fragment_event_search.*

import org.jetbrains.anko.internals.AnkoInternals

class SearchEventFragment:BaseFragment(), ISearchEventView, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * One-based page number sent as "page"; while it is 1, the next response replaces the list
     * instead of appending.
     */
    private var currentPage = 1
    private var param: String? = ""
    private lateinit var searchEventPresenter: SearchEventPresenter
    private var key = ""
    private lateinit var dineMeetAdapter: SearchMeetAdapter
    /**
     * This same list instance is handed to the adapter, so changing it and calling
     * notifyDataSetChanged updates the view. Click positions index into it.
     */
    private var meetdata: MutableList<SearchResult> = ArrayList()
    /**
     * Created with the fragment and used only for the delayed refresh; its pending callbacks are
     * cleared in onDestroyView.
     */
    private val refreshHandler = Handler()
    companion object {
        fun newInstance(param:String): Fragment{
            val fragment = SearchEventFragment()
            val bundle = Bundle()
            // Stored under "param", the key onCreate reads back.
            bundle.putString("param", param)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so SearchKey events reach the fragment
        // for its whole lifetime.
        EventBus.getDefault().register(this)
        if (arguments != null) {
            param = arguments?.getString("param")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // A refresh posted less than a second earlier would otherwise still run and touch
        // swipeLayout and the adapter.
        refreshHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Order matters: initView loads the key before initData uses it, and initListener needs the
     * adapter that initAdapter creates.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }



    //初始化View ==============================================================================================
    private fun initView() {
        //recyclerview
        val mLayoutManager = LinearLayoutManager(context)
        event_recycler_view.layoutManager = mLayoutManager
        //下拉刷新

        swipeLayout.setOnRefreshListener(this)
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(context!!, R.color.swipe_color))
        // The default is "", so a missing saved key searches with an empty key.
        key = SPUtil.getInstance().getValue("search_key", "") as String
    }

    //设置Adapter
    private fun initAdapter() {
        dineMeetAdapter = SearchMeetAdapter(R.layout.app_adapter_dine_meet, meetdata)
        event_recycler_view.adapter = dineMeetAdapter
    }

    //初始化事件
    private fun initListener() {

        dineMeetAdapter.setOnLoadMoreListener(this, event_recycler_view)
        dineMeetAdapter.onItemClickListener = this
        dineMeetAdapter.onItemChildClickListener = this

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.meet_browse_live_now_rl -> {
                AnkoInternals.internalStartActivity(mContext, MeetLiveNowActivity::class.java,
                        arrayOf("liveNowStatus" to 1,
                                "meetId" to meetdata[position].meetId.toString()))
            }
            R.id.meet_adv_item_iv -> {
                // An ad with no page does nothing, and no click event is posted.
                if (StringUtil.isEmpty(meetdata[position].advertisement.page)) {
                    return
                }
                ActionPoster.getInstance().postEvent("CLICK_MEET_PROMOTION", "MEET_EVENT_LIST")
                var parameters = meetdata[position].advertisement.parameters
                ToWebPageUtil.redirectRequireLogin(meetdata[position].advertisement.page, parameters, false, context)
            }
            R.id.tv_meet_list_bon -> {
                // The dialog cannot be cancelled and its close icon is hidden, so only the ok
                // button dismisses it.
                val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(context, R.style.My_Dialog)
                val view1: View = View.inflate(context, R.layout.phone_pop_dialog, null)
                builder.setView(view1)
                builder.setCancelable(false)
                val dialog: android.app.AlertDialog = builder.show()

                val iv_phone_close: ImageView = view1.findViewById(R.id.iv_phone_close)
                iv_phone_close.visibility = View.GONE
                val tv_content: TextView = view1.findViewById(R.id.tv_content)
                tv_content.text = getString(R.string.MeetPage065)
                val tv_phone_ok: TextView = view1.findViewById(R.id.tv_phone_ok)
                tv_phone_ok.setOnClickListener { dialog.dismiss() }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        ActionPoster.getInstance().postEvent("CLICK_MEET_DETAIL", "MEET_EVENT_LIST")
        AnkoInternals.internalStartActivity(context!!, MeetDetailActivity::class.java,
                arrayOf("meetId" to meetdata[position].meetId.toString()))
    }

    //初始化数据 ==============================================================================================
    private fun initData() {
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("page", currentPage.toString())
        bonRPsAdapter.addBodyParameter("key", key)
        bonRPsAdapter.addBodyParameter("limit", "20")
        searchEventPresenter = SearchEventPresenter(this)
        // The last argument is true only for the first page.
        searchEventPresenter.showSearchEventData(mContext, bonRPsAdapter, currentPage == 1)
    }

    override fun showSearchMeetData(meetData: String) {

        // Example: page 1 returns 20 results, so the list is cleared and refilled with 20, and
        // load-more stays open. Page 2 then returns 7, which are appended to make 27, and
        // loadMoreEnd stops further paging.
        val meetModel = GsonUtil.getGson().fromJson<MeetModel>(meetData, MeetModel::class.java)
        val searchResultList = meetModel.body.searchResultList
        if (currentPage == 1) {
            meetdata.clear()
        }
        meetdata.addAll(searchResultList)
        dineMeetAdapter.notifyDataSetChanged()
        // 20 matches the "limit" sent in initData, so a shorter page means no more results.
        if (searchResultList.size < 20) {
            // Re-enables pull-to-refresh, which onLoadMoreRequested turned off.
            swipeLayout.isEnabled = true
            dineMeetAdapter.loadMoreEnd()
        } else {
            dineMeetAdapter.loadMoreComplete()
            swipeLayout.isEnabled = true
        }
    }

    override fun onRefresh() {
        // Stops load-more from firing while a refresh is pending.
        dineMeetAdapter.setEnableLoadMore(false)

        // After 1000 ms it resets to page 1 and requests again. The old items stay until the
        // response clears them, and the spinner stops as soon as the request is sent.
        refreshHandler.postDelayed({
                meetdata.let { dineMeetAdapter.setNewData(it) }
                currentPage = 1
                initData()
                swipeLayout.isRefreshing = false
                dineMeetAdapter.setEnableLoadMore(true)
            }
                               , 1000)

    }


    override fun onLoadMoreRequested() {
        // Stops a pull-to-refresh from running while a page is loading; showSearchMeetData turns
        // it back on.
        swipeLayout.isEnabled = false
        // Incremented before initData so the request asks for the next page.
        currentPage++
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun searchKey(searchKey: SearchKey) {
        key = searchKey.key
        currentPage = 1
        initData()

    }
    override fun setContentView(): Int {
        // This layout provides the synthetic views used above, such as swipeLayout and
        // event_recycler_view.
        return R.layout.fragment_event_search
    }

}
