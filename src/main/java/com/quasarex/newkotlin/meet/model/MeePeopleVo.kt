/*
 * Recommended users use the home package's Body, not this package's Body.
 */
package com.quasarex.newkotlin.meet.model

import com.quasarex.newkotlin.home.model.Body

data class MeePeopleVo(val needComplete: Int, val message: String, val recommendUserList: List<Body>)
