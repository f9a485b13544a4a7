package com.quasarex.newkotlin.search.model.places

/**
 * Holds one deal's type, type name, icon, promotion id and two names, all read-only.
 */
data class RestaurantDeal(
        val type: Int,
        val typeName: String,
        val icon: String,
        val promotionId: Int,
        val name: String,
        val cnName: String
)
