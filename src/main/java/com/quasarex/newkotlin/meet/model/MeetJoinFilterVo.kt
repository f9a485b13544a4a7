package com.quasarex.newkotlin.meet.model

/**
 * @desc: 参与者筛选
 */

data class MeetJoinFilterVo(var key:String,var value:String,var classify:String,var tagCount:Int,var selected:Int) {

}
