/*
 * Holds one list search response: result code, message, query details and results.
 */
package com.quasarex.newkotlin.search.model.list

data class listModel(
    val resultCode: Int,
    val resultMessage: String,
    val resultQuery: ResultQuery,
    val resultList: List<Result>
)
