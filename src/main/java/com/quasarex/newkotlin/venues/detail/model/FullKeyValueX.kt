/*
 * Same fields as FullKeyValue, but a distinct type, so the two never compare equal.
 */
package com.quasarex.newkotlin.venues.detail.model

data class FullKeyValueX(
    val selected: Int,
    val key: String,
    val value: String,
    val childVo: Any,
    val childVoList: Any
)
