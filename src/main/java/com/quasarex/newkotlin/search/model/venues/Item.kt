package com.quasarex.newkotlin.search.model.venues

/**
 * Children nest as Items in items. Toggling the mutable isSelect changes hashCode, stranding
 * entries in hash sets.
 */
data class Item(
    val id: Int,
    val root: Int, // 是否顶层
    val multipleChoice: Int,
    val parentId: Int, // 上层ID
    val sectionKey: String, // 分组标识
    val parameterKey: String, // 提交的字段名
    val notificationKey: String, // 筛选器显示属性
    val searchKey: String, // 提交参数值
    var isSelect: Boolean, // 是否选中
    val title1: String, // 第一行
    val title0: String, // 第二行
    val hasPosterity: Int, // 是否有二级
    val items: List<Item> // 二级列表
)
