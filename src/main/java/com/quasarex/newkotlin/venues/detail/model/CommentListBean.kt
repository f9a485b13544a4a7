/*
 * Comment data: its text, id, date string and two optional CreateDinerBean values, with every
 * property defaulting to null or zero.
 */
package com.quasarex.newkotlin.venues.detail.model

import com.quasarex.ui.activity.find.findModel.CreateDinerBean

data class CommentListBean(
    val createDiner: CreateDinerBean? = null,
    val comment: String? = null,
    val commentId: Int = 0,
    val createDateStr: String? = null,
    val replyToDiner: CreateDinerBean? = null
)
