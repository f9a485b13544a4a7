/*
 * Names a group of Section entries and carries its notification keys and multipleChoice value.
 */
package com.quasarex.newkotlin.search.model.places

data class MenuGroup(
        val groupName: String,
        val notificationKeys: List<String>,
        val multipleChoice: Int,
        val section: List<Section>
)
