/*
 * Immutable venue record nesting share, action, awards and gallery objects and a list of detail
 * sections.
 */
package com.quasarex.newkotlin.venues.detail.model

import com.quasarex.newkotlin.deal.model.ShareVo

/**
 * All fifteen fields are non-null with no defaults, so each must be supplied.
 */
data class Body(
    val isAlpha: Int,
    val venueId: Int,
    val venueSave: Int,
    val venueStatus: Int,
    val venueName: String,
    val thumbnail: String,
    val address: String,
    val category: String,
    val venueShare: ShareVo,
    val actionControl: ActionControl,
    val venueAwardsBlock: VenueAwardsBlock,
    val area: String,
    val showTryBiz: Int,
    val alphaGallery: AlphaGallery,
    val venueDetailSectionList: List<VenueDetailSection>
)
