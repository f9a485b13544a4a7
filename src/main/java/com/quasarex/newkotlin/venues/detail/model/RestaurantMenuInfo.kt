/*
 * Groups a title, a gallery type number and a list of FoodGalleryBean menu entries.
 */
package com.quasarex.newkotlin.venues.detail.model

import com.quasarex.ui.activity.find.findModel.FoodGalleryBean

/**
 * title is typed Any, so a reader must check its runtime type before using it.
 */
data class RestaurantMenuInfo(
    val title: Any,
    val galleryType: Int,
    val menuList: List<FoodGalleryBean>
)
