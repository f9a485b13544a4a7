/*
 * Wraps a Body page of search results with an integer code and message.
 */
package com.quasarex.newkotlin.search.model.gloabal

data class GlobalSearchVenue(
    val code: Int,
    val body: Body,
    val message: String
)
