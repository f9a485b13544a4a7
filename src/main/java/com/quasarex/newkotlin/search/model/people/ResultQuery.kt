/*
 * Holds a search's paging details; slider is typed Any, so any value fits.
 */
package com.quasarex.newkotlin.search.model.people

data class ResultQuery(
    val totalPages: Int,
    val totalCount: Int,
    val slider: Any,
    val page: Int
)
