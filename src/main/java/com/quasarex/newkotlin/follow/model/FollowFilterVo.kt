/*
 * Describes one filter entry; only selected is mutable, and changing it alters equals/hashCode.
 */
package com.quasarex.newkotlin.follow.model

data class FollowFilterVo(
        val key: String,
        val value: Int,
        val title: String,
        val cnTitle: String,
        var selected: Int
)
