/*
 * Holds Wi-Fi details; only lastEditDiner has no default, so every caller must pass it, even as
 * null.
 */
package com.quasarex.newkotlin.venues.detail.model

data class WifiInfoBean(
    val wifiPassword: String? = "",
    val editable: Int = 0,
    val lastEditDiner: LastEditDinerBean?,
)
