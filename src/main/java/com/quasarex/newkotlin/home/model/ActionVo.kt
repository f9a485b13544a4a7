/*
 * Immutable data class for one action, holding a numeric type and id plus parameter, title and
 * image strings.
 */
package com.quasarex.newkotlin.home.model

data class ActionVo(
    val type: Int,
    val fkId: Int,
    val parameter: String,
    val title: String,
    val image: String
)
