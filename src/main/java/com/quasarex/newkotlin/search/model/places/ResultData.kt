/*
 * Carries a single read-only page number.
 */
package com.quasarex.newkotlin.search.model.places

data class ResultData(
        val page: Int
)
