/*
 * Holds a list of PraisePriceInfo together with an integer code and a message string.
 */
package com.quasarex.newkotlin.article.model

data class PraiseInfo(
    val code: Int,
    val body: List<PraisePriceInfo>,
    val message: String
)
