package com.quasarex.newkotlin.meet.model

data class MeetJoinVo(
        //用户id
        val dinerId: Int,

        //用户名
        val userName: String,

        //头像
        val headImage: String,

        //国家
        val nation: String,

        //点评数量
        val reviewAmount: Int,

        //关注状态 1已关注
         var isFollow: Int,

        //tickets数量
        val ticketAmount: Int,

        //性别 0-女生， 1-男生
        val gender: Int,

        //推荐信息1
        val combineInfo1: String,

        //推荐信息2
        val combineInfo2: String


)
