/*
 * Binds a system message under view type 2 by writing only its content and time. Unlike the text
 * providers, it sets no margins or avatar, and a null holder skips both writes.
 */
package com.quasarex.newkotlin.chat.provider

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.chat.model.MessageItem

class SystemItemProvider : BaseItemProvider<MessageItem, BaseViewHolder>() {
    override fun viewType(): Int {
        return 2
    }

    override fun layout(): Int {
        return R.layout.message_system_text
    }

    override fun convert(helper: BaseViewHolder?, data: MessageItem?, position: Int) {
        helper?.getView<TextView>(R.id.tv_message_content)?.text = data?.messageContent
        helper?.getView<TextView>(R.id.tv_message_time)?.text = data?.dateString
    }
}
