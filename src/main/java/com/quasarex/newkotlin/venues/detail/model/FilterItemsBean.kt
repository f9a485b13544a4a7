/*
 * Every field defaults, enabling no-argument construction; key and value remain nullable.
 */
package com.quasarex.newkotlin.venues.detail.model

data class FilterItemsBean(
    val selected: Int = 0,
    val key: String? = "",
    val value: String? = ""
)
