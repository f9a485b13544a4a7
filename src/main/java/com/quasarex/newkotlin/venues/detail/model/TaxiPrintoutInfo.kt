/*
 * Carries takeMeString text with lat and lng Double values; every field is required.
 */
package com.quasarex.newkotlin.venues.detail.model

data class TaxiPrintoutInfo(
    val takeMeString: String,
    val lat: Double,
    val lng: Double
)
