/*
 * Pairs a SourceDiner with an Int canChat value and introduce text.
 */
package com.quasarex.newkotlin.follow.model

import com.quasarex.newkotlin.chat.model.SourceDiner

data class DinerVo(
        val canChat: Int,
        val dinerVo: SourceDiner,
        val introduce: String
)
