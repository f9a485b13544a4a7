/*
 * Same code/body/message shape as BlockModel, but its body is a Body.
 */
package com.quasarex.newkotlin.follow.model

data class UserRelativeModel(
        val code: Int,
        val body: Body,
        val message: String
)
