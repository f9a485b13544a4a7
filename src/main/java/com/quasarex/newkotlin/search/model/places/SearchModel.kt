/*
 * Groups a result code and message with ResultData, a ResultQuery and a Result list.
 */
package com.quasarex.newkotlin.search.model.places

data class SearchModel (
    val resultData: ResultData,
    val resultCode: Int,
    val resultMessage: String,
    val resultQuery: ResultQuery,
    val resultList: List<Result>
)
