/*
 * Carries pagination values as read-only properties with generated equality and copy; nothing here
 * derives or checks them, so callers must keep them consistent.
 */
package com.quasarex.newkotlin.search.model.event

data class Paginator(
    val limit: Int,
    val page: Int,
    val totalCount: Int,
    val firstPage: Boolean,
    val lastPage: Boolean,
    val prePage: Int,
    val nextPage: Int,
    val hasPrePage: Boolean,
    val hasNextPage: Boolean,
    val startRow: Int,
    val endRow: Int,
    val totalPages: Int,
    val slider: List<Int>,
    val offset: Int
)
