/*
 * Carries six immutable, non-nullable strings, so every one must be supplied at construction.
 */
package com.quasarex.newkotlin.search.model.prompt

data class ContentVo(
    val icon: String,
    val title: String,
    val secTitle: String,
    val category: String,
    val content: String,
    val memo: String
)
