/*
 * Shows the signed-in user's notification messages as a paged list with swipe-to-refresh and
 * load-more, or a login prompt when no user id is stored. `init` builds the views, the adapter and
 * the listeners, then `initData` picks between the prompt and a page request. `data`,
 * `currentPage` and the adapter share one list: `initMessageData` fills it in pages of 20, and the
 * read and follow calls change its items in place before redrawing. EventBus events and the
 * refresh gesture reset paging to page 1 and reload.
 */
package com.quasarex.newkotlin.message

import android.app.NotificationManager
import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.model.LoginUserInfo
import com.quasarex.model.PushSuccess
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.chat.view.PrivateLetterActivity
import com.quasarex.newkotlin.follow.view.FollowMainActivity
import com.quasarex.newkotlin.loadmore.CustomNoFooterLoadView
import com.quasarex.newkotlin.message.model.RefreshData
import com.quasarex.newkotlin.venues.detail.model.VenueLikeCountModel
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.ProfileSeeMoreActivity
import com.quasarex.ui.activity.account.ReadMoreActivity
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity
import com.quasarex.ui.activity.account.model.NotifyMessage
import com.quasarex.ui.activity.adapter.NotificationCenterAdapter

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.HttpUtil
import core.util.LogUtil
import core.util.SkipPageUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fragment_notification_center.*
import org.jetbrains.anko.support.v4.startActivity

/**
 * The fragment is its own listener for row clicks, row child clicks, button clicks, load-more and
 * pull-to-refresh, so each of those callbacks reads `data` directly by adapter position.
 */
class MessageFragment : BaseFragment(), BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    override fun setContentView(): Int = R.layout.fragment_notification_center

    /**
     * `initAdapter` must run before `initListener`, because the listener setup reads the lateinit
     * adapter and would throw if it were still unset.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        isShowDialog = true
        currentPage = 1
        initData()
    }

    /**
     * With an empty user id the list is hidden and no request is made; otherwise the request
     * fetches whatever page `currentPage` holds.
     */
    private fun initData() {
        val loginUserInfo: LoginUserInfo = Constant.getUserEntity()
        if (TextUtils.isEmpty(loginUserInfo.getUserId())) {
            ll_login_message.visibility = View.VISIBLE
            rl_notify_list.visibility = View.GONE
        } else {
            ll_login_message.visibility = View.GONE
            iv_friends.visibility = View.VISIBLE
            rl_notify_list.visibility = View.VISIBLE
            initMessageData()
        }
    }

    /**
     * If the login prompt is still showing, the data is reloaded from page 1, so a login made
     * elsewhere shows the list on return. The second check also hides the friends button, which
     * `initData`'s logged-out branch leaves as it was.
     */
    override fun onResume() {
        super.onResume()
        if (ll_login_message.visibility == View.VISIBLE) {
            currentPage = 1
            initData()
        }
        val loginUserInfo: LoginUserInfo = Constant.getUserEntity()
        if (TextUtils.isEmpty(loginUserInfo.getUserId())) {
            ll_login_message.visibility = View.VISIBLE
            iv_friends.visibility = View.GONE
            rl_notify_list.visibility = View.GONE
        }
    }

    private lateinit var nm: NotificationManager
    private fun initView() {
        // The `isRegistered` guard stops a duplicate registration when the view is rebuilt while
        // the fragment, still registered until `onDestroy`, lives on.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        nm = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Opening this screen clears all notifications this app has posted to the status bar.
        nm.cancelAll()

        tv_notify_unread.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tv_notify_unread.paint.isAntiAlias = true
        val layoutManager = LinearLayoutManager(mContext)
        rl_notify_list.layoutManager = layoutManager
        val instance = PublicApplication.getInstance()
        // A language value of "1" picks the `_cn` images and any other value picks the `_en` ones.
        if (instance.getLang() == "1") {
            iv_log_in_message.setImageResource(R.mipmap.log_in_message)
            iv_friends.setImageResource(R.mipmap.skip_friends_cn)
        } else {
            iv_log_in_message.setImageResource(R.mipmap.log_in_message_en)
            iv_friends.setImageResource(R.mipmap.skip_friends_en)
        }
    }

    private fun initListener() {
        notificationCenterAdapter.setOnLoadMoreListener(this, rl_notify_list)
        iv_friends.setOnClickListener(this)
        ll_login_message.setOnClickListener(this)
        swipeLayout.setOnRefreshListener(this)
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(activity!!, R.color.swipe_color))
    }

    /**
     * Load-more is paused for one second, then page 1 is requested again. The spinner stops as
     * soon as that request is sent, not when it answers. `setNewData(data)` hands the adapter the
     * same list it already holds.
     */
    override fun onRefresh() {
        notificationCenterAdapter.setEnableLoadMore(false)
        refreshHandler.postDelayed({
            notificationCenterAdapter.setNewData(data)
            currentPage = 1
            initData()
            isShowDialog = false
            swipeLayout.isRefreshing = false
            notificationCenterAdapter.setEnableLoadMore(true)
        }, 1000)
    }

    /**
     * Created with the fragment, this Handler only delays refreshes; `onDestroyView` drops its
     * pending callbacks so a delayed refresh never touches views that are gone.
     */
    private val refreshHandler = Handler()

    override fun onLoadMoreRequested() {
        // Swipe is turned off during load-more and only turned back on when the response or its
        // failure arrives.
        swipeLayout.isEnabled = false
        isShowDialog = false
        initMessageData()
    }

    private lateinit var notificationCenterAdapter: NotificationCenterAdapter
    private fun initAdapter() {
        // The adapter is given the `data` instance itself, so appending to or editing `data` and
        // then calling `notifyDataSetChanged` is enough to update the screen.
        notificationCenterAdapter = NotificationCenterAdapter(R.layout.app_adapter_notify_center, data)
        notificationCenterAdapter.setLoadMoreView(CustomNoFooterLoadView())
        rl_notify_list.adapter = notificationCenterAdapter
        notificationCenterAdapter.onItemClickListener = this
        notificationCenterAdapter.onItemChildClickListener = this
    }

    private var data = mutableListOf<NotifyMessage.BodyBean.MessageVoListBean>()
    /**
     * Next page to request: it is reset to 1 by refresh and events, and it only moves forward when
     * a full page of 20 arrives.
     */
    private var currentPage = 1
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_friends -> {
                startActivity<FollowMainActivity>()
            }
            R.id.ll_login_message -> {
                startActivity<OnboardStepTwoActivity>()
            }
        }
    }

    private var isShowDialog = true
    /**
     * Page 1 replaces the list and sets the no-data label; later pages append. For example, page 1
     * returns 20 items, so `currentPage` becomes 2 and load-more stays on; page 2 then returns 7,
     * giving 27 rows, and `loadMoreEnd` stops further requests while `currentPage` stays 2.
     */
    private fun initMessageData() {
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("page", currentPage.toString())
        bonRPsAdapter.addBodyParameter("type", "1")
        bonRPsAdapter.addBodyParameter("limit", 20.toString())
        HttpUtil.postData(mContext, "@MILO_NEW@/users/message/messageList", bonRPsAdapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {
                val notifyMessage = Gson().fromJson<NotifyMessage>(content, NotifyMessage::class.java)
                if (notifyMessage == null) {
                    tv_no_data.visibility = View.VISIBLE
                    return
                }
                if (currentPage == 1) {
                    // Clearing before the append keeps a refresh from duplicating rows that are
                    // already shown.
                    data.clear()
                    if (notifyMessage.body.messageVoList != null) {
                        if (notifyMessage.body.messageVoList.size >= 1) {
                            tv_no_data.visibility = View.GONE
                        } else {
                            tv_no_data.visibility = View.VISIBLE
                        }
                    } else {
                        tv_no_data.visibility = View.VISIBLE
                    }
                }

                // A missing list counts as empty, so it appends nothing and, being under 20, ends
                // load-more.
                val messageVoList = notifyMessage.body.messageVoList ?: emptyList<NotifyMessage.BodyBean.MessageVoListBean>()
                data.addAll(messageVoList)
                notificationCenterAdapter.notifyDataSetChanged()
                if (messageVoList.size < 20) {
                    swipeLayout.isEnabled = true
                    notificationCenterAdapter.loadMoreEnd()
                    return
                } else {
                    currentPage += 1
                    notificationCenterAdapter.loadMoreComplete()
                    swipeLayout.isEnabled = true
                }
                super.parseJsonData(content)
            }

            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                // The synthetic view lookups go through the fragment's view, so after the view is
                // destroyed they cannot be used; in that case the failure only reaches the base
                // callback.
                if (view != null) {
                    swipeLayout.isEnabled = true
                    notificationCenterAdapter.loadMoreFail()
                }
                return super.onFailure(error, msg)
            }

        }, false, false)
    }

    /**
     * The message id is always sent. For a type 34 row the type and `fkId` (as `fromDinerId`) are
     * sent too, and a position of -1 skips that lookup. On success, an empty id marks every row
     * read, while any other id marks only the rows whose `messageId` matches.
     */
    private fun messageRead(messageId: String, position: Int) {
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("messageId", messageId)
        if (position != -1 && data[position].type == 34) {
            bonRPsAdapter.addBodyParameter("type", data[position].type.toString())
            bonRPsAdapter.addBodyParameter("fromDinerId", data[position].fkId.toString())
        }
        HttpUtil.postData(mContext, "@MILO_NEW@/users/message/read", bonRPsAdapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun onSuccess(content: String?) {
                val venueLikeCountModel = Gson().fromJson<VenueLikeCountModel>(content, VenueLikeCountModel::class.java)
                if (venueLikeCountModel.code == 1) {//标记已读后发送清除通知小圆点
                    // The `PushSuccess(0)` posted here also reaches this fragment's own
                    // `onPushSuccess`, which ignores a count of 0, so marking a message read does
                    // not start a reload.
                    EventBus.getDefault().post(PushSuccess(0))
                }
                if (TextUtils.isEmpty(messageId)) {
                    for (i in 0..data.size - 1) {
                        data[i].alreadyRead = 1
                    }
                } else {
                    data.filter { it.messageId.toString() == messageId }.forEach { it.alreadyRead = 1 }
                }
                notificationCenterAdapter.notifyDataSetChanged()
                super.onSuccess(content)
            }
        }, false, false)
    }

    /**
     * The read request runs in the background and navigation happens at once without waiting for
     * it. Type 1 opens the page for the sender's `dinerId`; other non-zero types use the row's
     * `fkId`.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = data[position]

        if (bean.alreadyRead == 0) {
            messageRead(bean.messageId.toString(), position)
        }
        when (bean.type) {
            0 -> {
                // type 0 opens no page
            }
            1 ->
                SkipPageUtil.to(mContext, bean.type, bean.sourceDinerVo.dinerId, bean.parameter)
            else ->
                SkipPageUtil.to(mContext, bean.type, bean.fkId, bean.parameter)
        }

    }

    /**
     * A tap on any child view also marks the row read first. The avatar is ignored when the row
     * has no sender.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = data[position]
        if (bean.alreadyRead == 0) {
            messageRead(bean.messageId.toString(), position)
        }
        when (view?.id) {
            R.id.riv_notify_item_head -> {
                if (data[position].sourceDinerVo == null) {
                    return
                }
                startActivity<ProfileSeeMoreActivity>("profileId" to data[position].sourceDinerVo.dinerId.toString())
            }
            R.id.tv_notify_item_read_more -> {
                startActivity<ReadMoreActivity>("content" to data[position].content)
            }
            R.id.tv_notify_item_follow -> {
                // When `isChat` is 1 the follow button opens a private chat with the sender;
                // otherwise it toggles following.
                if (data[position].sourceDinerVo.isChat==1){
                    startActivity<PrivateLetterActivity>("targetDinerId" to data[position].sourceDinerVo.dinerId.toString())
                }else{
                    followFun(data[position].sourceDinerVo.dinerId, data[position].sourceDinerVo.isFollowing)
                }
            }
        }
    }

    /**
     * `isAdd` is "0" (unfollow) when the diner is already followed and "1" otherwise. On success
     * every row from that diner is updated, not only the tapped one. For example, a row with
     * `followStatus` 2 that gets followed becomes `isFollowing` 1, `followStatus` 3 and `isChat`
     * 1, so its next button tap opens the chat. Unfollowing sets all three fields to 0.
     */
    private fun followFun(dinerId: Int?, isFollowing: Int?) {
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("followDinerId", dinerId.toString())
        if (isFollowing == 1) {
            bonRPsAdapter.addBodyParameter("isAdd", "0")
        } else {
            bonRPsAdapter.addBodyParameter("isAdd", "1")
        }
        HttpUtil.postData(mContext, "/follow/followOrCancel.json", bonRPsAdapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun onSuccess(content: String?) {
                for (i in 0..data.size - 1) {//向服务间中列表请求点击成功后去更新供本页面使用的列表
                    if (data[i].sourceDinerVo != null) {
                        if (dinerId == data[i].sourceDinerVo.dinerId) {
                            if (isFollowing != 1) {
                                data[i].sourceDinerVo.isFollowing = 1
                                if(data[i].sourceDinerVo.followStatus==2){
                                    data[i].sourceDinerVo.followStatus=3
                                    data[i].sourceDinerVo.isChat=1
                                } else {
                                    data[i].sourceDinerVo.followStatus = 1
                                }
                            } else {
                                data[i].sourceDinerVo.followStatus = 0
                                data[i].sourceDinerVo.isFollowing = 0
                                data[i].sourceDinerVo.isChat=0
                            }
                        }
                    }
                }
                notificationCenterAdapter.notifyDataSetChanged()
                super.onSuccess(content)
            }

            override fun parseJsonData(content: String) {
                super.parseJsonData(content)
            }
        }, false, true)
    }

    /**
     * A reload from page 1 happens only when the event carries a non-zero count; the zero-count
     * event sent after marking a message read is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPushSuccess(pushSuccess: PushSuccess) {
        LogUtil.i("pushSuccess:" + pushSuccess)
        if (pushSuccess.messageCount != 0) {
            currentPage = 1
            isShowDialog = false
            initData()
        }
    }

    /**
     * The list reloads from page 1 whatever the event's `isRefresh` value is.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshData(refreshData: RefreshData) {
        LogUtil.i("pushSuccess:" + refreshData.isRefresh)
        currentPage = 1
        isShowDialog = false
        initData()
    }

    override fun onDestroyView() {
        refreshHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment stays registered until here, not `onDestroyView`, so a subscriber can fire
        // while the fragment has no view.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Each call builds a new fragment with no arguments; all its state starts from the field
         * defaults.
         */
        fun getInstance(): Fragment {
            return MessageFragment()
        }
    }
}
