/*
 * Holds a promotion's integer type and promotionId plus string fields typeName, icon, name and
 * proCnName.
 */
package com.quasarex.newkotlin.search.model.places

data class ShortRestaurantPromotion (
    val type: Int,
    val typeName: String,
    val icon: String,
    val promotionId: Int,
    val name: String,
    val proCnName: String
)
