/*
 * Holds one named property, its string, an editability number and key-value entries.
 */
package com.quasarex.newkotlin.venues.detail.model

data class Property(
        var propertyName: String,
        var propertyString: String,
        var isEditable: Int,
        var keyValueVoList: List<KeyValueVo>
)
