/*
 * Data class pairing an Int code and String message with a nested Body.
 */
package com.quasarex.newkotlin.message.model

data class MessageTitleModel(
    val code: Int,
    val body: Body,
    val message: String
)
