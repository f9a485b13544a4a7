package com.quasarex.newkotlin.article.presenter.ipresenter

import android.content.Context

import core.util.BonRPsAdapter

/**
 * Comment actions. Each call takes the caller's Context and its request parameters wrapped in a
 * BonRPsAdapter.
 */
interface ICommentPresenter {
    fun getCommentList(context: Context,params : BonRPsAdapter<Any>)
    fun hideComment(context: Context,params : BonRPsAdapter<Any>)
    fun replyComment(context: Context,params : BonRPsAdapter<Any>)
    fun writeReview(context: Context,params : BonRPsAdapter<Any>)
}
