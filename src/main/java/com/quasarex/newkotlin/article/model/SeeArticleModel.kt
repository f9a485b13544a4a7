/*
 * Data class wrapping an Int code, a String message and a Body payload.
 */
package com.quasarex.newkotlin.article.model

data class SeeArticleModel(
        val code: Int,
        val body: Body,
        val message: String
)
