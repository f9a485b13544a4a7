/*
 * Carries four integer paging fields, all fixed once the object is constructed.
 */
package com.quasarex.newkotlin.search.model.places

data class ResultQuery (
    val totalPages: Int,
    val totalCount: Int,
    val slider: Int,
    val page: Int
)
