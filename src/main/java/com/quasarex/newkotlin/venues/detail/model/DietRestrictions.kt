/*
 * Groups a named property, its text, an Int edit flag and KeyValueVo entries.
 */
package com.quasarex.newkotlin.venues.detail.model

data class DietRestrictions(
    val propertyName: String,
    val propertyString: String,
    val isEditable: Int,
    val keyValueVoList: List<KeyValueVo>
)
