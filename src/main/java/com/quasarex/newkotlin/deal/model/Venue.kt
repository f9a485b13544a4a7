/*
 * Holds one restaurant's display data: paired name, location and cuisine text, like and dislike
 * counts, a percentage string, and y/x doubles.
 */
package com.quasarex.newkotlin.deal.model

data class Venue(
    val restaurantId: Int,
    val name: String,
    val cnName: String,
    val venuePic: String,
    val location: String,
    val cnLocation: String,
    val likeVotes: Int,
    val disLikeVotes: Int,
    val cuisine: String,
    val cnCuisine: String,
    val percentVotes: String,
    val y: Double,
    val x: Double
)
