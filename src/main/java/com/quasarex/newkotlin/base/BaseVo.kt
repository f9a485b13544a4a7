package com.quasarex.newkotlin.base

/**
 * Description：基类
 */
data class BaseVo(val code: Int, val body: Any, val message: String)
