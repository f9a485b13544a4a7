/*
 * Pairs a searchKey string with an Int position in one immutable value.
 */
package com.quasarex.newkotlin.follow.model

data class FollowSearch(
    val searchKey: String,
    val position: Int
)
