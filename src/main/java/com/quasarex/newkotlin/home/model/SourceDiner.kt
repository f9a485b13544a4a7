/*
 * Carries one diner's profile values as a Kotlin data class, so its equality, hashing, copy and
 * toString all derive from its twenty constructor properties.
 */
package com.quasarex.newkotlin.home.model

/**
 * Only gender may be null. isChat, followStatus, isFollowing and avatarList are var, so they can
 * be reassigned after construction, and avatarList can also be changed in place.
 */
data class SourceDiner(val dinerId:Int,
                        val bonappId:String,
                       val userStatusIcon: String,
                        val userName:String,
                        val headImage:String,
                        val age:String,
                        val powerStatus:Int,
                        val nation:String,
                        val gender:Int?,
                        val userLevel:Int,
                        val reviewsAmount:Int,
                        val isDinerSelf:Int,
                        var isChat:Int,
                        var followStatus:Int,
                        var isFollowing:Int,
                        val reviewAmount:Int,
                        val nationFlag:String,
                        var avatarList: MutableList<AvatarVo>,
                       val distance:String,
                       val openToProperty: OpenToProperty)
