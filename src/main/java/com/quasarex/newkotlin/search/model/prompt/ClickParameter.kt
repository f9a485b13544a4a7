/*
 * Holds an immutable click record: two Int fields plus a nested Parameter.
 */
package com.quasarex.newkotlin.search.model.prompt

data class ClickParameter(
    val type: Int,
    val fkId: Int,
    val parameter: Parameter
)
