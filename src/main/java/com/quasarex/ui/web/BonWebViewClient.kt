package com.quasarex.ui.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * BonWebViewActivity的WebViewClient：页面留在当前webview加载，电话和微信链接交给系统
 */
class BonWebViewClient(private val context: Context) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("tel:")) {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
        } else if (url.startsWith("weixin://")) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
            }
        } else {
            view.loadUrl(url)
        }
        return true
    }
}
