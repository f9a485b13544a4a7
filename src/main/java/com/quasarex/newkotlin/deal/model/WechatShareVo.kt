/*
 * Holds the image URL, title, content and link for one WeChat share.
 */
package com.quasarex.newkotlin.deal.model

data class WechatShareVo(
    val imageUrl: String,
    val shareTitle: String,
    val shareContent: String,
    val shareUrl: String
)
