package com.quasarex.newkotlin.meet.model

/**
 * 过滤条件
 */
class MeetPeopleFilterVo(
        //gender   性别 null or 0-女生， 1-男生
        val gender: Int,
        //openTo  上线时间 0-不正常查询 -1-今日上线 -2-本周内
        val openTo: Int,
        //openToDate  onlineTime 如果时间内没有上线日期 时加+1
        val openToDate: Int
)
