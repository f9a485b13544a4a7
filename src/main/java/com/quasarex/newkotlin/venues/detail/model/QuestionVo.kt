/*
 * Describes one question: an optional venue or diner source, its text, reply fields, a click
 * action and a list of replies.
 */
package com.quasarex.newkotlin.venues.detail.model

import com.quasarex.newkotlin.home.model.ActionVo
import com.quasarex.newkotlin.home.model.SourceDiner

/**
 * Every field is nullable and has a default, so QuestionVo() builds with no arguments; only
 * content, replyDesc, icon, selectedReplyContent and replyIcon are var and can be reassigned.
 */
data class QuestionVo(
        val venueVo: VenueVo? = null,
        val dinerVo: SourceDiner? = null,
        val id: Int? = 0,
        val title: String? = "",
        var content: String? = "",
        var replyDesc: String? = "",
        val cd: String? = "",
        val canRemove: Int? = 0,
        val clickParameter: ActionVo? = null,
        var icon: String? = "",
        var selectedReplyContent: String? = "",
        var replyIcon: String? = "",
        val isCare: Int? = 0,
        val replyList: List<VenueReplyVo>? = null
)
