/*
 * Immutable data class for one diner's profile, follow and chat state, avatars and an
 * OpenToProperty; generated equality and copy span all twenty fields.
 */
package com.quasarex.newkotlin.venues.detail.model

/**
 * Four fields are typed Any, so readers must cast them; flag-like fields such as isFollowing are
 * Int, not Boolean.
 */
data class CreateDinerVo(
    val dinerId: Int,
    val bonappId: String,
    val userStatusIcon: Any,
    val userName: String,
    val headImage: String,
    val powerStatus: Int,
    val nation: Any,
    val gender: Int,
    val userLevel: Int,
    val reviewsAmount: Int,
    val isDinerSelf: Int,
    val isFollowing: Int,
    val isChat: Int,
    val followStatus: Int,
    val reviewAmount: Int,
    val nationFlag: Any,
    val age: String,
    val avatarList: List<Avatar>,
    val distance: Any,
    val openToProperty: OpenToProperty
)
