/*
 * Immutable section record holding an ActionVo plus short and full KeyValueVo lists.
 */
package com.quasarex.newkotlin.venues.detail.model

import com.quasarex.newkotlin.home.model.ActionVo

data class BodyX(
    val sectionTitle: String,
    val sectionType: Int,
    val venueId: Int,
    val sectionRightAction: ActionVo,
    val shortKeyValueList: List<KeyValueVo>,
    val fullKeyValueList: List<KeyValueVo>
)
