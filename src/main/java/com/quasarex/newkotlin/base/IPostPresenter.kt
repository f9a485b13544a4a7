/*
 * Presenter contract that takes its request parameters as a mutable string-to-string map.
 */
package com.quasarex.newkotlin.base

import android.content.Context

interface IPostPresenter {
    fun getData(context: Context, map: MutableMap<String, String>)
}
