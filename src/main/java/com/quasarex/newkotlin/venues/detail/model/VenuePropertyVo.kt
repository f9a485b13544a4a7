/*
 * Code, message and a non-null BodyX body, all required constructor arguments.
 */
package com.quasarex.newkotlin.venues.detail.model

data class VenuePropertyVo(val code:Int, val body: BodyX, val message:String)
