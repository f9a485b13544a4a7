/*
 * Response envelope that pairs a status code and message with a list of Body entries.
 */
package com.quasarex.newkotlin.home.model.category

data class HotKeys(
    val code: Int,
    val body: List<Body>,
    val message: String
)
