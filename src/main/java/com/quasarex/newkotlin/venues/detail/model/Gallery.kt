/*
 * Holds one gallery entry for a venue: image URL, like votes, price text, the creating diner and
 * the owning restaurant.
 */
package com.quasarex.newkotlin.venues.detail.model

/**
 * createDateStr and videoUrl are typed Any, so readers must cast them, and flags such as
 * dinerIsLiked are Ints.
 */
data class Gallery(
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
    val fkReviewId: Int,
    val editStatus: Int
)
