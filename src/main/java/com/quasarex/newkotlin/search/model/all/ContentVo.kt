/*
 * Holds the display text for one result: icon, title, secTitle, category, content and memo.
 */
package com.quasarex.newkotlin.search.model.all

data class ContentVo(
    val icon: String,
    val title: String,
    val secTitle: String,
    val category: String,
    val content: String,
    val memo: String
)
