/*
 * Holds a search key, custom coordinates, a venue name and an item list.
 */
package com.quasarex.newkotlin.search.model.venues

data class Parameter(
        var key: String,
        var customLat: Double,
        var customLng: Double,
        var venueName: String,
        var paramList: List<Item>
)
