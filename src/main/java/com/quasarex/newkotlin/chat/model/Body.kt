/*
 * Chat payload that pairs a name with its mutable message list.
 */
package com.quasarex.newkotlin.chat.model

data class Body(
    val name: String,
    val messageItem: MutableList<MessageItem>
)
