/*
 * Holds one integer type, and equality compares only that value.
 */
package com.quasarex.newkotlin.chat.model

data class ReceiveChatSuccess(
    val type: Int
)
