/*
 * Immutable value for one deal, holding its id, image, name, venue name and an ActionVo.
 */
package com.quasarex.newkotlin.deal.model

import com.quasarex.newkotlin.home.model.ActionVo

data class Deal(val dealId: Int, val dealImage: String, val dealName: String ,val venueName: String, val actionVo: ActionVo) {
}
