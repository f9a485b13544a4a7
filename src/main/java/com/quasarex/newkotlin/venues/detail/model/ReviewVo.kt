/*
 * Carries one review's data: two diner records, like and comment flags, text with translation,
 * restaurants, gallery, reply and a sale item.
 */
package com.quasarex.newkotlin.venues.detail.model

import com.quasarex.newkotlin.home.model.SourceDiner
import com.quasarex.ui.activity.find.findModel.CreateDinerBean

/**
 * No field has a default, so all nineteen must be passed; only isLiked and likedDinerList can be
 * reassigned, and both lists can change in place.
 */
data class ReviewVo(
    val createDinerVo: SourceDiner,
    val isCommented: Int,
    var isLiked: Int,
    var likedDinerList: MutableList<CreateDinerBean>,
    val commentList: List<CommentListBean>,
    val reviewId: Int,
    val feedType: Int,
    val voteAction: Int,
    val createDateStr: String, val reviewContent : String, val translateContent: String, val isNative: Int, val isVerified: Int,
    val belongRestaurant: BelongRestaurant,
    val reviewRestaurant: ReviewRestaurant,
    val galleryList: MutableList<Gallery>,
    val reviewResponse: ReviewResponseBean,
    val dinerVo: SourceDiner,
    val sellItem: SellItemBean
)
