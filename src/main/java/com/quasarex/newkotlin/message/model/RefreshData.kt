/*
 * Data class with a single Int field; equality compares that value only.
 */
package com.quasarex.newkotlin.message.model

data class RefreshData(
        val isRefresh: Int
)
