/*
 * Holds two image path strings, picPath and bigPicPath, with no checks on either value.
 */
package com.quasarex.newkotlin.deal.model

data class DealPic(val picPath: String, val bigPicPath: String) {
}
