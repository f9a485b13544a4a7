/*
 * Each of the three nullable text fields defaults to an empty string when it is not passed.
 */
package com.quasarex.newkotlin.venues.detail.model

data class ReviewResponseBean(
    val staffName:String?="",
    val content:String?="",
    val restaurantName:String?=""
)
