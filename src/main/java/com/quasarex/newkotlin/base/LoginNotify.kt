/*
 * Event data carrying the login status as an Int, not a Boolean.
 */
package com.quasarex.newkotlin.base

data class LoginNotify(val isLogin: Int)
