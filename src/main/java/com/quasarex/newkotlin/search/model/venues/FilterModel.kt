/*
 * Wraps a Body together with an integer code and a message string.
 */
package com.quasarex.newkotlin.search.model.venues

data class FilterModel(
    val code: Int,
    val body: Body,
    val message: String
)
