/*
 * Holds an explanation and a click parameter, both nullable and empty by default.
 */
package com.quasarex.newkotlin.venues.detail.model

data class VenueCustomInfo(val customExplanation: String? = "", val clickParameter: String? = "")
