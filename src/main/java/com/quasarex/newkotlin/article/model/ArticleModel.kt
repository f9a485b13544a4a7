/*
 * Wraps one Articles body together with an integer code and a message string.
 */
package com.quasarex.newkotlin.article.model

data class ArticleModel(
    val code: Int,
    val body: Articles,
    val message: String
)
