package com.quasarex.newkotlin.base

/**
 * 类描述： 基类
 */
data class BaseIntVo(val code: Int, val body: String, val message: String)
