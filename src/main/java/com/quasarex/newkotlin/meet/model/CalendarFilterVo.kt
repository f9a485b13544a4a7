/*
 * Carries a start and end time, both held as plain strings.
 */
package com.quasarex.newkotlin.meet.model

class CalendarFilterVo(val startTime: String, val endTime: String) {
}
