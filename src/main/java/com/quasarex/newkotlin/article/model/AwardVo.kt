/*
 * Holds one award amount with its user, target user and article ids and a head image.
 */
package com.quasarex.newkotlin.article.model

data class AwardVo(
    val id: Int,
    val fkUserId: Int,
    val awardAmount: Int,
    val awardTargetUserId: Int,
    val fkArticleId: Int,
    val headImage: String
)
