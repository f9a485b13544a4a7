/*
 * Wraps a single Int isSuccess value; equality compares only that number.
 */
package com.quasarex.newkotlin.follow.model

data class FollowSuccess(
    val isSuccess: Int
)
