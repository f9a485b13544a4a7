/*
 * Pairs an award list, null by default, with a title image defaulting to empty.
 */
package com.quasarex.newkotlin.venues.detail.model

data class VenueAwardsVo (val venueAwards: List<VenueAwardsBean>? = null, val awardsTitleImage: String? = "")
