/*
 * Response-style wrapper whose body is a bare integer, alongside a code and message.
 */
package com.quasarex.newkotlin.venues.detail.model

data class VenueLikeCountModel(val code: Int,
                               val body: Int,
                               val message: String)
