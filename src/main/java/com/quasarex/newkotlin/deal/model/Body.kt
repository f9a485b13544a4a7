/*
 * Holds one deal's data: text fields, counts, prices kept as strings, and nested value objects,
 * including ActionVo from the home model package.
 */
package com.quasarex.newkotlin.deal.model

import com.quasarex.newkotlin.home.model.ActionVo

/**
 * Every property is a non-null val, so building a Body needs all nested objects present.
 */
data class Body(
    val dealId: Int,
    val dealTitle: String,
    val venueName: String,
    val originalPrice: String,
    val discountPrice: String,
    val validDate: String,
    val productAmount: Int,
    val productSold: String,
    val productLeft: String,
    val location: String,
    val cnLocation: String,
    val telephone: String,
    val descriptionVo: DescriptionVo,
    val dealPics: List<DealPic>,
    val venuesVo: VenuesVo,
    val termsVo: TermsVo,
    val otherDealsVo: OtherDealsVo,
    val businessInfo: BusinessInfo,
    val shareVo: ShareVo,
    val actionVo: ActionVo,
    val y: Double,
    val x: Double,
    val showMap: Int,
)
