/*
 * Fetches comment lists and posts comments, hide-or-show toggles and replies, each through its own
 * HttpUtil.postData call to a separate action path. Every callback forwards the raw response
 * string to the ICommentView method of the same name, then lets the adapter's own parseJsonData
 * run. The calls share no state, so they need no order between them.
 */
package com.quasarex.newkotlin.article.presenter

import android.content.Context

import com.quasarex.newkotlin.article.presenter.ipresenter.ICommentPresenter
import com.quasarex.newkotlin.article.view.iview.ICommentView

import core.util.BonRPsAdapter
import core.util.HttpUtil

/**
 * Description: <CommentPresenter><br>
 */
class CommentPresenter(val iCommentView: ICommentView) : ICommentPresenter {
    /**
     * Only this list fetch passes false as the last postData argument; the three writing calls
     * pass true.
     */
    override fun getCommentList(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/action/comment-list", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iCommentView.getCommentList(content)
                super.parseJsonData(content)
            }
        }, false)
    }

    override fun writeReview(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/action/comment", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iCommentView.writeReview(content)
                super.parseJsonData(content)
            }
        }, true)
    }

    override fun hideComment(context: Context, params: BonRPsAdapter) {
        // The path covers both hiding and showing, and this method adds nothing to params, so any
        // choice between the two rests on what the caller puts in them.
        HttpUtil.postData(context, "@KAI_NEW@/users/action/hideOrShow", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iCommentView.hideComment(content)
                super.parseJsonData(content)
            }
        }, true)
    }

    override fun replyComment(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/action/reply", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iCommentView.replyComment(content)
                super.parseJsonData(content)
            }
        }, true)
    }
}
