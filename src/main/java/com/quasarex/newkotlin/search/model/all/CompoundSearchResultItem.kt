/*
 * Holds one mixed search result: a viewType, a venue id, uuid and coordinates, plus a User, its
 * content text and its click data.
 */
package com.quasarex.newkotlin.search.model.all

import com.quasarex.newkotlin.search.model.people.User

data class CompoundSearchResultItem(
    val viewType: Int,
    val venueId: Int,
    val lat: Double,
    val lng: Double,
    val venueUuid: String,
    val user: User,// 用户的信息
    val contentVo: ContentVo,
    val clickParameter: ClickParameter
)
