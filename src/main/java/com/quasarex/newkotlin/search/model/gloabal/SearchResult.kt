/*
 * Describes one venue match; it appears in Body result lists and as the single body of
 * CreateVenue.
 */
package com.quasarex.newkotlin.search.model.gloabal

data class SearchResult(
    val restaurantId: Int,
    val cityId: Int,
    val cityName: String,
    val venueUuid: String,
    val venueName: String,
    val location: String,
    val lat: Double,
    val lng: Double
)
