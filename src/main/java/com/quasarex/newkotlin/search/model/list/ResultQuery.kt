/*
 * Immutable paging figures: total pages, total count, current page and slider.
 */
package com.quasarex.newkotlin.search.model.list

data class ResultQuery(
    val totalPages: Int,
    val totalCount: Int,
    val slider: String,
    val page: Int
)
