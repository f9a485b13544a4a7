/*
 * Holds one gallery item tied to a restaurant: its name, URL, price text, like count, and the
 * linked CreateDiner and BelongRestaurant objects.
 */
package com.quasarex.newkotlin.venues.detail.model

/**
 * createDateStr, videoUrl and fkReviewId are typed Any, so readers must check their runtime type
 * before using them.
 */
data class Menu(
    val galleryId: Int,
    val galleryType: Int,
    val galleryName: String,
    val galleryUrl: String,
    val createDateStr: Any,
    val likeVotes: Int,
    val dinerIsLiked: Int,
    val thePrice: String,
    val restaurantId: Int,
    val isModified: Int,
    val videoUrl: Any,
    val createDiner: CreateDiner,
    val belongRestaurant: BelongRestaurant,
    val fkReviewId: Any,
    val editStatus: Int
)
