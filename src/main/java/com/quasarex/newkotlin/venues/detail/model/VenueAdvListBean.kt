/*
 * Wraps a nullable AdvVo list, so readers must handle null as well as empty.
 */
package com.quasarex.newkotlin.venues.detail.model

data class VenueAdvListBean(
    val advList: List<AdvVo>?
)
