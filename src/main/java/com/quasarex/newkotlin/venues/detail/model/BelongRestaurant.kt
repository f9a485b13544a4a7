/*
 * Immutable restaurant record; Kotlin derives equals, hashCode and copy from all nine constructor
 * fields.
 */
package com.quasarex.newkotlin.venues.detail.model

data class BelongRestaurant(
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
