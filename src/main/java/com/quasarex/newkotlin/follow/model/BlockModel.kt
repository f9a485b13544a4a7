/*
 * Holds an Int code, a Property body and a message string.
 */
package com.quasarex.newkotlin.follow.model

import com.quasarex.newkotlin.venues.detail.model.Property

data class BlockModel(
        val code: Int,
        val body: Property,
        val message: String
)
