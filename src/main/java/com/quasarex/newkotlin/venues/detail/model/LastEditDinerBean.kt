/*
 * Holds profile data for a diner, including name, avatar, nation, level, review counts and flags
 * for self and following.
 */
package com.quasarex.newkotlin.venues.detail.model

/**
 * Every field has a default, so it can be built with no arguments, and only userName can change
 * after construction; as a plain class it has no value-based equals or copy.
 */
class LastEditDinerBean(
        val dinerId: Int = 0,
        val bonappId: String? = "",
        var userName: String? = "",
        val headImage: String? = "",
        val powerStatus: Int = 0,
        val nation: String? = "",
        val gender: Int = 0,
        val userLevel: Int = 0,
        val reviewsAmount: Int = 0,
        val isDinerSelf: Int = 0,
        val isFollowing: Int = 0,
        val reviewAmount: Int = 0
)
