package com.quasarex.newkotlin.article.model

import com.quasarex.newkotlin.chat.model.SourceDiner
import com.quasarex.newkotlin.deal.model.ShareVo
import com.quasarex.newkotlin.meet.model.MeetCategoryVo

/**
 * info: ArticleDetail data class
 */
data class Body (
    val articleId: Int,
    val author: String,
    val isMyself: Int,
    val publishDate: String,
    val likeCount: Int,
    val isLike: Int,
    val commentCount: Int,
    val viewCount: String,
    val coverPath: String,
    val headline: String,
    val theme: String,
    val praise: String,
    val seeMore: String,
    val awardAmount: String,
    val hasDate: Int,
    val sourceDinerVo: SourceDiner,
    val mySourceDinerVo: SourceDiner,
    val shareVo: ShareVo,
    val themeList: MutableList<MeetCategoryVo>,
    val awardVoList: List<AwardVo>,
    val userCommentVos: List<UserCommentVo>,
    val articleItems: List<ArticleItem>
)
