/*
 * Holds a key/value option whose selected flag can be changed in place; both child fields are
 * typed Any, so callers must cast them.
 */
package com.quasarex.newkotlin.home.model

data class AvatarVo(
    var selected: Int,//选中
    val key: String,
    val value: String,
    val childVo: Any,//子结构
    val childVoList: Any//子结构
)
