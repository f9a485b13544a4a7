/*
 * Holds an integer lastestVersion alongside a read-only list of MenuGroup values.
 */
package com.quasarex.newkotlin.search.model.places

data class ResultObject (
    val lastestVersion: Int,
    val menuGroupList: List<MenuGroup>

)
