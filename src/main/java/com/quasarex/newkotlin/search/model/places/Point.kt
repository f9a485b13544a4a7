/*
 * Holds a latitude and longitude pair as two read-only Double values.
 */
package com.quasarex.newkotlin.search.model.places

data class Point(
        val lat: Double,
        val lon: Double
)
