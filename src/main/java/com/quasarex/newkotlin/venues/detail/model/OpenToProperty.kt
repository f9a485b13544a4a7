/*
 * Groups two Int values, openTo and openToDate, with their list of OpenTo entries.
 */
package com.quasarex.newkotlin.venues.detail.model

data class OpenToProperty(
    val openTo: Int,
    val openToDate: Int,
    val openToList: List<OpenTo>
)
