/*
 * Describes one group: its key (the only reassignable field), int flags, notification keys and
 * items.
 */
package com.quasarex.newkotlin.search.model.venues

data class Group(
    val root: Int,
    val multipleChoice: Int, // 是否多选
    val notificationKeys: List<String>, // key的数组
    var key: String, // 分组标识
    val items: List<Item>
)
