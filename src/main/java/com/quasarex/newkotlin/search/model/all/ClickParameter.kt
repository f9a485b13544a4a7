/*
 * Pairs a numeric type and an fkId with a Parameter taken from the prompt model package.
 */
package com.quasarex.newkotlin.search.model.all

import com.quasarex.newkotlin.search.model.prompt.Parameter

data class ClickParameter(
    val type: Int,
    val fkId: Int,
    val parameter: Parameter
)
