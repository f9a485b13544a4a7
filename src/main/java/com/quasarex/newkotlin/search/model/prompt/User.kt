package com.quasarex.newkotlin.search.model.prompt

/**
 * 用户信息
 */

data class User(
    val userId: Int,  //用户标识
    val level: Int,  //用户等级
    val headImage: String, //头像资源地址
    val userStatusIcon: String //用户状态地址
)
