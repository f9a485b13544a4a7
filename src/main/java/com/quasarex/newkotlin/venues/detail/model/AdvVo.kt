/*
 * Holds three strings for one advertisement entry: a title, an image and its click parameters.
 */
package com.quasarex.newkotlin.venues.detail.model

data class AdvVo(
    val title: String,
    val advImage: String,
    val clickParameters: String
)
