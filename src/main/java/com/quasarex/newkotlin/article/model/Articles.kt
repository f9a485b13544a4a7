/*
 * Groups a list of UserArticle with two integer flags, isMyself and published.
 */
package com.quasarex.newkotlin.article.model

data class Articles(
    val isMyself: Int,
    val published: Int,
    val articleList: List<UserArticle>
)
