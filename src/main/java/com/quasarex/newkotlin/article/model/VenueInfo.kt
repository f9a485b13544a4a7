/*
 * Venue details; every field is nullable, so callers must handle missing values.
 */
package com.quasarex.newkotlin.article.model

data class VenueInfo(
    val venueId: Int?,
    val venuePic: String?,
    val venueName: String?,
    val location: String?,
    val venueAveragePrice: String?
)
