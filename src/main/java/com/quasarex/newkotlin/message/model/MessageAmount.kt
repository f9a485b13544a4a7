/*
 * Wraps a single Int count; equality compares only num.
 */
package com.quasarex.newkotlin.message.model

data class MessageAmount(
    val num: Int
)
