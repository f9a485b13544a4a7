/*
 * Pairs an icon string with a description string, both non-null.
 */
package com.quasarex.newkotlin.home.model

data class OpenTo(
    val openIcon: String,
    val description: String
)
