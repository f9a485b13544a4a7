/*
 * Screen for writing either a new comment on an article section or a reply to an existing comment,
 * chosen by the "writeComment" intent extra. `initView` reads the ids and creates
 * `CommentPresenter`. Pressing the title bar button rejects text containing emoji, builds the
 * request parameters and routes them to `writeReview` or `replyComment` on the presenter. The
 * presenter answers through the matching `ICommentView` callback. On code 1 that callback closes
 * this screen and opens `ArticleCommentActivity` for the same section. The other two callbacks are
 * left empty here.
 */
package com.quasarex.newkotlin.article.view

import android.view.View

import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.newkotlin.article.presenter.CommentPresenter
import com.quasarex.newkotlin.article.view.iview.ICommentView
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.base.BaseModel
import com.quasarex.newkotlin.util.ContainsEmojiEditText
import com.quasarex.newkotlin.util.SoftHideKeyBoardUtil

import core.util.BonRPsAdapter
import core.util.WindowsUtil

import kotlinx.android.synthetic.main.activity_article_comment_reply.*

import org.jetbrains.anko.startActivity

class ArticleWriteCommentOrReplyActivity : BaseActivity(), View.OnClickListener, ICommentView {

    override fun setContentView(): Int = R.layout.activity_article_comment_reply

    override fun init() {
        initView()
        initListener()
    }

    private var sectionId = 0
    private var commentId = 0
    private var targetId = 0
    private var writeComment = 1//输入的类型：1：评论内容，其他：回复内容
    private var userName: String? = ""
    private lateinit var commentPresenter: CommentPresenter
    private fun initView() {
        // Both helpers run before the extras are read; they only adjust the window and the title
        // spacer.
        SoftHideKeyBoardUtil.assistActivity(this)
        WindowsUtil.setLinearTransTitleBarMargin(title_trans_view)
        titlebar_right_tv.visibility = View.VISIBLE
        titlebar_right_tv.text = getString(R.string.AddReviewActivity005)
        writeComment = intent.getIntExtra("writeComment", 1)
        userName = intent.getStringExtra("userName")
        sectionId = intent.getIntExtra("sectionId", 0)
        commentId = intent.getIntExtra("commentId", 0)
        targetId = intent.getIntExtra("targetId", 0)
        commentPresenter = CommentPresenter(this)
        if (writeComment == 0) {
            et_content.hint = "@" + userName
        } else {
            et_content.hint = getString(R.string.write_comment_hint)
        }
    }

    /**
     * Reopens the keyboard on every resume, not just the first, so returning to the screen puts
     * focus back on the text field.
     */
    override fun onResume() {
        super.onResume()
        openInput(et_content)
    }
    private fun initListener() {
        titlebar_right_tv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.titlebar_right_tv -> {
                sendCommentOrReply()
            }
        }
    }

    private fun sendCommentOrReply() {
        // The check runs before any parameter is built, so text with emoji never reaches the
        // presenter.
        if (ContainsEmojiEditText.containsEmoji(et_content.text.toString())) {
            showLongToast(getString(R.string.message_emoji))
            return
        }
        val adapter = BonRPsAdapter()
        adapter.addBodyParameter("type", "1")
        adapter.addBodyParameter("content", et_content.text.toString())
        adapter.addBodyParameter("sectionId", sectionId.toString())
        // A comment needs only `sectionId`; a reply also sends `commentId` and `targetId`, which
        // default to 0 when the extras are absent.
        if (writeComment == 1) {
            commentPresenter.writeReview(this, adapter)
        } else {
            adapter.addBodyParameter("commentId", commentId.toString())
            adapter.addBodyParameter("targetId", targetId.toString())
            commentPresenter.replyComment(this, adapter)
        }
    }

    override fun writeReview(content: String) {
        val baseModel = Gson().fromJson(content, BaseModel::class.java)
        if (baseModel != null) {
            if (baseModel.code == 1) {
                // Finishes first, then starts a fresh comment list with `sectionId` as a string
                // and `type` 1, so the list reloads with the new entry.
                finish()
                startActivity<ArticleCommentActivity>("sectionId" to sectionId.toString(), "type" to 1)
            } else {
                showLongToast(baseModel.message)
            }
        }
    }

    /**
     * Handles the reply result exactly as `writeReview` does: success leads to the same comment
     * list, failure shows the server message.
     */
    override fun replyComment(content: String) {
        val baseModel = Gson().fromJson(content, BaseModel::class.java)
        if (baseModel != null) {
            if (baseModel.code == 1) {
                finish()
                startActivity<ArticleCommentActivity>("sectionId" to sectionId.toString(), "type" to 1)
            } else {
                showLongToast(baseModel.message)
            }
        }
    }

    override fun getCommentList(content: String) {

    }

    override fun hideComment(content: String) {

    }
}
