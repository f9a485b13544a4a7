package com.quasarex.newkotlin.chat.view.iviews

import com.quasarex.newkotlin.chat.model.MessageModel

/**
 * Results from the presenter. The list callback drives paging, the list failure callback only ends
 * the refresh, and the send callback resets paging after success.
 */
interface IPrivateLetterView {

    /**
     * 私信列表
     */
    fun privateLetterData(messageModel: MessageModel)

    /**
     * 私信列表加载失败
     */
    fun privateLetterFail()

    /**
     * 发送私信
     */
    fun sendPrivateLetterData(messageModel: MessageModel)
}
