/*
 * Holds one article with its SourceDiner, theme list and counters; likeCount and isLike are the
 * only var fields, so a like change updates the same object.
 */
package com.quasarex.newkotlin.article.model

import com.quasarex.newkotlin.chat.model.SourceDiner
import com.quasarex.newkotlin.meet.model.MeetCategoryVo

data class UserArticle(
    val articleId: Int,
    val userId: Int,
    val publishDate: String,
    val simpleDate: String,
    var likeCount: Int,
    var isLike: Int,
    val isMyself: Int,
    val commentCount: Int,
    val viewCount: Int,
    val coverPath: String,
    val headline: String,
    val statusStr: String,
    val sourceDinerVo: SourceDiner,
    val themeList: MutableList<MeetCategoryVo>
)
