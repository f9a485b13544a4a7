/*
 * Wraps a Body together with an integer code and a message string.
 */
package com.quasarex.newkotlin.search.model.event

data class MeetModel(
        val code: Int,
        val body: Body,
        val message: String
)
