/*
 * One chat message, whose messageType chooses the adapter provider that renders it.
 */
package com.quasarex.newkotlin.chat.model

data class MessageItem(
    val messageType: Int,//消息类型
    val sourceDiner: SourceDiner,
    val messageContent: String,
    val dateString: String,
    val introduce: String,
    val commonPoint: String
)
