/*
 * Response wrapper holding a status code, message text and chat body.
 */
package com.quasarex.newkotlin.chat.model

data class MessageModel(
    val code: Int,
    val body: Body,
    val message: String
)
