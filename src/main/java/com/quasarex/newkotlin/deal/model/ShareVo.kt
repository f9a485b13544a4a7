/*
 * Single-field wrapper around a WechatShareVo, so equality and hashCode depend only on that value.
 */
package com.quasarex.newkotlin.deal.model

data class ShareVo(val wechatShareVo: WechatShareVo) {
}
