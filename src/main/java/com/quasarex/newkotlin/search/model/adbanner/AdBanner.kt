/*
 * Holds an ad banner reply: a numeric code, a message and a mutable list of Body entries.
 */
package com.quasarex.newkotlin.search.model.adbanner

data class AdBanner(
    val code: Int,
    val body: MutableList<Body>,
    val message: String
)
