/*
 * Category entry with English and Chinese labels; only isSelect can change.
 */
package com.quasarex.newkotlin.meet.model

data class MeetCategoryVo(val key: String, val enValue: String, val cnValue: String, val count: Int, var isSelect: Int) {
}
