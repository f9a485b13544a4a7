/*
 * Pairs a single QuestionVo body with a status code and message.
 */
package com.quasarex.newkotlin.venues.detail.model

data class QuestDetailsModel(
        val code: Int,
        val body: QuestionVo,
        val message: String
)
