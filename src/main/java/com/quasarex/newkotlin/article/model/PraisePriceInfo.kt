/*
 * Data class describing one priced product entry: product identity, price details as a Double and
 * several Int fields.
 */
package com.quasarex.newkotlin.article.model

/**
 * isSelect is the only mutable field and defaults to 1 when omitted.
 */
data class PraisePriceInfo(
        val id: Int,
        val productCode: String,
        val productName: String,
        val productType: String,
        val priceId: Int,
        val priceName: String,
        val price: Double,
        val extraThing: String,
        val fkId: Int,
        val isDefault: Int,
        var isSelect: Int = 1,
        val productLeft: Int
)
