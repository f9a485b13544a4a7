/*
 * Wraps a single integer success value, with equality derived from that value.
 */
package com.quasarex.newkotlin.search.model.places

data class SelectedSuccessFilter (
    val success: Int
)
