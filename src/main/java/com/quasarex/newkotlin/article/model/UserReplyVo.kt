/*
 * One entry of a comment's reply list; all fields are var.
 */
package com.quasarex.newkotlin.article.model

import com.quasarex.newkotlin.chat.model.SourceDiner

data class UserReplyVo(
    var replyId: Int,
    var content: String,
    var sourceDinerVo: SourceDiner
)
