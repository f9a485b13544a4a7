/*
 * Holds one content item tied to a restaurant through fkRestaurantId.
 */
package com.quasarex.newkotlin.venues.detail.model

/**
 * Every field has a default, so it can be built with no arguments, and strings default to empty
 * but still accept null.
 */
class ItemVosBean(
        val fkRestaurantId: Int = 0,
        val contentImage: String? = "",
        val markText: String? = "",
        val contentTitle: String? = "",
        val buttonTitle: String? = "",
        val linkParameters: String? = ""
)
