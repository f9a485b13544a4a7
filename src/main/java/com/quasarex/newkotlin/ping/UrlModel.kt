/*
 * Holds a url, a service url and a name, with an optional time.
 */
package com.quasarex.newkotlin.ping

data class UrlModel (
    val url: String,
    val serviceUrl: String,
    val time: Double?,
    val serviceName: String
)
