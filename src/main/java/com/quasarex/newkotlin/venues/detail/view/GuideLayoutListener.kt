/*
 * Wires the done button of the venue guide overlay. A tap opens the activity's more-actions popup
 * at the bottom of the root layout, darkens the background and then removes the guide. The popup
 * window is created on the first tap and stored on the activity, so later taps reuse the same
 * instance.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.ui.web.AP
import com.quasarex.ui.widget.SelectPicPopupWindow

class GuideLayoutListener(private val runnable: IniGuideRunnable) : OnLayoutInflatedListener {
    override fun onLayoutInflated(view: View, controller: Controller) {
        view.findViewById<TextView>(R.id.tv_close_done).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_MORE_DOT_CLICK")
                if (runnable.activity.mSelectPicMenuWindow == null) {
                    runnable.activity.mSelectPicMenuWindow = SelectPicPopupWindow(runnable.activity, runnable.activity.itemsOnClick)
                }
                val mSelectPicMenuWindow = runnable.activity.mSelectPicMenuWindow
                // The window is anchored to the ll_root view and centered horizontally at the
                // bottom with zero offsets. VdsAgent is then given the same arguments.
                mSelectPicMenuWindow!!.showAtLocation(runnable.activity.findViewById<View>(R.id.ll_root), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                VdsAgent.showAtLocation(mSelectPicMenuWindow, runnable.activity.findViewById(R.id.ll_root), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                // The background is darkened only after the window is showing.
                runnable.activity.setBgDarken(runnable.activity.mSelectPicMenuWindow)
                // The guide overlay is removed last, after the popup is already visible.
                controller.remove()
            }
        })
    }
}
