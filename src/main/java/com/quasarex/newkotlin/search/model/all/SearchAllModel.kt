/*
 * Holds the top-level all-search reply: a status code, a message and a single Body.
 */
package com.quasarex.newkotlin.search.model.all

data class SearchAllModel(
    val code: Int,
    val body: Body,
    val message: String
)
