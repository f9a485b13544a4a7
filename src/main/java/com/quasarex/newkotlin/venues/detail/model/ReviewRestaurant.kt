/*
 * Groups a restaurant's ids, display text, thumbnail and a VoteVo; every field is required and
 * non-null.
 */
package com.quasarex.newkotlin.venues.detail.model

data class ReviewRestaurant(
    val cityId: Int,
    val restaurantId: Int,
    val name: String,
    val distanceStr: Any,
    val cuisine: String,
    val area: String,
    val averagePrice: String,
    val thumbnail: String,
    val voteVo: VoteVo
)
