/*
 * Holds four strings for one entry: an avatar, a title, content and a click parameter.
 */
package com.quasarex.newkotlin.venues.detail.model

data class AvatarContentList(
    val avatar: String,
    val title: String,
    val content: String,
    val clickParameter: String
)
