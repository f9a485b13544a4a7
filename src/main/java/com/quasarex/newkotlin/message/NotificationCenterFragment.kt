/*
 * Shows the signed-in user's notification messages as a paged list, or a login prompt when no user
 * id is stored. init builds the views, the adapter and the listeners, then loads page 1.
 * initMessageData posts the current page and parseJsonData writes the result into the shared data
 * list that the adapter draws, so currentPage, isShowDialog and the swipe layout's enabled state
 * together decide whether a response replaces or extends the list. Row taps mark messages read
 * through messageRead, follow taps update every row from the same diner, and PushSuccess events
 * from EventBus reload the list or hide the unread banner. While the list scrolls, the friends
 * button slides partly aside, and it slides back after the list has been idle for about 1.3
 * seconds.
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
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.model.PushSuccess
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.chat.view.PrivateLetterActivity
import com.quasarex.newkotlin.follow.view.FollowMainActivity
import com.quasarex.newkotlin.loadmore.CustomLoadMoreView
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
import core.util.StringUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_notification_center.*

import org.jetbrains.anko.startActivity

/**
 * Implements the item-click, child-click, click, load-more and refresh listener interfaces itself,
 * so initAdapter and initListener pass this to each one.
 */
class NotificationCenterFragment : BaseFragment(), BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener,
    BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * lateinit: initAdapter must run before initListener, because initListener attaches the
     * load-more listener to this adapter.
     */
    private lateinit var notificationCenterAdapter: NotificationCenterAdapter
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then
     * notifyDataSetChanged is called; its indices are the adapter positions the click handlers
     * use.
     */
    private var data: MutableList<NotifyMessage.BodyBean.MessageVoListBean> = ArrayList()
    /**
     * Next page to request; page 1 clears the list before appending, and the counter only advances
     * when a full page of 20 arrives.
     */
    private var currentPage = 1
    private var unreadAmount = 0
    /**
     * Passed as the last argument of HttpUtil.postData for list requests; true only for the first
     * load after init.
     */
    private var isShowDialog = true
    private lateinit var nm: NotificationManager
    /**
     * Milliseconds counted since scrolling stopped, raised by 100 on each interval tick.
     */
    var duration :Long=0
    /**
     * Timer from the latest idle scroll state; it is disposed when scrolling resumes, after it
     * fires, and in onDestroy.
     */
    var disposable : Disposable? = null
    private var isSlide=1

    /**
     * initView runs first because it registers with EventBus and sets the layout manager that the
     * adapter needs; the page is reset to 1 before initData fetches.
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
     * Without a user id no request is made and only the login prompt is shown; otherwise the list
     * is shown and the current page is fetched.
     */
    private fun initData() {
        val userEntity = Constant.getUserEntity()
        if (TextUtils.isEmpty(userEntity.userId)) {
            ll_login_message.visibility=View.VISIBLE
            iv_friends.visibility= View.GONE
            rl_notify_list.visibility=View.GONE
        }else{
            ll_login_message.visibility=View.GONE
            iv_friends.visibility= View.VISIBLE
            rl_notify_list.visibility=View.VISIBLE
            initMessageData()
        }
    }

    private fun initView() {
        EventBus.getDefault().register(this)
        // Cancels every notification this app has posted in the status bar as soon as the view is
        // built.
        nm = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancelAll()
        // Assigning flags replaces all earlier paint flags, including anti-aliasing, so
        // anti-aliasing is switched on again on the next line.
        tv_notify_unread.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tv_notify_unread.paint.isAntiAlias = true
        val manager = LinearLayoutManager(mContext)
        rl_notify_list.layoutManager = manager
        // Language "1" selects the _cn images; any other value selects the _en ones.
        if(PublicApplication.getInstance().lang=="1"){
            iv_log_in_message.setImageResource(R.mipmap.log_in_message)
            iv_friends.setImageResource(R.mipmap.skip_friends_cn)
        }else{
            iv_log_in_message.setImageResource(R.mipmap.log_in_message_en)
            iv_friends.setImageResource(R.mipmap.skip_friends_en)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.i("Feed0onResume")
        // A visible login prompt means the last check found no user, so the list is reloaded from
        // page 1; initData switches to the list if the user has signed in since.
        if(ll_login_message.visibility== View.VISIBLE){
            currentPage = 1
            initData()
        }
        // Checked again after the reload so that a missing user id always leaves the login prompt
        // showing.
        val userEntity = Constant.getUserEntity()
        if (TextUtils.isEmpty(userEntity.userId)) {
            ll_login_message.visibility=View.VISIBLE
            iv_friends.visibility= View.GONE
            rl_notify_list.visibility=View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.i("Feed0onHiddenChanged$hidden")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtil.i("Feed0setUserVisibleHint$isVisibleToUser")
    }

    private fun initListener() {
        notificationCenterAdapter.setOnLoadMoreListener(this, rl_notify_list)
        iv_friends.setOnClickListener(this)
        ll_login_message.setOnClickListener(this)
        swipeLayout.setOnRefreshListener(this)
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(activity!!, R.color.swipe_color))
        ll_notify_unread.setOnClickListener(this)
        // Any non-idle state cancels the pending timer and hides the button once per scroll; the
        // idle state starts a new timer that brings the button back.
        rl_notify_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState== RecyclerView.SCROLL_STATE_IDLE){

                    //启动一个正在运行的计时器任务，在第一个执行延迟之后重复执行给定的间隔周期。
                    duration = 0
                    // The first tick comes at once and each tick adds 100, so the ticks at 0, 100
                    // … 1300 ms yield 100 … 1400, and the 14th tick fires the slide-back; results
                    // arrive on the main thread because they touch views.
                    disposable= Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                        .map { t: Long ->
                            duration += 100
                            duration
                        }

                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Resets the counter, slides the button back and disposes the timer,
                            // so it fires once per idle period.
                            if(it>=1400){
                                duration = 0
                                showOrHideAnimation(true); if(disposable != null){
                                if(disposable!= null){
                                    disposable?.dispose()
                                }
                            }

                            }
                        }

                }else{
                    // Disposing here drops a slide-back that has not yet reached 1400 ms when the
                    // user scrolls again.
                    if(disposable != null){
                        if(disposable!= null){
                            disposable?.dispose()
                        }
                    }

                    // The gate stops repeated non-idle states (dragging, then settling) from
                    // restarting the hide animation; it reopens only when the slide-back animation
                    // ends.
                    if(isShowStart==0) {
                        isShowStart = 1
                        showOrHideAnimation(false)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }
    /**
     * 0 while the button sits in place, 1 from the start of the hide animation until the show
     * animation finishes.
     */
    var isShowStart=0
    /**
     * Translates along X relative to the button's own width: showing goes from 0.7 to 0, hiding
     * from 0 to 0.7, so a 100 px button ends 70 px to the right. fillAfter keeps it drawn at the
     * end position.
     */
    fun showOrHideAnimation(isShow:Boolean){
        var animation : TranslateAnimation
        if(isShow){
            animation = TranslateAnimation( Animation.RELATIVE_TO_SELF, (if(isShow) 0.7f else 0f), Animation.RELATIVE_TO_SELF,
                (if(isShow) 0f else 0.7f),
                Animation.RELATIVE_TO_SELF, 0f
                , Animation.RELATIVE_TO_SELF, 0f)
            }else{
            animation = TranslateAnimation( Animation.RELATIVE_TO_SELF, (if(isShow) 0.7f else 0f), Animation.RELATIVE_TO_SELF,
                (if(isShow) 0f else 0.7f),
                Animation.RELATIVE_TO_SELF, 0f
                , Animation.RELATIVE_TO_SELF, 0f)

        }

        if(isShow){
            animation.duration=300
        }else{
            animation.duration=300
        }
        animation.fillAfter=true

        iv_friends.startAnimation(animation)

        // Set after startAnimation but still before the animation ends, so the end callback is
        // received; only the show branch reopens the isShowStart gate.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                if(isShow){
                    isShowStart=0
                }else{
                    isSlide=0
                }

            }
            override fun onAnimationRepeat(animation: Animation) {
            }
            override fun onAnimationStart(animation: Animation) {
            }
        })
    }

    /**
     * Load-more stays off while the refresh runs; the work is delayed by one second and skipped if
     * the view has been destroyed in the meantime.
     */
    override fun onRefresh() {
        notificationCenterAdapter.setEnableLoadMore(false)
        Handler().postDelayed({
            if (view == null) return@postDelayed
            notificationCenterAdapter.setNewData(data)
            currentPage = 1
            initData()
            // Cleared after initData has already passed its value, so it affects only later
            // requests, not this refresh.
            isShowDialog=false
            // The spinner is stopped here, before the reload's response arrives.
            swipeLayout.setRefreshing(false)
            notificationCenterAdapter.setEnableLoadMore(true)
        }, 1000)
    }

    override fun onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads, so a refresh cannot reset currentPage
        // mid-request. parseJsonData enables it again after a page arrives, onFailure after a failure.
        swipeLayout.isEnabled = false
        isShowDialog=false
        initMessageData()
    }

    private fun initAdapter() {
        notificationCenterAdapter = NotificationCenterAdapter(R.layout.app_adapter_notify_center, data)
        notificationCenterAdapter.setLoadMoreView(CustomLoadMoreView())
        rl_notify_list.adapter = notificationCenterAdapter
        notificationCenterAdapter.onItemClickListener = this
        notificationCenterAdapter.onItemChildClickListener = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_friends -> {
                activity!!.startActivity<FollowMainActivity>()
            }
            R.id.ll_login_message -> {
                activity!!.startActivity<OnboardStepTwoActivity>()
            }
            // An empty id with position -1 skips the type-34 fields, and onSuccess then takes the
            // empty-id branch and marks every row read.
            R.id.ll_notify_unread ->
                messageRead("",-1)
            else -> {
            }
        }
    }

    /**
     * Requests up to 20 messages for currentPage. For example, 20 rows on page 1 replace the list
     * and set currentPage to 2, while 7 rows on page 2 are appended and end load-more with the
     * page unchanged.
     */
    private fun initMessageData() {
        val params = BonRPsAdapter()
        params.addBodyParameter("page", "$currentPage")
        params.addBodyParameter("limit", 20.toString())

        HttpUtil.postData(mContext,"@ALAN_NEW@/users/message/list", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {

                // Gson returns null for null or empty content, which is treated like an empty
                // result.
                var messageListModel = Gson().fromJson(content, NotifyMessage::class.java)
                if(messageListModel==null){
                    tv_no_data.visibility=View.VISIBLE
                    return
                }
                // The unread banner follows the server count on every page, not only on page 1.
                unreadAmount=messageListModel.body.unreadAmount
                if(unreadAmount==0){
                    ll_notify_unread.visibility= View.GONE
                }else{
                    ll_notify_unread.visibility= View.VISIBLE
                    tv_notify_unread.text= String.format(StringUtil.getResStr(R.string.message_mark),"$unreadAmount")
                }
                if (currentPage == 1) {
                    data.clear()
                    if(messageListModel.body.messageVoList==null||messageListModel.body.messageVoList.size<1){
                        tv_no_data.visibility = View.VISIBLE
                    }else{
                        tv_no_data.visibility = View.GONE
                    }
                }
                // orEmpty turns a null message list into an empty one, so both the append and the
                // size check below accept it.
                data.addAll(messageListModel.body.messageVoList.orEmpty())
                notificationCenterAdapter.notifyDataSetChanged()
                if (messageListModel.body.messageVoList.orEmpty().size < 20) {	//当前加载的数量小于设置的每页请求数量就认为是，就表示已经是所有数据了，停止loadMore.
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

            // The view check covers a response that arrives after the fragment's view is gone; the
            // page number was not advanced, so a retry requests the same page again.
            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                if (view != null) {
                    swipeLayout.isEnabled = true
                    notificationCenterAdapter.loadMoreFail()
                }
                return super.onFailure(error, msg)
            }

        }, isShowDialog)
    }

    /**
     * For type-34 rows the request also carries the type and fkId as fromDinerId. On code 1 it
     * posts PushSuccess(0), which this fragment also receives in onPushSuccess, and treats body as
     * the remaining unread count.
     */
    private fun messageRead(messageId:String,position:Int) {
        val params = BonRPsAdapter()
        params.addBodyParameter("messageId", messageId)
        if(position!=-1&&data[position].type==34) {
            params.addBodyParameter("type",""+ data[position].type)
            params.addBodyParameter("fromDinerId",""+ data[position].fkId)
        }

        HttpUtil.postData(mContext,"@ALAN_NEW@/users/message/read", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun onSuccess(content: String?) {
                val message = Gson().fromJson(content, VenueLikeCountModel::class.java)
                if(message.code==1){
                    EventBus.getDefault().post(PushSuccess(0))
                    if(message.body<=0){
                        ll_notify_unread.visibility = View.GONE
                    }else{
                        ll_notify_unread.visibility = View.VISIBLE
                        tv_notify_unread.text= String.format(StringUtil.getResStr(R.string.message_mark),"${message.body}")
                    }
                }
                // The local rows are marked read whatever code the server returned.
                if (TextUtils.isEmpty(messageId)) {
                    ll_notify_unread.visibility = View.GONE
                    for (i in data.indices) {
                        data[i].alreadyRead = 1
                    }
                }else{
                    data[position].alreadyRead = 1
                }
                notificationCenterAdapter.notifyDataSetChanged()
                super.onSuccess(content)
            }

        }, true)
    }

    // Type 0 opens nothing; type 1 (follow) opens the source diner, other types use fkId
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Unread rows are marked read first, but navigation does not wait for that request to
        // finish.
        val bean=data[position]
        if(bean.alreadyRead==0){
            messageRead("${bean.messageId}",position)
        }
        if(bean.type==0){
            return
        }
        if(bean.type== 1){
            SkipPageUtil.to(mContext,bean.type,bean.sourceDinerVo.dinerId,bean.parameter)
        }else{
            SkipPageUtil.to(mContext,bean.type,bean.fkId,bean.parameter)
        }
    }


    /**
     * Avatar taps with no source diner do nothing; the follow button opens a private chat when
     * isChat is 1 and otherwise toggles following.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.riv_notify_item_head-> {
                if(data[position].sourceDinerVo==null){
                    return
                }
                mContext.startActivity<ProfileSeeMoreActivity>("profileId" to "${data[position].sourceDinerVo.dinerId}")
            }
            R.id.tv_notify_item_follow -> {
                if(data[position].sourceDinerVo.isChat==1){
                    mContext.startActivity<PrivateLetterActivity>("targetDinerId" to "${data[position].sourceDinerVo.dinerId}")
                }else{
                    followFun(data[position].sourceDinerVo.dinerId,data[position].sourceDinerVo.isFollowing)
                }

            }
            R.id.tv_notify_item_read_more -> {
                mContext.startActivity<ReadMoreActivity>("content" to data[position].content)
            }
            else -> {
            }
        }
    }

    /**
     * isFollowing 1 sends isAdd 0 (unfollow); null or any other value sends isAdd 1.
     */
    private fun followFun(dinerId:Int?,isFollowing:Int?) {
        val params = BonRPsAdapter()
        params.addBodyParameter("followDinerId", "$dinerId")
        if(isFollowing!=null&&isFollowing==1) {
            params.addBodyParameter("isAdd", "0")
        }else{
            params.addBodyParameter("isAdd", "1")
        }
        HttpUtil.postData(mContext,"/follow/followOrCancel.json", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun onSuccess(content: String?) {
                // Every row from the same diner is updated, not only the tapped one. Following a
                // diner whose followStatus is 2 sets it to 3 and isChat to 1, so that diner's
                // button then opens a chat; unfollowing clears both isFollowing and isChat.
                for(i in 0 until data.size){
                    if(data[i].sourceDinerVo!=null&&dinerId==data[i].sourceDinerVo.dinerId){
                        if(isFollowing!=null&&isFollowing==1) {
                            data[i].sourceDinerVo.isFollowing=0
                            data[i].sourceDinerVo.isChat=0
                        }else{
                            data[i].sourceDinerVo.isFollowing=1
                            if(data[i].sourceDinerVo.followStatus==2) {
                                data[i].sourceDinerVo.followStatus=3
                                data[i].sourceDinerVo.isChat=1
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
     * Delivered on the main thread; a nonzero count reloads page 1 without the flag set, and zero
     * only hides the unread banner.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPushSuccess(pushSuccess: PushSuccess){
        LogUtil.i("pushSuccess:$pushSuccess")
        if(pushSuccess.messageCount!=0) {
            currentPage = 1
            isShowDialog = false
            initData()
        }else{
            ll_notify_unread.visibility=View.GONE
        }
    }

    /**
     * Undoes the EventBus registration made in initView and stops any running scroll timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    override fun setContentView(): Int {
        return R.layout.fragment_notification_center
    }

    companion object {
        fun newInstance(): Fragment {
            return NotificationCenterFragment()
        }
    }

}
