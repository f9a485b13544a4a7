/*
 * Holds one search hit as an immutable value; host and advertisement details are nested in their
 * own types.
 */
package com.quasarex.newkotlin.search.model.event

/**
 * Every property is non-null, so each must be supplied at construction; as a data class, equals,
 * hashCode, toString and copy cover all of them.
 */
data class SearchResult(
    val meetId: Int,
    val name: String,
    val meetDateStr: String,
    val maxTickets: Int,
    val minTickets: Int,
    val editMaxTickets: Int,
    val editMinTickets: Int,
    val meetPics: String,
    val meetType: Int,
    val interests: List<String>,
    val cityId: Int,
    val isValid: Int,
    val createDate: Long,
    val updateDate: Long,
    val type: Int,
    val priceDesc: String,
    val priceRangeDesc: String,
    val liveStatus: Int,
    val liveIcon: String,
    val meetHostVo: MeetHostVo,
    val subName: String,
    val meetTrickDesc: String,
    val solds: Int,
    val meetDate: Long,
    val meetEndDate: Long,
    val advertisement: MeetAdvertisement,
    val isBuyStatus: Int,
    val statusString: String,
    val auditState: Int,
    val payType: Int,
    val createDinerId: Int,
    val orderId: Int,
    val orderIsValid: Int,
    val orderStatus: Int,
    val orderPaySource: String,
    val stampIcon: String
)
