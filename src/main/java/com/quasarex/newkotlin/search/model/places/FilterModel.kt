/*
 * Wraps a ResultObject with a result code and message.
 */
package com.quasarex.newkotlin.search.model.places

data class FilterModel(
        val resultCode: Int,
        val resultMessage: String,
        val resultObject: ResultObject
)
