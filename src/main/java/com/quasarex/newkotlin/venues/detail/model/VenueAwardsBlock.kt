/*
 * Groups two required image strings with a non-null list of VenueAwardsBean entries.
 */
package com.quasarex.newkotlin.venues.detail.model

data class VenueAwardsBlock(
    val awardsFlagImage: String,
    val awardsTitleImage: String,
    val venueAwardList: List<VenueAwardsBean>
)
