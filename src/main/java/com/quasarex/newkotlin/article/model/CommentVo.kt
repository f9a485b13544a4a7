/*
 * Pairs one SourceDiner with the list of UserCommentVo entries that accompany it.
 */
package com.quasarex.newkotlin.article.model

import com.quasarex.newkotlin.chat.model.SourceDiner

data class CommentVo(
    val sourceDinerVo: SourceDiner,
    val userCommentVoList: List<UserCommentVo>
)
