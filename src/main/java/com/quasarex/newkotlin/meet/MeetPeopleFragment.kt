/*
 * Shows a paged list of recommended people fetched by POST, with pull-to-refresh, scroll-triggered
 * load-more and a filter that arrives over EventBus. init wires the RecyclerView, adapter and
 * listeners. Start, refresh, filter events and results from the profile screens all lead to
 * initData, which resets to page 1 before fetching, while load-more fetches the current page
 * directly. The response callback fills the data list that the adapter also holds, advances
 * currentPage after a non-empty page, and toggles the complete-profile banner and the no-data
 * footer. requestSeq tags each request so that only the newest response is applied.
 */
package com.quasarex.newkotlin.meet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.home.model.Body
import com.quasarex.newkotlin.home.model.MeetPeopleModel
import com.quasarex.newkotlin.loadmore.CustomNoFooterLoadView
import com.quasarex.newkotlin.meet.adapter.MeetPeopleAdapter
import com.quasarex.newkotlin.meet.model.MeetPeopleFilterVo
import com.quasarex.ui.activity.account.ProfileEditActivity
import com.quasarex.ui.activity.account.ProfileSeeMoreActivity
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.HttpUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fragment_meet_people.*

import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult

/**
 * Acts as its own listener for row child clicks, load-more, pull-to-refresh and the footer's
 * update-profile button.
 */
class MeetPeopleFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * openTo and openToDate are sent on every request and replaced by peopleFilter.
     */
    private var openTo = 0
    private var openToDate = 0
    /**
     * Next page to request: initData resets it to 1, and the response handler increments it only
     * after a non-empty page, so an empty load-more leaves it unchanged.
     */
    private var currentPage = 1
    /**
     * Incremented once per request and captured by that request's callback, so stale responses can
     * be recognised.
     */
    private var requestSeq = 0
    /**
     * A value of 2 leaves the gender parameter out of the request; any other value is sent.
     */
    private var gender = 2

    private var position: Int? = 0

    /**
     * Starts at 1 so the first onStart always loads; each response with a body sets it to 0 or 1.
     */
    private var isNeedComplete: Int? = 1
    /**
     * The same list instance is handed to the adapter, so clearing or adding here changes what the
     * adapter shows after notifyDataSetChanged.
     */
    private var data: MutableList<Body> = ArrayList()
    private lateinit var meetPeopleAdapter: MeetPeopleAdapter
    private lateinit var notDataView: View
    /**
     * Passed to HttpUtil to choose whether a dialog is shown; initData sets it true and load-more
     * sets it false.
     */
    private var isShowDialog = true

    companion object {
        /**
         * Stores position in the arguments bundle, which initView reads back.
         */
        fun getInstance(position: Int): MeetPeopleFragment {
            val fragment = MeetPeopleFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start while fewer than five people are loaded or the profile still
        // needs completing. For example, 3 loaded people cause a reload, while 15 people with
        // isNeedComplete 0 keep the current list.
        if (data?.size ?: 0 < 5 || isNeedComplete == 1) {
            initData()
            return
        }
    }

    /**
     * Views come first because the adapter attaches to ry_people, and the adapter comes before the
     * listeners that call into it.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
    }

    private fun initView() {

        // The check prevents a second registration if init runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        if (arguments != null) {
            position = arguments?.getInt("position")
        }
        val layoutManager = LinearLayoutManager(mContext)
        ry_people.layoutManager = layoutManager
        ry_people.setHasFixedSize(true)
        ry_people.setItemViewCacheSize(20)
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.swipe_color))
        // Inflated without a parent; it is only shown as an adapter footer when a first or later
        // page comes back empty.
        notDataView =
            layoutInflater.inflate(R.layout.filter_no_people_view, null)
    }

    private fun initAdapter() {
        meetPeopleAdapter = MeetPeopleAdapter(R.layout.adapter_people_meet, data)
        meetPeopleAdapter.setLoadMoreView(CustomNoFooterLoadView())
        ry_people.adapter = meetPeopleAdapter
    }

    private fun initListener() {
        notDataView.findViewById<TextView>(R.id.tv_update_profile).setOnClickListener(this)
        meetPeopleAdapter.onItemChildClickListener = this
        // Passing ry_people lets the adapter request the next page when the list scrolls near its
        // end.
        meetPeopleAdapter.setOnLoadMoreListener(this, ry_people)
        swipeLayout.setOnRefreshListener(this)
        swipeLayout.isEnabled = true
        meetPeopleAdapter.setEnableLoadMore(true)
        ry_people.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // State 0 is idle: image loads pause while the list moves and resume once it
                // stops.
                if (newState == 0) {
                    Glide.with(this@MeetPeopleFragment).resumeRequests()
                } else {
                    Glide.with(this@MeetPeopleFragment).pauseRequests()
                }
            }
        })
    }

    override fun setContentView(): Int {
        return R.layout.fragment_meet_people
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val id = view?.id
        // Either detail area of a row opens that person's profile; rows whose dinerId is 0 do
        // nothing.
        if ((id != null && id == R.id.ll_detail)
            || (id != null && id == R.id.ll_detail_two))
        {
            if (data[position].sourceDiner.dinerId != 0)
                startActivity<ProfileSeeMoreActivity>(Pair("profileId", "${data[position].sourceDiner.dinerId}"))
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Without a user id this opens onboarding (801), otherwise profile edit (802);
        // onActivityResult refreshes the list when either returns RESULT_OK.
        if (id != null && id == R.id.tv_update_profile) {
            val userEntity = Constant.getUserEntity()
            if (TextUtils.isEmpty(userEntity.getUserId())) {
                startActivityForResult<OnboardStepTwoActivity>(801, "directFinish" to 1)
            } else {// 已经登录
                startActivityForResult<ProfileEditActivity>(802, "loadProfileOnLine" to true, "directFinish" to 1)
            }
        }
    }

    /**
     * Full reload: page 1, dialog on, list scrolled to the top, then fetch.
     */
    private fun initData (){
        currentPage = 1
        isShowDialog = true
        scrollToTop(0)
        getMeetPeopleData()
    }

    private fun getMeetPeopleData() {
        // Example: a refresh issues seq 4 while load-more seq 3 is still pending; when response 3
        // arrives, 3 != 4, so it returns at the check below without touching the list.
        val seq = ++requestSeq
        val ajaxParams = BonRPsAdapter()
        ajaxParams.addBodyParameter("page", "$currentPage")
        if (gender != 2) ajaxParams.addBodyParameter("gender", "$gender")
        ajaxParams.addBodyParameter("openTo", openTo.toString())
        ajaxParams.addBodyParameter("openToDate", openToDate.toString())
        // Pages hold 15 people.
        ajaxParams.addBodyParameter("limit", "15")
        HttpUtil.postData(
            mContext,
            "@ALAN_NEW@users/recommend/users",
            ajaxParams,
            object : HttpUtil.HttpCallbackAdapter() {
                override fun parseJsonData(data: String?) {
                    if (seq != requestSeq) return
                    val meetPeopleBean = Gson().fromJson<MeetPeopleModel>(data, MeetPeopleModel::class.java)
                    if (null != meetPeopleBean) {

                        // needComplete 1 shows the banner and turns off nested scrolling of the
                        // list; any other value hides the banner.
                        if (meetPeopleBean.body != null && meetPeopleBean.body.needComplete == 1) {
                            isNeedComplete = 1
                            ry_people.isNestedScrollingEnabled = false
                            initNeedCompleteView(meetPeopleBean.body.message)
                            layout_need_complete.visibility = View.VISIBLE
                        } else {
                            isNeedComplete = 0
                            ry_people.isNestedScrollingEnabled = true
                            layout_need_complete.visibility = View.GONE
                        }
                        if (meetPeopleBean.body != null) {
                            // Page 1 replaces the list. If that page is empty, it shows the footer
                            // with the server message, if there is one, and returns before the
                            // load-more state is changed.
                            if (currentPage == 1) {
                                this@MeetPeopleFragment.data.clear()
                                meetPeopleAdapter.removeFooterView(notDataView)
                                if (meetPeopleBean.body.recommendUserList.isEmpty()) {
                                    meetPeopleAdapter.removeFooterView(notDataView)
                                    meetPeopleAdapter.addFooterView(notDataView)
                                    if (!TextUtils.isEmpty(meetPeopleBean.body.message))
                                        notDataView.findViewById<TextView>(R.id.tv_no_data_people).text = meetPeopleBean.body.message
                                    meetPeopleAdapter.notifyDataSetChanged()
                                    swipeLayout.isEnabled = true
                                    return
                                }
                            }
                            // Later pages, and non-empty first pages, are appended to the list.
                            this@MeetPeopleFragment.data.addAll(meetPeopleBean.body.recommendUserList)
                            meetPeopleAdapter.notifyDataSetChanged()
                            // An empty later page shows the footer and tells the adapter that
                            // nothing more will load.
                            if (meetPeopleBean.body.recommendUserList.isEmpty()) {
                                meetPeopleAdapter.removeFooterView(notDataView)
                                meetPeopleAdapter.addFooterView(notDataView)
                                if (!TextUtils.isEmpty(meetPeopleBean.body.message))
                                    notDataView.findViewById<TextView>(R.id.tv_no_data_people).text = meetPeopleBean.body.message
                                swipeLayout.isEnabled = true
                                //没有加载更多了
                                meetPeopleAdapter.loadMoreEnd()
                                return

                            } else {
                                // Example: page 1 returns 15 people, so currentPage becomes 2 and
                                // the next load-more asks for page 2.
                                currentPage++
                                //还有下一页
                                meetPeopleAdapter.loadMoreComplete()
                                swipeLayout.isEnabled = true
                            }

                        } else if (currentPage == 1) {//没有数据
                            // With no body on page 1, the list is emptied and only the footer is
                            // shown.
                            this@MeetPeopleFragment.data.clear()
                            meetPeopleAdapter.removeFooterView(notDataView)
                            meetPeopleAdapter.addFooterView(notDataView)
                            meetPeopleAdapter.notifyDataSetChanged()
                            swipeLayout.isEnabled = true
                        } else {
                            // With no body on a later page, load-more ends without changing the
                            // list.
                            meetPeopleAdapter.loadMoreEnd()
                            swipeLayout.isEnabled = true
                        }
                        // The early returns above skip this call.
                        super.parseJsonData(data)
                    }
                }
            },
            isShowDialog,
            false
        )

    }

    /**
     * Only the first '*' is coloured. For example, in "Fill * fields" the span covers index 5 up
     * to 6.
     */
    private fun initNeedCompleteView(message: String) {
        if (message.contains("*")) {
            val spannableStringBuilder = SpannableStringBuilder(message)
            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.bg_main))
            val index = message.indexOf("*")
            spannableStringBuilder.setSpan(foregroundColorSpan, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            view!!.findViewById<TextView>(R.id.tv_content)?.text = spannableStringBuilder
        } else {
            view!!.findViewById<TextView>(R.id.tv_content)?.text = message
        }
        view!!.findViewById<ImageView>(R.id.iv_common)?.setImageResource(R.mipmap.no_meet)
        view!!.findViewById<TextView>(R.id.tv_ok)?.text = getString(R.string.no_people_button)
        // These launches carry no request code, so returning from them does not trigger
        // onActivityResult's refresh.
        view!!.findViewById<TextView>(R.id.tv_ok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val userEntity = Constant.getUserEntity()
                if (TextUtils.isEmpty(userEntity.getUserId())) {
                    startActivity<OnboardStepTwoActivity>(
                        "directFinish" to 1
                    )
                } else {// 已经登录
                    startActivity<ProfileEditActivity>(
                        "loadProfileOnLine" to true
                    )
                }
            }
        })
    }

    override fun onRefresh() {
        // Load-more stays off during the one-second delay, so a page fetch cannot start while the
        // refresh is pending.
        meetPeopleAdapter.setEnableLoadMore(false)
        Handler().postDelayed(Runnable {
            // A null view means the view was destroyed during the delay, so ry_people and
            // swipeLayout must not be touched.
            if (view == null) return@Runnable
            meetPeopleAdapter.setNewData(data)
            initData()
            isShowDialog = false
            swipeLayout.isRefreshing = false
            meetPeopleAdapter.setEnableLoadMore(true)
        }, 1000)
    }

    override fun onLoadMoreRequested() {
        // Pull-to-refresh is blocked until the response handler turns it back on.
        swipeLayout.isEnabled = false
        isShowDialog = false
        getMeetPeopleData()
    }

    /**
     * Pairs with the registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }


    /**
     * A position of -1 means no scroll; offset 0 puts the item at the top edge.
     */
    private fun scrollToTop(position: Int) {
        if (position != -1) {
            ry_people.scrollToPosition(position)
            ((ry_people.layoutManager) as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                0
            )
        }
    }


    /**
     * Delivered on the main thread because initData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun peopleFilter(meetPeopleFilterVo: MeetPeopleFilterVo) {
        this.gender = meetPeopleFilterVo.gender
        this.openToDate = meetPeopleFilterVo.openToDate
        this.openTo = meetPeopleFilterVo.openTo
        // Without a view the filter is only stored; clearing the list makes the next onStart see
        // fewer than five people and reload with the new filter.
        if (view == null) {
            data.clear()
            return
        }
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes refresh only on RESULT_OK; other codes and results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                801 -> {
                    onRefresh()
                }

                802 -> {
                    onRefresh()
                }

            }
        }

    }


}
