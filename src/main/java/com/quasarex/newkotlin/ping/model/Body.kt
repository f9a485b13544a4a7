/*
 * One server entry; PingService pings its url and may store it.
 */
package com.quasarex.newkotlin.ping.model

data class Body (
    val id: Int,
    val url: String,
    val serviceName: String,
    val list: List<NetworkUrlModel>
)
