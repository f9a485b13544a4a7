/*
 * Pairs an integer code and message with a single SearchResult as its body.
 */
package com.quasarex.newkotlin.search.model.gloabal

data class CreateVenue(
    val code: Int,
    val body: SearchResult,
    val message: String
)
