/*
 * Wraps an Int code, a message, and this package's calendar-and-category Body.
 */
package com.quasarex.newkotlin.meet.model

data class MeetFilterModel(val code: Int, val body: Body, val message: String) {


}
