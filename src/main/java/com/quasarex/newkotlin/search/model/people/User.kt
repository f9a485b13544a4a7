/*
 * Holds a user's id, level and image strings; only followStatus can be reassigned.
 */
package com.quasarex.newkotlin.search.model.people

data class User(
        val userId: Int,
        val level: Int,
        val headImage: String,
        var followStatus: Int,
        val userStatusIcon: String
)
