/*
 * Immutable order entry with plain and cn variants of title, image and parameter.
 */
package com.quasarex.newkotlin.me.model

data class OrderItem (val title:String,
    val cnTitle:String,
    val imgUrl:String,
    val cnImgUrl:String,
    val type:Int,
    val actionType:Int,
    val fkId:Int,
    val parameter:String,
    val cnParameter:String)
