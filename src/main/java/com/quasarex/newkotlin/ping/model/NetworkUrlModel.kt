/*
 * A url with its parentId and type, listed inside a Body.
 */
package com.quasarex.newkotlin.ping.model

data class NetworkUrlModel (
    val parentId: Int,
    val url: String,
    val type: Int
)
