/*
 * Pairs a title with a list of Venue records, compared by value.
 */
package com.quasarex.newkotlin.deal.model

data class VenuesVo(
    val venuesTitle: String,
    val venues: List<Venue>
)
