/*
 * Pairs a latest-version number with the list of groups it carries.
 */
package com.quasarex.newkotlin.search.model.venues

data class Body(
    val lastestVersion: Int, //最新版本
    val groupList: List<Group>
)
