/*
 * Key-value pair with an Int selected flag and two Any-typed child fields, all required.
 */
package com.quasarex.newkotlin.venues.detail.model

data class ShortKeyValue(
    val selected: Int,
    val key: String,
    val value: String,
    val childVo: Any,
    val childVoList: Any
)
