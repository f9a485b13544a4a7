/*
 * The network list response; a code of 1 makes PingService ping each body.
 */
package com.quasarex.newkotlin.ping.model

data class NetworkModel (
    val code: Int,
    val body: List<Body>,
    val message: String
)
