/*
 * Declares four view callbacks, each handed a single String result.
 */
package com.quasarex.newkotlin.article.view.iview

interface ICommentView {
    fun writeReview(review: String)
    fun replyComment(reply: String)
    fun getCommentList(commentList: String)
    fun hideComment(hide: String)

}
