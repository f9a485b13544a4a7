/*
 * Shows the signed-in user's notifications as a paged, pull-to-refresh list, or a login prompt
 * when no user id is stored. init sets up the views, adapter and listeners, then initData chooses
 * between the two states. When a user is logged in, initMessageData requests page currentPage,
 * twenty items at a time, and puts the results into the shared data list that the adapter renders
 * directly. Tapping an item or the unread banner calls messageRead, which marks entries read
 * locally and posts a PushSuccess event; this same fragment subscribes to that event and reloads
 * from page one. followFun toggles a follow and updates every row from the same sender.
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
import com.quasarex.model.PushSuccess
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.chat.view.PrivateLetterActivity
import com.quasarex.newkotlin.follow.view.FollowMainActivity
import com.quasarex.newkotlin.loadmore.CustomNoFooterLoadView
import com.quasarex.newkotlin.venues.detail.model.VenueLikeCountModel
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.ProfileSeeMoreActivity
import com.quasarex.ui.activity.account.ReadMoreActivity
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity
import com.quasarex.ui.activity.account.model.NotifyMessage
import com.quasarex.ui.activity.account.model.NotifyMessage.BodyBean.MessageVoListBean
import com.quasarex.ui.activity.adapter.NotificationCenterAdapter
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.HttpUtil
import core.util.LogUtil
import core.util.SkipPageUtil
import core.util.StringUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import kotlinx.android.synthetic.main.fragment_notification_center.*
import org.jetbrains.anko.startActivity
import java.util.ArrayList

/**
 * Acts as its own listener for item clicks, child-view clicks, plain clicks, load-more and
 * refresh, so every callback works on the same fields below.
 */
class NotificationFragment : BaseFragment(), BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * The adapter is given this list by reference in initAdapter, so the code changes it in place
     * (clear, addAll, field edits) and then calls notifyDataSetChanged instead of replacing it.
     * Positions passed to click callbacks are indices into this list.
     */
    private var data: MutableList<MessageVoListBean> = ArrayList()
    /**
     * Page number sent with the next list request. It starts at 1, goes back to 1 on every full
     * reload, and only advances after a full page of 20 arrives.
     */
    private var currentPage = 1
    private lateinit var notificationCenterAdapter: NotificationCenterAdapter
    private var isShowDialog: Boolean = true

    /**
     * Unread count from the latest list response; a value of 0 hides the unread banner.
     */
    private var unreadAmount: Int = 0
    private lateinit var nm: NotificationManager

    /**
     * initView runs first so the RecyclerView has its layout manager and the EventBus registration
     * exists. initAdapter must run before initListener, which calls setOnLoadMoreListener on the
     * adapter.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        //加载数据
        isShowDialog = true
        currentPage = 1
        initData()

    }

    /**
     * Reads the stored user entity on every call. An empty userId means logged out and shows only
     * the login prompt. Otherwise it shows the list and the friends button and fetches page
     * currentPage, so callers set currentPage before calling.
     */
    private fun initData() {
        val userEntity = Constant.getUserEntity()
        if (TextUtils.isEmpty(userEntity.userId)) {
            ll_login_message!!.visibility = View.VISIBLE
            rl_notify_list!!.visibility = View.GONE
        } else {
            ll_login_message!!.visibility = View.GONE
            iv_friends!!.visibility = View.VISIBLE
            rl_notify_list!!.visibility = View.VISIBLE
            initMessageData()
        }
    }


    companion object {
        /**
         * Returns a new instance on each call; nothing is cached.
         */
        fun getInstance(): Fragment {
            return NotificationFragment()
        }
    }


    /**
     * Registers for EventBus only if this fragment isn't already registered. cancelAll clears
     * every notification this app has posted once the screen opens. A lang value of "1" selects
     * the cn images; any other value selects the en ones.
     */
    private fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        nm = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancelAll()//清除所有通知
        //下划线
        tv_notify_unread.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        //抗锯齿
        tv_notify_unread.paint.isAntiAlias = true
        val linearLayoutManager = LinearLayoutManager(mContext)
        rl_notify_list!!.layoutManager = linearLayoutManager
        if (PublicApplication.getInstance().lang == "1") {
            iv_log_in_message!!.setImageResource(R.mipmap.log_in_message)
            iv_friends!!.setImageResource(R.mipmap.skip_friends_cn)
        } else {
            iv_log_in_message!!.setImageResource(R.mipmap.log_in_message_en)
            iv_friends!!.setImageResource(R.mipmap.skip_friends_en)
        }

    }

    /**
     * When the login prompt is showing, reloads from page one so that a user who has since logged
     * in sees the list. A logged-in user whose list is already visible is not refetched here.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.i("Feed0" + "onResume")
        if (ll_login_message!!.visibility == View.VISIBLE) {
            currentPage = 1
            initData()
        }
        // Still logged out: also hide the friends button, which initData shows again after a login.
        val userEntity = Constant.getUserEntity()
        if (TextUtils.isEmpty(userEntity.userId)) {
            ll_login_message!!.visibility = View.VISIBLE
            iv_friends!!.visibility = View.GONE
            rl_notify_list!!.visibility = View.GONE
        }

    }

    /**
     * Only logs visibility changes; no reload happens here or in setUserVisibleHint.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.i("Feed0" + "onHiddenChanged" + hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtil.i("Feed0" + "setUserVisibleHint" + isVisibleToUser)
    }

    /**
     * Passing rl_notify_list lets the adapter call onLoadMoreRequested when the list is scrolled
     * near its end.
     */
    private fun initListener() {
        notificationCenterAdapter.setOnLoadMoreListener(this, rl_notify_list)
        iv_friends!!.setOnClickListener(this)
        ll_login_message!!.setOnClickListener(this)
        swipeLayout.setOnRefreshListener(this)
        swipeLayout!!.setColorSchemeColors(ContextCompat.getColor (this.activity!!, R.color.swipe_color))
        ll_notify_unread!!.setOnClickListener(this)
    }

    /**
     * Load-more is disabled during the one-second delay so a scroll can't request the next page
     * while a reset is pending. The view check is there because the fragment's view may be gone by
     * the time the posted runnable runs.
     */
    override fun onRefresh() {
        notificationCenterAdapter.setEnableLoadMore(false)
        Handler().postDelayed({
            if (view == null) return@postDelayed
            notificationCenterAdapter.setNewData(data)
            currentPage = 1
            // The page-one response clears data before appending, so a refresh replaces rows
            // instead of duplicating them.
            initData()
            isShowDialog = false
            swipeLayout.isRefreshing = false//停止加载
            notificationCenterAdapter.setEnableLoadMore(true)
        }, 1000)
    }

    override fun onLoadMoreRequested() {
        // Pull-to-refresh is off until the page response or its failure turns it back on, so a
        // refresh can't reset currentPage mid-request.
        swipeLayout.isEnabled = false
        isShowDialog = false
        // Requests page currentPage, which the previous full-page response has already advanced.
        initMessageData()
    }

    /**
     * The adapter keeps the data reference. CustomNoFooterLoadView supplies the load-more footer.
     */
    private fun initAdapter() {
        notificationCenterAdapter =
                NotificationCenterAdapter(R.layout.app_adapter_notify_center, data)
        notificationCenterAdapter.setLoadMoreView(CustomNoFooterLoadView())
        rl_notify_list!!.adapter = notificationCenterAdapter
        notificationCenterAdapter.onItemClickListener = this
        notificationCenterAdapter.onItemChildClickListener = this
    }

    override fun setContentView(): Int {
        return R.layout.fragment_notification_center
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_friends ->
                activity.startActivity<FollowMainActivity>()
            R.id.ll_login_message ->
                //如果用户未登录,直接跳转到on board stop two activity
                activity.startActivity<OnboardStepTwoActivity>()
            // An empty id with position -1 means mark all as read; messageRead skips the per-item
            // type lookup when position is -1.
            R.id.ll_notify_unread ->
                //未读消息点击
                messageRead("", -1)
        }
    }

    /**
     * Posts page, type 0 and limit 20, and the handler compares the returned count against the
     * same 20 to decide whether more pages exist. Example: page 1 returns 20 items, so currentPage
     * becomes 2 and loadMoreComplete lets scrolling request page 2. If page 2 then returns 7
     * items, loadMoreEnd stops further loading and currentPage stays at 2.
     */
    private fun initMessageData() {
        val params = BonRPsAdapter()
        params.addBodyParameter("page", currentPage.toString())
        params.addBodyParameter("type", "0")
        params.addBodyParameter("limit", 20.toString())
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/message/messageList", params,
                object : HttpUtil.HttpCallbackAdapter() {
                    override fun parseJsonData(content: String?) {
                        // Gson yields null for null or empty content; in that case only the
                        // no-data text is shown.
                        val message = Gson().fromJson(content, NotifyMessage::class.java)
                        if (message == null) {
                            tv_no_data!!.visibility = View.VISIBLE
                            return
                        }
                        unreadAmount = message.body.unreadAmount
                        if (unreadAmount == 0) {
                            //隐藏未读消息框
                            ll_notify_unread!!.visibility = View.GONE

                        } else {
                            ll_notify_unread!!.visibility = View.VISIBLE
                            tv_notify_unread!!.text = String.format(StringUtil.getResStr(R.string.message_mark), unreadAmount.toString())
                        }
                        // Only page one clears the list and decides whether to show the empty
                        // state; later pages just append.
                        if (currentPage == 1) {
                            data.clear()
                            if (message.body.messageVoList == null ||
                                    message.body.messageVoList.size < 1) {
                                tv_no_data!!.visibility = View.VISIBLE
                            } else {
                                tv_no_data!!.visibility = View.GONE
                            }
                        }
                        data.addAll(message.body.messageVoList.orEmpty())
                        notificationCenterAdapter.notifyDataSetChanged()
                        // Fewer than 20 items means this is the last page, so the footer switches
                        // to its no-more state. A full page advances currentPage for the next
                        // load. Both branches turn pull-to-refresh back on.
                        if (message.body.messageVoList.orEmpty().size < 20) {
                            swipeLayout.isEnabled = true
                            notificationCenterAdapter.loadMoreEnd()
                            return
                        } else {
                            currentPage++
                            notificationCenterAdapter.loadMoreComplete()
                            swipeLayout.isEnabled = true
                        }
                        super.parseJsonData(content)
                    }

                    // The view check is there because a failure can arrive after the view is
                    // destroyed. Otherwise it turns refresh back on and marks load-more as failed.
                    override fun onFailure(error: Throwable?, msg: String?): Boolean {
                        if (view != null) {
                            swipeLayout.isEnabled = true
                            notificationCenterAdapter.loadMoreFail()
                        }
                        return super.onFailure(error, msg)
                    }
                }, false, false)
    }

    /**
     * Marks one message read, given its messageId and its position in data, or marks all messages
     * read when called with an empty id and position -1. Messages of type 34 also send their type,
     * plus fkId as fromDinerId. For a response with code 1, body is taken as the remaining unread
     * count: 0 or less hides the banner, and any higher value is shown in it.
     */
    private fun messageRead(messageId: String, position: Int) {

        val params = BonRPsAdapter()
        params.addBodyParameter("messageId", messageId)
        if (position != -1 && data[position].type == 34) {
            params.addBodyParameter("type", data[position].type.toString())
            params.addBodyParameter("fromDinerId", data[position].fkId.toString())
        }
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/message/read", params,
                object : HttpUtil.HttpCallbackAdapter() {
                    override fun onSuccess(content: String?) {
                        val async = Gson().fromJson(content, VenueLikeCountModel::class.java)
                        if (async.code == 1) {
                            //发送重新获取数据的通知
                            EventBus.getDefault().post(PushSuccess(0))
                            if (async.body <= 0) {
                                ll_notify_unread!!.visibility = View.GONE
                            } else {
                                ll_notify_unread!!.visibility = View.VISIBLE
                                tv_notify_unread!!.text = String.format(StringUtil.getResStr(R.string.message_mark), async.body.toString())
                            }
                        }
                        // The local read flags are set whatever code the server returned.
                        if (TextUtils.isEmpty(messageId)) {
                            ll_notify_unread!!.visibility = View.GONE
                            //全部标为已读,刷新数据点击操作只是根据position进行刷新
                            for (i in data.indices) {
                                data[i].alreadyRead = 1
                            }
                        } else {
                            //刷新单独数据
                            data[position].alreadyRead = 1
                        }
                        notificationCenterAdapter.notifyDataSetChanged()
                        super.onSuccess(content)
                    }
                }, false, false)
    }

    /**
     * Marks the item read if it is unread, then navigates. Type 0 has no target; type 1 passes the
     * sender's dinerId; any other type passes fkId. parameter is passed along in both cases.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val messageVoListBean = data[position]
        if (messageVoListBean.alreadyRead == 0) {
            //如果是未读,则标记为已读类型
            messageRead(messageVoListBean.messageId.toString(), position)
        }
        if (messageVoListBean.type == 0) {
            return
        }
        if (messageVoListBean.type == 1) {
            SkipPageUtil.to(mContext, messageVoListBean.type, messageVoListBean.sourceDinerVo.dinerId,
                    messageVoListBean.parameter)
        } else {
            SkipPageUtil.to(mContext, messageVoListBean.type, messageVoListBean.fkId,
                    messageVoListBean.parameter)
        }
    }

    /**
     * Marks an unread item read first, then handles the tapped child view. The avatar opens the
     * sender's profile when a sender exists. The follow button opens a private chat when isChat is
     * 1 and otherwise toggles the follow. Read-more opens the full content.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val messageVoListBean = data[position]
        if (messageVoListBean.alreadyRead == 0) {
            //如果是未读,则标记为已读类型
            messageRead(messageVoListBean.messageId.toString(), position)
        }
        when (view?.id) {
            R.id.riv_notify_item_head -> {
                if (data[position].sourceDinerVo == null) {
                    return
                }
                mContext.startActivity<ProfileSeeMoreActivity>("profileId" to data[position].sourceDinerVo.dinerId.toString())
            }
            R.id.tv_notify_item_follow ->
                if (data[position].sourceDinerVo.isChat == 1) {
                    //跳转到私信
                    mContext.startActivity<PrivateLetterActivity>("targetDinerId" to
                            data[position].sourceDinerVo.dinerId.toString())

                } else {
                    followFun(data[position].sourceDinerVo.dinerId,
                            data[position].sourceDinerVo.isFollowing)
                }
            R.id.tv_notify_item_read_more ->
                mContext.startActivity<ReadMoreActivity>("content" to
                        data[position].content)
        }
    }

    /**
     * An isFollowing of 1 sends isAdd 0 to unfollow; null or any other value sends isAdd 1. On
     * success, every row whose sender has the same dinerId is updated, because one user can appear
     * in many notifications. Unfollowing sets isFollowing, isChat and followStatus to zero.
     * Following sets isFollowing to 1 and moves followStatus 2 to 3 with isChat 1, and any other
     * status to 1. For example, a sender at status 2 becomes 3, and the button then opens a chat.
     */
    private fun followFun(dinerId: Int?, isFollowing: Int?) {
        //关注
        val params = BonRPsAdapter()
        params.addBodyParameter("followDinerId", dinerId.toString())
        if (isFollowing != null && isFollowing == 1) {
            params.addBodyParameter("isAdd", "0")
        } else {
            params.addBodyParameter("isAdd", "1")
        }
        HttpUtil.postData(mContext, "/follow/followOrCancel.json", params,
                object : HttpUtil.HttpCallbackAdapter() {
                    override fun onSuccess(content: String?) {
                        for (i in data.indices) {
                            if (data[i].sourceDinerVo == null) {
                                continue
                            }
                            val sourceDinerId = data[i].sourceDinerVo.dinerId
                            // Skips rows from other senders; a null dinerId matches no row.
                            if (dinerId == null || dinerId != sourceDinerId) {
                                continue
                            }
                            //这里进来之前已经判断了是private 还是follow
                            if (isFollowing != null && isFollowing == 1) {
                                //已关注,取消关注
                                data[i].sourceDinerVo.isFollowing = 0
                                data[i].sourceDinerVo.isChat = 0
                                data[i].sourceDinerVo.followStatus = 0
                            } else {
                                //未关注,去关注
                                data[i].sourceDinerVo.isFollowing = 1
                                if (data[i].sourceDinerVo.followStatus == 2) {
                                    data[i].sourceDinerVo.followStatus = 3
                                    data[i].sourceDinerVo.isChat = 1
                                } else {
                                    data[i].sourceDinerVo.followStatus = 1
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
     * Runs on the main thread because initData touches views. It handles any posted PushSuccess,
     * including the one messageRead posts.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPushSuccess(pushSuccess: PushSuccess) {
        LogUtil.i("pushSuccess:$pushSuccess")
        currentPage = 1
        isShowDialog = false
        initData()
    }

    /**
     * Pairs with the registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
