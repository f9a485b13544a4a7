package com.quasarex.newkotlin.chat.model

import com.quasarex.newkotlin.home.model.AvatarVo
import com.quasarex.newkotlin.home.model.OpenToProperty

/**
 * As a data class, equality and hashCode include every field, even the var ones and avatarList, so
 * mutating an instance used as a map key or set member breaks lookup.
 */
data class SourceDiner(
    //diner id
    var dinerId: Int,

    //diner appId
    val bonappId: String,

    //用户在线状态
    val userStatusIcon: String,

    //昵称
    var userName: String,

    //用户头像
    val headImage: String,

    //头像狀態
    val powerStatus: Int,

    //国家
    val nation: String,

    //性别
    val gender: Int?,

    //用户等级
    val userLevel: Int,

    //評論次數
    val reviewsAmount: Int,

    //是否自己  1-表示自己
    val isDinerSelf: Int,

    //是否可以點擊聊天
    var isChat: Int,

    //是否已关注
    var followStatus: Int,

    var isFollowing: Int,

    //参赛次数
    val reviewAmount: Int,

    //国家旗帜图片
    val nationFlag: String,

    var avatarList: MutableList<AvatarVo>,

    val distance: String,

    val openToProperty: OpenToProperty
)
