/*
 * Holds one award's strings and integer id; the nullable type defaults to -1 when the caller
 * leaves it out.
 */
package com.quasarex.newkotlin.venues.detail.model

data class AwardsVo(
    val title: String,
    val image: String,
    val type: Int? = -1,
    val fkId: Int,
    val parameter: String
)
