/*
 * Pairs a total and a recent VotingVo with the Int isDisplayRecentVotes.
 */
package com.quasarex.newkotlin.venues.detail.model

data class VotingGroup(
    val isDisplayRecentVotes: Int,
    val totalVotingVo: VotingVo,
    val recentVotingVo: VotingVo
)
