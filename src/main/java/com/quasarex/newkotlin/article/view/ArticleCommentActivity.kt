/*
 * Shows a section's comments as a paged list, loaded 20 at a time through CommentPresenter, with
 * pull-to-refresh and load-more. Requests are built as form bodies, and the presenter returns raw
 * JSON to the ICommentView callbacks. getCommentList(content) parses that JSON with Gson,
 * replacing the list on page 1 and appending on later pages. Each row has hide/show and reply
 * buttons. Reply and the title bar's write button open ArticleWriteCommentOrReplyActivity with the
 * section and comment details as extras.
 */
package com.quasarex.newkotlin.article.view

import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.newkotlin.article.adapter.CommentAdapter
import com.quasarex.newkotlin.article.model.EventCommentData
import com.quasarex.newkotlin.article.model.UserComment
import com.quasarex.newkotlin.article.model.UserCommentVo
import com.quasarex.newkotlin.article.presenter.CommentPresenter
import com.quasarex.newkotlin.article.view.iview.ICommentView
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.base.BaseModel
import com.quasarex.newkotlin.loadmore.CustomLoadMoreView
import com.quasarex.ui.widget.TitleBar

import core.util.BonRPsAdapter

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_article_comment.*

import org.jetbrains.anko.startActivity

class ArticleCommentActivity : BaseActivity(), ICommentView,
    BaseQuickAdapter.OnItemChildClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    View.OnClickListener {

    /**
     * Backing list shared with commentAdapter and changed in place, so every change must be
     * followed by an adapter notify call.
     */
    private val comments = ArrayList<UserCommentVo>()
    private lateinit var commentAdapter: CommentAdapter
    private lateinit var commentPresenter: CommentPresenter
    private lateinit var userComment: UserComment

    //评论分页
    private var currentPage = 1

    /**
     * Set from the intent in initView, where it becomes 0 if the extra is absent.
     */
    private var writeComment: Int? = 0
    //是否评论（评论 = 1，回复 = 0）
    private var isComment: Int? = 1
    //评论 id
    private var commentId: Int? = 1
    //targetId 用户ID
    private var targetId: Int? = 1

    /**
     * Null when the intent has no sectionId extra; request bodies then carry the text "null"
     * through string interpolation.
     */
    private var sectionId: String? = "0"

    private var userName = ""

    /**
     * Holds the tapped row's hide flag before a toggle request is sent.
     */
    private var isHide = 0
    private var commentPos = 0

    override fun setContentView(): Int {
        return R.layout.activity_article_comment
    }

    /**
     * The order matters: listeners need the adapter from initAdapter, and initData needs sectionId
     * from initView.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    private fun initView() {
        titlebar_right_tv.visibility = View.VISIBLE
        titlebar_right_tv.text = getString(R.string.write_comment)
        sectionId = intent?.getStringExtra("sectionId")
        writeComment = intent?.getIntExtra("writeComment", 0)
        titleBar.setCenterTxv(getString(R.string.AccountActivity003))

        val linearLayoutManager = LinearLayoutManager(this)
        ry_comment.layoutManager = linearLayoutManager

        smart_refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.bg_main))
    }

    private fun initAdapter() {
        commentAdapter = CommentAdapter(R.layout.adapter_comment, comments)
        commentAdapter.setLoadMoreView(CustomLoadMoreView())

        ry_comment.adapter = commentAdapter
    }

    private fun initListener() {
        commentAdapter.onItemChildClickListener = this
        smart_refresh.setOnRefreshListener(this)
        // Passing ry_comment ties the load-more trigger to scrolling of that RecyclerView.
        commentAdapter.setOnLoadMoreListener(this, ry_comment)
        titlebar_right_tv.setOnClickListener(this)
    }

    @Instrumented
    override fun onClick(v: View?) {
        // Reports the click to the VdsAgent SDK before the click is handled.
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.titlebar_right_tv -> {
                // A null sectionId is passed on as a null extra; writeComment 1 marks a new
                // comment rather than a reply.
                startActivity<ArticleWriteCommentOrReplyActivity>(
                    "sectionId" to sectionId?.toInt(),
                    "writeComment" to 1
                )
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (adapter) {
            commentAdapter -> {
                // The row position is kept for the row that was last tapped.
                commentPos = position
                when (view.id) {
                    R.id.tv_hide_button -> {
                        // The request sends the opposite flag: a row with isHide 1 sends "0", and
                        // any other value sends "1".
                        isHide = comments[position].isHide

                        val rPsAdapter = BonRPsAdapter()
                        rPsAdapter.addBodyParameter("type", "1")
                        if (isHide == 1) {
                            rPsAdapter.addBodyParameter("isHide", "0")
                        } else {
                            rPsAdapter.addBodyParameter("isHide", "1")
                        }
                        rPsAdapter.addBodyParameter("sectionId", "$sectionId")
                        rPsAdapter.addBodyParameter("commentId", comments[position].commentId.toString())
                        // Each request gets its own callback with the row and the value it sent.
                        val comment = comments[position]
                        val value = if (isHide == 1) 0 else 1
                        // A new presenter is made for each tap. It delegates every ICommentView
                        // call to this activity except hideComment, which goes to the private
                        // overload with the captured row and value. Overlapping taps therefore
                        // each update their own row.
                        CommentPresenter(object : ICommentView by this@ArticleCommentActivity {
                            override fun hideComment(hide: String) = hideComment(hide, comment, value)
                        }).hideComment(this@ArticleCommentActivity, rPsAdapter)
                    }
                    R.id.tv_reply_button -> {
                        // Reply mode passes the row's commentId and the author's dinerId and
                        // userName from sourceDinerVo.
                        isComment = 0
                        commentId = comments[position].commentId
                        targetId = comments[position].sourceDinerVo.dinerId
                        userName = comments[position].sourceDinerVo.userName
                        startActivity<ArticleWriteCommentOrReplyActivity>(
                            "sectionId" to sectionId?.toInt(),
                            "writeComment" to 0,
                            "commentId" to commentId,
                            "targetId" to targetId,
                            "userName" to userName
                        )
                    }
                }
            }
        }
    }

    private fun initData() {
        // Must be assigned before getCommentList, which reads this lateinit property.
        commentPresenter = CommentPresenter(this)
        getCommentList()
    }

    //下拉刷新
    override fun onRefresh() {
        // Load-more is off during refresh. After 1000 ms the page resets to 1, a new request is
        // sent and the spinner stops without waiting for the reply.
        commentAdapter.setEnableLoadMore(false)
        Handler().postDelayed({
            commentAdapter.setNewData(comments)
            currentPage = 1
            getCommentList()
            smart_refresh.isRefreshing = false
            commentAdapter.setEnableLoadMore(true)
        }, 1000)
    }

    //上拉加载 网络请求
    override fun onLoadMoreRequested() {
        // Pull-to-refresh stays disabled until the list callback re-enables it, so the two kinds
        // of load cannot start together.
        smart_refresh.isEnabled = false
        getCommentList()
    }

    //获取评论列表
    private fun getCommentList() {
        val rPsAdapter = BonRPsAdapter()
        rPsAdapter.addBodyParameter("type", "1")
        rPsAdapter.addBodyParameter("sectionId", "$sectionId")
        // The limit of 20 matches the size check in the list callback that decides whether more
        // pages exist.
        rPsAdapter.addBodyParameter("limit", 20.toString())
        rPsAdapter.addBodyParameter("page", currentPage.toString())
        commentPresenter.getCommentList(this, rPsAdapter)
    }

    /**
     * A null parse result leaves the list and the load state as they were.
     */
    override fun getCommentList(content: String) {
        val gson = Gson()
        val comment = gson.fromJson(content, UserComment::class.java)
        if (comment != null) {
            userComment = comment
            if (currentPage == 1) {
                // Only first-page JSON is posted to EventBus as EventCommentData.
                EventBus.getDefault().post(EventCommentData(content))
            }
            val userCommentVoList = userComment.body.userCommentVoList
            // A currentPage below 2 means the reply replaces the list; later pages are appended.
            if (currentPage < 2) comments.clear()
            comments.addAll(userCommentVoList)
            commentAdapter.notifyDataSetChanged()
            // If page 1 returns 20 items, currentPage becomes 2 and loading completes. If the next
            // page then returns 7 items, loadMoreEnd stops further loading and currentPage stays
            // at 2.
            if (userCommentVoList.size < 20) {
                smart_refresh.isEnabled = true
                commentAdapter.loadMoreEnd()
            } else {
                currentPage++
                commentAdapter.loadMoreComplete()
                smart_refresh.isEnabled = true
            }
        }
    }

    /**
     * Takes no action on this result.
     */
    override fun writeReview(content: String) {

    }

    //隐藏或展示评论
    override fun hideComment(content: String) {
        // Replies to hide requests go to the callback each request is sent with.
    }

    /**
     * Handles a hide/show reply for the row and value captured when the request was sent.
     */
    private fun hideComment(content: String, comment: UserCommentVo, value: Int) {
        val gson = Gson()
        val review = gson.fromJson(content, BaseModel::class.java)
        if (review != null) {
            if (review.code == 1) {
                // This applies the isHide value that was sent in the request to the row it was
                // sent for.
                comment.isHide = value
                // Matches by identity, so if a refresh has since replaced that row, no item is
                // redrawn.
                val pos = comments.indexOfFirst { it === comment }
                if (pos >= 0) commentAdapter.notifyItemChanged(pos)
            } else {
                // Any code other than 1 leaves the row unchanged and shows the server's message.
                showLongToast(review.message)
            }
        }
    }

    /**
     * Takes no action on this result.
     */
    override fun replyComment(content: String) {

    }
}
