/*
 * Wraps one CommentVo with a numeric code and a message.
 */
package com.quasarex.newkotlin.article.model

data class UserComment(
    val code: Int,
    val body: CommentVo,
    val message: String
)
