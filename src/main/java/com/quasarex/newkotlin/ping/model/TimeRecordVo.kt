/*
 * Pairs a ping time with its position in PingService's serviceList.
 */
package com.quasarex.newkotlin.ping.model

data class TimeRecordVo (
    val index: Int,
    val time: Double
)
