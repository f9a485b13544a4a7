/*
 * Holds five integer values, one per venue action, as an immutable data class compared by value.
 */
package com.quasarex.newkotlin.venues.detail.model

data class ActionControl(
    val canReview: Int,
    val canUploadPhoto: Int,
    val canCheckin: Int,
    val canShare: Int,
    val canSave: Int
)
