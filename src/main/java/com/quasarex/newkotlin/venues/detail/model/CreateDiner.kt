/*
 * Diner profile record holding ids, name, image, status and count integers, an Avatar list and an
 * OpenToProperty.
 */
package com.quasarex.newkotlin.venues.detail.model

/**
 * No property is nullable or defaulted, so every value must be supplied; the Any-typed ones accept
 * any non-null value.
 */
data class CreateDiner(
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
