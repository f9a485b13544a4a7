/*
 * Holds one venue section's detail, with paired plain and cn-prefixed text fields, and every field
 * has a default, so callers may pass any subset.
 */
package com.quasarex.newkotlin.venues.detail.model

/**
 * Only likeCount and isLike are var, so they can change after construction while every other field
 * stays fixed.
 */
data class VenueSectionDetailVoBean(
    val id: Int = 0,
    val title: String? = "",
    val imageUrl: String? = "",
    val cnTitle: String? = "",
    val markInfo: String?="",
    val cnMarkInfo: String?="",
    val description: String?="",
    val cnDescription: String?="",
    val extraInfo: String?="",
    val cnExtraInfo: String?="",
    var likeCount: Int = 0,
    val cd: String?="",
    val ud:String?="",
    val fkRestaurantId: Int = 0,
    val fkVenueId: Int = 0,
    var isLike:Int = 0

)
