/*
 * Shows a list of chat messages in a RecyclerView, picking each row's layout from the message's
 * own type number. Four item providers cover left text, right text, system and person-card rows.
 */
package com.quasarex.newkotlin.chat.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.quasarex.newkotlin.chat.model.MessageItem
import com.quasarex.newkotlin.chat.provider.LeftTextItemProvider
import com.quasarex.newkotlin.chat.provider.PersonCardItemProvider
import com.quasarex.newkotlin.chat.provider.RightTextItemProvider
import com.quasarex.newkotlin.chat.provider.SystemItemProvider

class MessageListAdapter(data: MutableList<MessageItem>) : MultipleItemRvAdapter<MessageItem, BaseViewHolder>(data) {

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(LeftTextItemProvider())
        mProviderDelegate.registerProvider(RightTextItemProvider())
        mProviderDelegate.registerProvider(SystemItemProvider())
        mProviderDelegate.registerProvider(PersonCardItemProvider())
    }

    /**
     * The view type is the raw messageType, so each registered provider must declare the matching
     * number.
     */
    override fun getViewType(messageItem: MessageItem): Int {
        return messageItem.messageType
    }

    /**
     * finishInitialize hooks the registered providers into the adapter, so it runs in init.
     */
    init {
        finishInitialize()
    }
}
