/*
 * Immutable section with plain and cn titles, its OrderItem rows, and a right-side ActionVo.
 */
package com.quasarex.newkotlin.me.model

import com.quasarex.newkotlin.home.model.ActionVo

data class OrderList (val title:String,
    val cnTitle:String,
    val subTitle:String,
    val cnSubTitle:String,
    val orderItemList:List<OrderItem>,
    val sectionRightAction:ActionVo)
