/*
 * Holds one key/value option, and selected is the only field that can change.
 */
package com.quasarex.newkotlin.venues.detail.model

/**
 * childVo and childVoList are typed Any, so callers must cast them.
 */
data class KeyValueVo(
    var selected: Int,
    val key: String,
    val value: String,
    val childVo: Any,
    val childVoList: Any
)
