/*
 * Groups three text fields of a deal's business details, all non-null.
 */
package com.quasarex.newkotlin.deal.model

data class BusinessInfo(
    val businessInfoTitle: String,
    val venueFeatures: String,
    val dietRestrictions: String,
)
