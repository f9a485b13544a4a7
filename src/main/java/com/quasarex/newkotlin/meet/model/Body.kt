/*
 * Pairs per-date meet counts with category entries inside one response body.
 */
package com.quasarex.newkotlin.meet.model

data class Body(val meetCalendarVoList: List<MeetCalendarVo>, val meetCategoryVoList: List<MeetCategoryVo>) {
}
