/*
 * Shows a paged list of notification messages from the server and lets the user mark one or all as
 * read, follow or unfollow a message's sender, and open each message's target page. The list state
 * lives in data, which every network callback changes in place before calling notifyDataSetChanged
 * on the adapter. currentPage and isShowDialog are shared between the first load, pull-to-refresh,
 * load-more and push events, which all go through initData. The EventBus registration made in
 * onCreate is undone in onDestroy.
 */
package com.quasarex.ui.activity.account

import android.app.NotificationManager
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.model.PushSuccess
import com.quasarex.newkotlin.venues.detail.model.VenueLikeCountModel
import com.quasarex.ui.activity.PublicActivity
import com.quasarex.ui.activity.account.model.NotifyMessage
import com.quasarex.ui.activity.adapter.NotificationCenterAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import core.util.BonRPsAdapter
import core.util.HttpUtil
import core.util.LogUtil
import core.util.SkipPageUtil
import core.util.StringUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.activity_notification_center.*
import org.jetbrains.anko.startActivity

class NotificationCenterActivity : PublicActivity(), BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, OnLoadMoreListener {

    private lateinit var notificationCenterAdapter: NotificationCenterAdapter         //列表adapter
    private lateinit var nm: NotificationManager
    private var isRefresh: Boolean = false
    /**
     * Latest unread count taken from the list reply.
     */
    private var unreadAmount: Int = 0
    /**
     * Changed only in place, by clearing a range, adding rows and writing row fields, with the
     * adapter notified after each change.
     */
    private var data: MutableList<NotifyMessage.BodyBean.MessageVoListBean> = mutableListOf()
    /**
     * 1-based page to request next; it moves forward only when a full page of 20 rows arrives.
     */
    private var currentPage: Int = 1
    /**
     * Passed as the last argument to postData for list loads; it starts true for the first load,
     * is set false by refresh, load-more and push reloads, and is never set back.
     */
    private var isShowDialog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_center)
        EventBus.getDefault().register(this)
        view_title.setCenterText(getResStr(R.string.message_title))

        // Cancels every status-bar notification this app has posted, because the screen that lists
        // them is now open.
        nm = this.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancelAll()

        // Order matters: the layout manager is set before the adapter, and initData runs last so
        // the lateinit adapter already exists when a reply arrives.
        initView()
        initListener()
        initAdapter()
        initData()
    }

    private fun initListener() {
        smart_refresh_notify.setOnRefreshListener(this)
        smart_refresh_notify.setOnLoadMoreListener(this)
    }

    private fun initView() {
        // Assigning flags replaces every paint flag, which is why anti-aliasing has to be switched
        // on again on the next line.
        tv_notify_unread.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tv_notify_unread.paint.isAntiAlias = true//抗锯齿

        val layoutManager = LinearLayoutManager(this)
        rl_notify_list.layoutManager = layoutManager

        ll_notify_unread.setOnClickListener {
            // An empty id with position -1 means mark all; messageRead then skips every row lookup
            // and its success branch flags all rows.
            messageRead("", -1)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isShowDialog = false
        // Page 1 makes the range clear in initData drop every row, so the reply replaces the whole
        // list.
        currentPage = 1
        initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isShowDialog = false
        // currentPage is not changed here; if the last reply had fewer than 20 rows the same page
        // is fetched again and its rows are replaced.
        initData()
    }

    private fun initAdapter() {
        notificationCenterAdapter = NotificationCenterAdapter(R.layout.app_adapter_notify_center, data)
        rl_notify_list.adapter = notificationCenterAdapter
        notificationCenterAdapter.onItemClickListener = this
        notificationCenterAdapter.onItemChildClickListener = this
    }

    private fun initData() {
        //查询消息列表
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("page", "$currentPage")
        bonRPsAdapter.addBodyParameter("limit", "20")
        HttpUtil.postData(this, "@ALAN_NEW@/users/message/list", bonRPsAdapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {
                // Both indicators are finished on every reply because one callback serves the
                // first load, refresh and load-more.
                smart_refresh_notify.finishRefresh()
                smart_refresh_notify.finishLoadMore(2000)
                val message = Gson().fromJson(content, NotifyMessage::class.java)
                unreadAmount = message.body.unreadAmount
                if (unreadAmount == 0) {
                    ll_notify_unread.visibility = View.GONE
                } else {
                    ll_notify_unread.visibility = View.VISIBLE
                    tv_notify_unread.text = String.format(StringUtil.getResStr(R.string.message_mark), "$unreadAmount")
                }
                // Done before the page number is bumped below: rows from this page onward are
                // dropped, so a refresh or push reload (page 1) replaces the list, a repeated page
                // replaces its earlier rows, and any later page is appended.
                data.subList(minOf((currentPage - 1) * 20, data.size), data.size).clear()
                // Example: page 1 returns 20 rows, so the next request is page 2; if page 1
                // returns 7 rows, currentPage stays 1 and the next load-more asks for page 1
                // again.
                if (message.body.messageVoList.orEmpty().size >= 20) {
                    currentPage++
                }
                data.addAll(message.body.messageVoList.orEmpty())
                notificationCenterAdapter.notifyDataSetChanged()
                super.parseJsonData(content)
            }

            // On failure only the indicators are closed, with a 1000 ms delay; the list and
            // currentPage stay as they were.
            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                smart_refresh_notify.finishRefresh(1000)
                smart_refresh_notify.finishLoadMore(1000)
                return super.onFailure(error, msg)
            }
        }, isShowDialog)
    }

    //消息已阅读
    private fun messageRead(messageId: String, position: Int) {
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("messageId", messageId)
        // Position -1 stops the check before data is indexed; only rows of type 34 send the extra
        // type and fromDinerId fields.
        if (position != -1 && data[position].type == 34) {
            bonRPsAdapter.addBodyParameter("type", data[position].type.toString())
            bonRPsAdapter.addBodyParameter("fromDinerId", data[position].fkId.toString())
        }
        HttpUtil.postData(this, "@ALAN_NEW@/users/message/read", bonRPsAdapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun onSuccess(content: String?) {
                val venueLikeCountModel = Gson().fromJson(content, VenueLikeCountModel::class.java)
                // With code 1 the body holds the remaining unread count: zero or less hides the
                // banner, and any other value is shown in it.
                if (venueLikeCountModel.code == 1) {
                    if (venueLikeCountModel.body <= 0) {
                        ll_notify_unread.visibility = View.GONE
                    } else {
                        ll_notify_unread.visibility = View.VISIBLE
                        tv_notify_unread.text = String.format(StringUtil.getResStr(R.string.message_mark), "${venueLikeCountModel.body}")
                    }
                }
                // This runs whatever the code is: an empty id flags every row read and hides the
                // banner, and otherwise only the clicked row is flagged.
                if (TextUtils.isEmpty(messageId)) {
                    ll_notify_unread.visibility = View.GONE
                    for (i in 0 until data.size) {
                        data[i].alreadyRead = 1
                    }
                } else {
                    data[position].alreadyRead = 1
                }
                notificationCenterAdapter.notifyDataSetChanged()
                super.onSuccess(content)
            }
        }, true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // An unread row is marked read first, but navigation below does not wait for that reply.
        if (data[position].alreadyRead == 0) {
            messageRead(data[position].messageId.toString(), position)
        }
        // Type 1 passes the sender's dinerId, every other type passes fkId, and both pass the
        // row's parameter.
        if (data[position].type == 1) {
            SkipPageUtil.to(this, data[position].type, data[position].sourceDinerVo.dinerId, data[position].parameter)
        } else {
            SkipPageUtil.to(this, data[position].type, data[position].fkId, data[position].parameter)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.riv_notify_item_head -> {
                // Clicking the avatar of a message with no sender does nothing.
                if (data[position].sourceDinerVo == null) {
                    return
                }
                startActivity<ProfileSeeMoreActivity>("profileId" to data[position].sourceDinerVo.dinerId.toString())
            }
            R.id.tv_notify_item_follow -> {
                // The current follow state is passed so that followFun can request its opposite.
                followFun(data[position].sourceDinerVo.dinerId, data[position].sourceDinerVo.isFollowing)
            }
            R.id.tv_notify_item_read_more -> {
                startActivity<ReadMoreActivity>("content" to data[position].content)
            }
        }
    }

    //follow
    private fun followFun(dinerId: Int?, isFollowing: Int?) {
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("followDinerId", dinerId.toString())
        // 1 sends isAdd "0", and any other value, null included, sends "1".
        if (isFollowing == 1) {
            bonRPsAdapter.addBodyParameter("isAdd", "0")
        } else {
            bonRPsAdapter.addBodyParameter("isAdd", "1")
        }
        HttpUtil.postData(mContext, "/follow/followOrCancel.json", bonRPsAdapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                super.parseJsonData(content)
            }

            override fun onSuccess(content: String?) {
                // Every row from the same sender is flipped, so one person shown in several
                // messages stays consistent; rows without a sender are skipped.
                for (i in 0 until data.size) {
                    if (data[i].sourceDinerVo == null)
                        continue
                    if (dinerId == data[i].sourceDinerVo.dinerId) {
                        if (isFollowing == 1) {
                            data[i].sourceDinerVo.isFollowing = 0
                        } else {
                            data[i].sourceDinerVo.isFollowing = 1
                        }
                    }
                }
                notificationCenterAdapter.notifyDataSetChanged()
                super.onSuccess(content)
            }
        }, false, true)
    }

    //接收推送消息刷新页面
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPushSuccess(pushSuccess: PushSuccess) {
        LogUtil.i("pushSuccess:$pushSuccess")
        // A push with a message count of 0 is ignored; any other count reloads page 1 without the
        // dialog, which replaces the list.
        if (pushSuccess.messageCount != 0) {
            isShowDialog = false
            currentPage = 1
            initData()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so events are no longer delivered to this
        // instance once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
