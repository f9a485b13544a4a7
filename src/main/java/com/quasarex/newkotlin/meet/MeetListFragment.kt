/*
 * Shows a paged list of meet events loaded from the server, with pull-to-refresh and
 * scroll-to-load-more. init builds the views, the adapter and the listeners, then initData resets
 * to page one and calls getMeetListData. That method posts the filters (the date range saved in
 * SPUtil and meetKey from the arguments) with the page number. Its callback either appends results
 * to datas or, when a filter is active and page one is empty, shows a footer naming the filters.
 * currentPage is the shared paging cursor; a date-filter event received over EventBus restarts the
 * list from page one.
 */
package com.quasarex.newkotlin.meet

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.model.BonappEventVo
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.interf.DialogClickListener
import com.quasarex.newkotlin.loadmore.CustomNoFooterLoadView
import com.quasarex.newkotlin.meet.adapter.DineMeetAdapter
import com.quasarex.newkotlin.meet.model.CalendarFilterVo
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.ProfileEditActivity
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity
import com.quasarex.ui.activity.deals.MeetDetailActivity
import com.quasarex.ui.activity.find.MeetLiveNowActivity
import com.quasarex.ui.web.ActionPoster

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.LogUtil
import core.util.StringUtil
import core.util.ToWebPageUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.support.v4.startActivity
import org.json.JSONException
import org.json.JSONObject

class MeetListFragment : BaseFragment(), BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, DialogClickListener {

    /**
     * Bound to datas, so the callback changes that same list and then notifies the adapter.
     */
    private lateinit var dineMeetAdapter: DineMeetAdapter
    /**
     * Footer shown when a filtered search returns nothing on page one; it is inflated once and
     * reused.
     */
    private lateinit var notDataView: View
    /**
     * Only compared with 1 in parseJsonData, and the code here keeps it at 0, so the saved start
     * date and meetKey choose the branch.
     */
    private var isFilterAction: Int = 0
    private var datas = arrayListOf<BonappEventVo>()
    /**
     * One-based page number sent as "page"; initData resets it to 1 and each non-empty response
     * raises it by one.
     */
    private var currentPage = 1
    private var isShowDialog = true

    /**
     * Filled from the arguments, but getMeetListData replaces startTime and endTime from SPUtil
     * before every request.
     */
    private var startTime: String? = ""
    private var endTime: String? = ""
    private var meetKey: String? = ""
    /**
     * Nullable because the arguments are read through a safe call.
     */
    private var position: Int? = 0

    override fun setContentView() = R.layout.fragment_meet_list
    /**
     * The order matters: initView sets the layout manager and inflates notDataView, initAdapter
     * needs the list view, and initListener uses both notDataView and the adapter.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        isShowDialog = true
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the arguments on each resume, so the next request sends the current meetKey.
        if (arguments != null) {
            position = arguments?.getInt("position")
            meetKey = arguments?.getString("meetKey")
            startTime = arguments?.getString("startTime")
            endTime = arguments?.getString("endTime")
        }
    }

    private fun initView() {
        // Guards against registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        if (arguments != null) {
            position = arguments?.getInt("position")
            meetKey = arguments?.getString("meetKey")
            startTime = arguments?.getString("startTime")
            endTime = arguments?.getString("endTime")
        }
        val linear = LinearLayoutManager(mContext)
        (view!!.findViewById(R.id.ry_dine_list) as RecyclerView).layoutManager = linear
        (view!!.findViewById(R.id.ry_dine_list) as RecyclerView).setHasFixedSize(true)
        (view!!.findViewById(R.id.ry_dine_list) as RecyclerView).setNestedScrollingEnabled(true)
        // Inflated without a parent because it is only attached later as an adapter footer.
        notDataView = layoutInflater.inflate(R.layout.filter_no_meet_view, null)
        (view!!.findViewById(R.id.swipeLayout) as SwipeRefreshLayout).setColorSchemeColors(ContextCompat.getColor(mContext, R.color.swipe_color))
    }

    private fun initAdapter() {
        dineMeetAdapter = DineMeetAdapter(R.layout.app_adapter_dine_meet, datas)
        dineMeetAdapter.setLoadMoreView(CustomNoFooterLoadView())
        (view!!.findViewById(R.id.ry_dine_list) as RecyclerView).adapter = dineMeetAdapter
    }

    private fun initListener() {
        (notDataView.findViewById(R.id.tv_create_meet) as TextView).setOnClickListener(this)
        // Load-more fires when this RecyclerView scrolls near its end.
        dineMeetAdapter.setOnLoadMoreListener(this, view!!.findViewById(R.id.ry_dine_list) as RecyclerView)
        (view!!.findViewById(R.id.swipeLayout) as SwipeRefreshLayout).setOnRefreshListener(this)
        (view!!.findViewById(R.id.swipeLayout) as SwipeRefreshLayout).setEnabled(false)
        dineMeetAdapter.setEnableLoadMore(true)
        dineMeetAdapter.onItemClickListener = this
        dineMeetAdapter.onItemChildClickListener = this
    }

    private fun initData() {
        // Page is reset and the list scrolled to the top before the request, so fresh page-one
        // results show from the start.
        currentPage = 1
        scrollToTop(0)
        getMeetListData()
    }

    private fun getMeetListData() {
        // The date range always comes from saved preferences, which override values from the
        // arguments or from dateFilter.
        startTime = SPUtil.instance.getValue("startTime", "")
        endTime = SPUtil.instance.getValue("endTime", "")
        val rp = BonRPsAdapter()
        rp.addBodyParameter("page", currentPage.toString())
        // Sort, price range 0 to 2000, empty meetDate and a page size of 10 are fixed for every
        // request.
        rp.addBodyParameter("sort", "date.desc")
        rp.addBodyParameter("priceStart", "0")
        rp.addBodyParameter("priceEnd", "2000")
        rp.addBodyParameter("meetDate", "")
        rp.addBodyParameter("startTime", startTime)
        rp.addBodyParameter("endTime", endTime)
        rp.addBodyParameter("meetKey", meetKey)
        rp.addBodyParameter("limit", "10")
        LogUtil.i("mCurrentPage:$currentPage")
        // The saved start date is captured at request time; parseJsonData uses it to tell whether
        // a date filter is active.
        val startTime2 = SPUtil.instance.getValue("startTime", "")
        HttpUtil.postData(mContext, "@ROBIN_NEW@event/bonappEvent/page.json", rp, object : HttpUtil.HttpCallbackAdapter() {
            @SuppressLint("SetJavaScriptEnabled")
            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                // After the view is destroyed there is nothing to update.
                if (view != null) {
                    // loadMoreFail lets the user retry the same page, since currentPage was not
                    // advanced.
                    dineMeetAdapter.loadMoreFail()
                    (view!!.findViewById(R.id.swipeLayout) as SwipeRefreshLayout).setEnabled(true)
                }
                return super.onFailure(error, msg)
            }

            @SuppressLint("SetJavaScriptEnabled")
            @Throws(JSONException::class)
            override fun parseJsonData(content: String?) {
                // Ignores responses that arrive after the view is gone.
                if (view == null) return
                val json = JSONObject(content)
                // A missing body becomes an empty string, which Gson turns into null, so mData may
                // be null.
                val mData: List<BonappEventVo>? = GsonUtil.getGson().fromJson<List<BonappEventVo>>(json.optString("body"),
                        object : TypeToken<List<BonappEventVo>>() {}.type)
                // Unfiltered branch: isFilterAction is not 1, with no saved start date and no
                // meetKey. For example, startTime2 "" and meetKey "" take this path, and page one
                // clears the list first.
                if (isFilterAction != 1 && TextUtils.isEmpty(startTime2) && TextUtils.isEmpty(meetKey)) {
                    if (currentPage == 1) {
                        datas.clear()
                    }
                    // A null page in the unfiltered branch ends paging without the footer.
                    if (mData == null) {
                        dineMeetAdapter.notifyDataSetChanged()
                        (view!!.findViewById(R.id.swipeLayout) as SwipeRefreshLayout).setEnabled(true)
                        dineMeetAdapter.loadMoreEnd()
                        return
                    } else {
                        mData.let { datas.addAll(it) }
                    }
                } else {
                    // Filtered branch: the old empty-result footer is removed first so it does not
                    // stay once results arrive.
                    dineMeetAdapter.removeAllFooterView()
                    if (mData == null) {
                        // The footer is shown only on page one; a null later page just ends
                        // paging.
                        if (currentPage == 1) {
                            datas.clear()
                            // Describe the active filters in the empty-result footer
                            var filterStr = ""
                            // A lang of "1" picks Chinese labels. With start A, end B and meetKey
                            // "wine" under another lang, filterStr becomes "[Date：A ~
                            // B]\n[Theme：wine]\n".
                            if (!TextUtils.isEmpty(SPUtil.instance.getValue("startTime", "")))
                                filterStr = if (PublicApplication.getInstance().lang == "1") {
                                    "[日期：" + SPUtil.instance.getValue("startTime", "") + " ~ " + SPUtil.instance.getValue("endTime", "") + "]\n"
                                } else {
                                    "[Date：" + SPUtil.instance.getValue("startTime", "") + " ~ " + SPUtil.instance.getValue("endTime", "") + "]\n"
                                }
                            if (!TextUtils.isEmpty(meetKey))
                                filterStr = if (PublicApplication.getInstance().lang == "1") {
                                    "$filterStr[主题：$meetKey]\n"
                                } else {
                                    "$filterStr[Theme：$meetKey]\n"
                                }
                            (notDataView.findViewById(R.id.tv_no_data) as TextView).text = String.format(getString(R.string.MeetPage067), filterStr)
                            // The footer is shown with datas already cleared, so it stands in for
                            // the list.
                            dineMeetAdapter.addFooterView(notDataView)
                            dineMeetAdapter.notifyDataSetChanged()
                        }
                        (view!!.findViewById(R.id.swipeLayout) as SwipeRefreshLayout).setEnabled(true)
                        dineMeetAdapter.loadMoreEnd()
                        return
                    } else {
                        if (currentPage == 1) {
                            datas.clear()
                        }
                        datas.addAll(mData)
                    }
                }
                // Both branches reach this point only with a non-null mData.
                dineMeetAdapter.notifyDataSetChanged()
                // An empty but non-null list ends paging. Otherwise the page advances: page one
                // returning 10 items sets currentPage to 2, and the next load-more asks for page
                // 2.
                if (mData!!.size < 1) {
                    (view!!.findViewById(R.id.swipeLayout) as SwipeRefreshLayout).setEnabled(true)
                    dineMeetAdapter.loadMoreEnd()
                    return
                } else {
                    currentPage += 1
                    dineMeetAdapter.loadMoreComplete()
                    (view!!.findViewById(R.id.swipeLayout) as SwipeRefreshLayout).setEnabled(true)
                }
                super.parseJsonData(content)
            }
        }, false, false)
    }


    /**
     * On the positive dialog button, a user with an empty userId goes to onboarding; anyone else
     * goes to profile editing with the load and finish extras.
     */
    override fun dialogPositiveClick() {
        val pro = Constant.getUserEntity()
        if (TextUtils.isEmpty(pro.userId)) {
            startActivity<OnboardStepTwoActivity>()
        } else {
            startActivity<ProfileEditActivity>("loadProfileOnLine" to true, "directFinish" to 1)
        }
    }

    /**
     * Records a detail-click event, then opens the detail screen with the meetId converted to an
     * integer string.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        ActionPoster.getInstance().postEvent("CLICK_MEET_DETAIL", "MEET_EVENT_LIST")
        mContext.startActivity<MeetDetailActivity>("meetId" to datas[position].meetId.toInt().toString())
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.meet_browse_live_now_rl -> {
                // Opens the live-now screen with status 1 and the same integer meetId.
                mContext.startActivity<MeetLiveNowActivity>("liveNowStatus" to 1, "meetId" to datas[position].meetId.toInt().toString())
            }
            R.id.meet_adv_item_iv -> {
                // An advertisement with an empty page does nothing when tapped.
                if (StringUtil.isEmpty(datas[position].advertisement.page)) {
                } else {
                    ActionPoster.getInstance().postEvent("CLICK_MEET_PROMOTION", "MEET_EVENT_LIST")
                    ToWebPageUtil.redirectRequireLogin(datas[position].advertisement.page, datas[position].advertisement.parameters, false, mContext)
                }
            }
            R.id.tv_meet_list_bon -> {
                // The dialog is not cancelable and its close icon is hidden, so only the OK button
                // dismisses it.
                val builder = AlertDialog.Builder(context, R.style.My_Dialog)
                val layoutView = View.inflate(context, R.layout.phone_pop_dialog, null)
                builder.setView(layoutView)
                builder.setCancelable(false)
                val dialog = builder.show()
                VdsAgent.showAlertDialogBuilder(builder, dialog)
                (layoutView.findViewById(R.id.iv_phone_close) as ImageView).visibility = View.GONE
                (layoutView.findViewById(R.id.tv_content) as TextView).setText(mContext.getString(R.string.MeetPage065))
                (layoutView.findViewById(R.id.tv_phone_ok) as TextView).setOnClickListener(object : View.OnClickListener {
                    @Instrumented
                    override fun onClick(v: View?) {
                        VdsAgent.onClick(this, v)
                        dialog.dismiss()
                    }
                })
            }
        }
    }

    override fun onRefresh() {
        // Load-more is disabled while the refresh waits, so a page request cannot run during the
        // reload.
        dineMeetAdapter.setEnableLoadMore(false)
        Handler().postDelayed({
            // The delayed task may run after the view is destroyed.
            if (view == null) return@postDelayed
            // Re-binds the same datas list; initData then reloads page one into it.
            dineMeetAdapter.setNewData(datas)
            initData()
            isShowDialog = false
            (view!!.findViewById(R.id.swipeLayout) as SwipeRefreshLayout).isRefreshing = false
            dineMeetAdapter.setEnableLoadMore(true)
        }, 1000)
    }

    override fun onLoadMoreRequested() {
        (view!!.findViewById(R.id.swipeLayout) as SwipeRefreshLayout).setEnabled(false)
        isShowDialog = false
        getMeetListData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    private fun scrollToTop(position: Int) {
        // Skips RecyclerView.NO_POSITION (-1); initData always passes 0.
        if (position != RecyclerView.NO_POSITION) {
            (view!!.findViewById(R.id.ry_dine_list) as RecyclerView).scrollToPosition(position)
            val mLayoutManager = (view!!.findViewById(R.id.ry_dine_list) as RecyclerView).layoutManager as LinearLayoutManager
            // An offset of 0 aligns the item's top with the list's top.
            mLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Delivered on the main thread because the reload it starts touches views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun dateFilter(calendarFilterVo: CalendarFilterVo) {
        startTime = calendarFilterVo.startTime
        endTime = calendarFilterVo.endTime
        // Restarts paging from page one with the new range.
        initData()
    }

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
    }

    companion object {
        /**
         * Stores every value in the argument Bundle so that onResume and initView can read it
         * back; startTime and endTime may be null.
         */
        fun getInstance(position: Int, meetKey: String, startTime: String?, endTime: String?): MeetListFragment {
            val meet = MeetListFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putString("meetKey", meetKey)
            bundle.putString("startTime", startTime)
            bundle.putString("endTime", endTime)
            meet.arguments = bundle
            return meet
        }
    }
}
