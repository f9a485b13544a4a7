/*
 * One comment with its replies; isHide and the mutable reply list change on the same instance.
 */
package com.quasarex.newkotlin.article.model

import com.quasarex.newkotlin.chat.model.SourceDiner

data class UserCommentVo(
    val commentId: Int,
    val canHideOrComment: Int,
    var isHide: Int,
    val content: String,
    val sourceDinerVo: SourceDiner,
    val userReplyVoList: MutableList<UserReplyVo>
)
