/*
 * Carries an advertisement's page, parameters, background and integer width and height.
 */
package com.quasarex.newkotlin.search.model.event

data class MeetAdvertisement(
        val page: String,
        val parameters: String,
        val background: String,
        val width: Int,
        val height: Int
)
