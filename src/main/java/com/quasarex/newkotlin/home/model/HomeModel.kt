/*
 * Pairs an Int code and message with a HomeList body.
 */
package com.quasarex.newkotlin.home.model

data class HomeModel(val code: Int, val body: HomeList, val message: String)
