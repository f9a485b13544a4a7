/*
 * Holds a vote summary: display strings, percent, like and dislike counts, and two colour strings.
 */
package com.quasarex.newkotlin.venues.detail.model

data class VoteVo(
    val lastVoteStr: String,
    val votePercentStr: String,
    val voteStr: String,
    val percent: Int,
    val like: Int,
    val dislike: Int,
    val voteColorStart: String,
    val voteColorEnd: String
)
