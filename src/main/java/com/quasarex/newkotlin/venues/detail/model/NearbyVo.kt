/*
 * Holds one nearby entry: its two titles, an icon, an Int type, a linked id and a parameter
 * string.
 */
package com.quasarex.newkotlin.venues.detail.model

data class NearbyVo(
    val title: String,
    val cnTitle: String,
    val icon: String,
    val type: Int,
    val fkId: Int,
    val parameter: String
)
