/*
 * Holds one named property, its string value, an Int isEditable value and a list of KeyValueVo
 * items.
 */
package com.quasarex.newkotlin.venues.detail.model

data class PaymentLists(
    val propertyName: String,
    val propertyString: String,
    val isEditable: Int,
    val keyValueVoList: List<KeyValueVo>
)
