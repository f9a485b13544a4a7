/*
 * Holds one person returned by a people search; only isFollowing is a var, so its follow state can
 * change on the existing object.
 */
package com.quasarex.newkotlin.search.model.people

data class Result(
    val dinerId: Int,
    val level: Int,
    val userName: String,
    val nation: String,
    val email: String,
    val status: Int,
    val headImage: String,
    val neighborhood: String,
    val powerStatus: Int,
    val gender: Int,
    val verified: Int,
    val reviewAmount: Int,
    val phone: String,
    var isFollowing: Int,
    val identity: Int,
    val bonappId: String,
    val createDate: String,
    val userStatusIcon: String
)
