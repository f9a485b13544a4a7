/*
 * Holds one reviewer's profile as an immutable value, with equals, hashCode, copy and toString
 * generated from all twenty constructor properties.
 */
package com.quasarex.newkotlin.venues.detail.model

/**
 * Properties typed Any, such as nation and distance, accept any non-null value, so readers must
 * cast them.
 */
data class FirstReviewer(
    val dinerId: Int,
    val bonappId: String,
    val userStatusIcon: Any,
    val userName: String,
    val headImage: String,
    val powerStatus: Int,
    val nation: Any,
    val gender: Any,
    val userLevel: Int,
    val reviewsAmount: Int,
    val isDinerSelf: Int,
    val isFollowing: Int,
    val isChat: Int,
    val followStatus: Int,
    val reviewAmount: Int,
    val nationFlag: Any,
    val age: String,
    val avatarList: List<Any>,
    val distance: Any,
    val openToProperty: OpenToProperty
)
