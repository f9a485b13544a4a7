/*
 * Holds a sale item's id, type, texts, thumbnail, prices and button title.
 */
package com.quasarex.newkotlin.venues.detail.model

/**
 * Every field has a default, so SellItemBean() is valid; the strings may be null.
 */
data class SellItemBean(
    val id:Int=0,
    val type:Int=0,
    val title:String?="",
    val desc:String?="",
    val thumbnail:String?="",
    val orinalPrice:String?="",
    val price:String?="",
    val btnTitle:String?=""
)
