/*
 * Holds a venue's summary values, all required and non-null; voteVo is typed Any, so readers must
 * cast it.
 */
package com.quasarex.newkotlin.venues.detail.model

data class VenueVo(
    val cityId : Int,
    val restaurantId : Int,
    val name: String,
    val distanceStr : String,
    val cuisine:String,
    val area:String,
    val averagePrice:String,
    val thumbnail:String,
    val voteVo:Any
)
