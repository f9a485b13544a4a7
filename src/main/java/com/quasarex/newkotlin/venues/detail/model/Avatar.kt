/*
 * Holds an integer selected value, a key and value string pair, and two child fields typed Any.
 */
package com.quasarex.newkotlin.venues.detail.model

data class Avatar(
    val selected: Int,
    val key: String,
    val value: String,
    val childVo: Any,
    val childVoList: Any
)
