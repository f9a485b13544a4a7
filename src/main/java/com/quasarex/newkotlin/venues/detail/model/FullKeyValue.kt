/*
 * Immutable key and value pair with a selected flag and untyped, non-null child fields.
 */
package com.quasarex.newkotlin.venues.detail.model

data class FullKeyValue(
    val selected: Int,
    val key: String,
    val value: String,
    val childVo: Any,
    val childVoList: Any
)
