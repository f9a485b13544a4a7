/*
 * Ping settings and outcome: ip, count and timeout are fixed vals, while pintTime and result are
 * vars that can change after construction.
 */
package com.quasarex.newkotlin.ping

 data class PingNetEntity(
        val ip: String? = "",
        val pingCount: Int = 3,
        val pingOutTime: Int = 10,
        val resultBuffer: StringBuffer? = null,
        //最小延时
        var pintTime: Double = 8000.0,
        //是否有结果
        var result: Boolean = false)
