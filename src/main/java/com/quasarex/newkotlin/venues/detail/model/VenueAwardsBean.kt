/*
 * One award entry: Int fields default to 0, image strings are nullable and default to empty.
 */
package com.quasarex.newkotlin.venues.detail.model

data class VenueAwardsBean(
    val awardsId: Int = 0,
    val type: Int = 0,
    val primaryImage: String? = "",
    val markImage: String? = ""
)
