/*
 * Holds one sellable item's display fields; every field has a default, so it can be built with no
 * arguments.
 */
package com.quasarex.newkotlin.venues.detail.model

data class SellItemListBean(
    val id: Int = 0,
    val type: Int = 0,
    val title: String? = "",
    val desc: String? = "",
    val thumbnail: String? = "",
    val orinalPrice: String? = "",
    val price: String? = "",
    val btnTitle: String? = "",
    val clickParameter: String? = ""
)
