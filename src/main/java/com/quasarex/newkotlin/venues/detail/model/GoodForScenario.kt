/*
 * Groups one property's key/value options, and isEditable is an Int rather than a Boolean.
 */
package com.quasarex.newkotlin.venues.detail.model

data class GoodForScenario(
    val propertyName: String,
    val propertyString: String,
    val isEditable: Int,
    val keyValueVoList: List<KeyValueVo>
)
