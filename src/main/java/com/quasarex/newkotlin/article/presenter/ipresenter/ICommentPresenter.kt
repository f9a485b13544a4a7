/*
 * Declares the comment operations a presenter offers (list, hide, reply, review), each taking a
 * context and one parameter adapter.
 */
package com.quasarex.newkotlin.article.presenter.ipresenter

import android.content.Context

import core.util.BonRPsAdapter

interface ICommentPresenter {
    fun getCommentList(context: Context,params : BonRPsAdapter)
    fun hideComment(context: Context,params : BonRPsAdapter)
    fun replyComment(context: Context,params : BonRPsAdapter)
    fun writeReview(context: Context,params : BonRPsAdapter)
}
