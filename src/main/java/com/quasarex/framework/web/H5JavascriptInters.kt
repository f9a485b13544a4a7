/*
 * Bridges a web page to native code by logging each string the page's JavaScript passes in. It
 * then posts the string on the default EventBus inside an H5WebActionBean for subscribers.
 */
package com.quasarex.framework.web

import android.webkit.JavascriptInterface

import com.quasarex.model.H5WebActionBean

import core.util.LogUtil

import de.greenrobot.event.EventBus

/**
 * @description H5界面与native交互
 */
class H5JavascriptInters{

    @JavascriptInterface
    fun handleVueWebRequest(content: String) {
        LogUtil.i("h5" + content)
        EventBus.getDefault()
            .post(H5WebActionBean(content))
    }

}
