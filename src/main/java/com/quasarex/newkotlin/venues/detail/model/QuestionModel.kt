/*
 * Pairs a list of QuestionVo items with a status code and message.
 */
package com.quasarex.newkotlin.venues.detail.model

data class QuestionModel(
        val code: Int,
        val body: List<QuestionVo>,
        val message: String
)
