/*
 * Base click listener that accepts a click only if more than 1500 ms have passed since the last
 * accepted one, and logs faster clicks instead.
 */
package com.quasarex.newkotlin.widget

import android.view.View

import core.util.LogUtil

/**
 * <p>防重复点击事件</p>
 *
 * </p>
 */
abstract class NoDoubleClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > 1500) {
            lastClickTime = currentTime
        } else {
            LogUtil.i("点击过快")
            return
        }
    }
}
