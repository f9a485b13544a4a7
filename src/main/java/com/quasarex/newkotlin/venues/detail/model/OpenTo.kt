/*
 * Pairs an icon string with a description text; OpenToProperty keeps a list of these.
 */
package com.quasarex.newkotlin.venues.detail.model

data class OpenTo(
    val openIcon: String,
    val description: String
)
