/*
 * Pairs a date string with the count recorded for that date.
 */
package com.quasarex.newkotlin.meet.model

data class MeetCalendarVo(val meetDate: String, val count: Int) {
}
