/*
 * Data class of four counts and two lists; generated equals and copy cover all six fields.
 */
package com.quasarex.newkotlin.message.model

data class Body(
    val friendsAmount: Int,
    val unreadMessagesAmount: Int,
    val unreadNotificationAmount: Int,
    val messageAmount: Int,
    val menuList: List<String>,
    val positionList: List<Int>
)
