/*
 * Describes a host by head images, name, description, nation and integer diner id.
 */
package com.quasarex.newkotlin.search.model.event

data class MeetHostVo(
        val headImage: String,
        val headBigImage: String,
        val hostName: String,
        val description: String,
        val dinerId: Int,
        val nation: String
)
