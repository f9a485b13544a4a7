/*
 * Immutable profile of one diner, nested inside every Result.
 */
package com.quasarex.newkotlin.search.model.list

/**
 * Every field is non-null and has no default, so constructing one needs all eighteen values.
 */
data class DinerInfo(
    val bonappId: String,
    val firstName: String,
    val userName: String,
    val nickName: String,
    val headImage: String,
    val signupDate: String,
    val powerStatus: Int,
    val nation: String,
    val tagline: String,
    val email: String,
    val phone: String,
    val gender: Int,
    val dinerId: Int,
    val reviewsAmount: Int,
    val comparePercent: String,
    val userLevel: Int,
    val userId: String,
    val userStatusIcon: String
)
