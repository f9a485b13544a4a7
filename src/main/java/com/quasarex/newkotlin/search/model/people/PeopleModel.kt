/*
 * Holds one people search response: result code, message, paging details and people found.
 */
package com.quasarex.newkotlin.search.model.people

data class PeopleModel(
    val resultCode: Int,
    val resultMessage: String,
    val resultQuery: ResultQuery,
    val resultList: List<Result>
)
