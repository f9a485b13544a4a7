/*
 * Wraps a plain string body together with a numeric code and a message.
 */
package com.quasarex.newkotlin.home.model

data class ShowTabModel (
    val code: Int,
    val body: String,
    val message: String
)
