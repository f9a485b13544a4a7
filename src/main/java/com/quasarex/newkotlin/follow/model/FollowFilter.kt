/*
 * Wraps one list of FollowFilterVo entries as a single value.
 */
package com.quasarex.newkotlin.follow.model

data class FollowFilter(
        val followFilterList: List<FollowFilterVo>
)
