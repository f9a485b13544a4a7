/*
 * Holds the same fields as VoteVo: vote display strings, percent, like and dislike counts, and
 * colours.
 */
package com.quasarex.newkotlin.venues.detail.model

data class VotingVo(
    val lastVoteStr: String,
    val votePercentStr: String,
    val voteStr: String,
    val percent: Int,
    val like: Int,
    val dislike: Int,
    val voteColorStart: String,
    val voteColorEnd: String
)
