/*
 * Bundles a titled section's integer type codes, a stored total and its FoodGalleryBean list; the
 * total is passed in separately, not computed from the list size.
 */
package com.quasarex.newkotlin.venues.detail.model

import com.quasarex.ui.activity.find.findModel.FoodGalleryBean

data class AlphaGallery(
    val sectionTitle: String,
    val sectionType: Int,
    val galleryType: Int,
    val totalGallerys: Int,
    val restaurantGalleryVoList: List<FoodGalleryBean>
)
