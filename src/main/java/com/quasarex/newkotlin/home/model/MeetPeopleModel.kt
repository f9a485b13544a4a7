/*
 * Wraps a MeePeopleVo body together with a numeric code and a message.
 */
package com.quasarex.newkotlin.home.model

import com.quasarex.newkotlin.meet.model.MeePeopleVo

data class MeetPeopleModel (
    val code: Int,
    val body: MeePeopleVo,
    val message: String
)
