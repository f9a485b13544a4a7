/*
 * Builds and shows a three-page newbie guide on the home activity that highlights the search, city
 * and plus views in turn. Each page can be closed only through its own done view, since taps
 * elsewhere are disabled. The views are looked up when run executes, so the activity's layout must
 * already be inflated by then. On the last page, the done button also opens or closes the
 * activity's plus popup before it removes the guide itself.
 */
package com.quasarex.newkotlin.home.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.model.GuidePage
import com.quasarex.R

/**
 * 首页 新手指导（搜索、城市、加号）
 */
internal class HomeGuideRunnable(val activity: HomeActivity) : Runnable {
    override fun run() {
        NewbieGuide.with(activity)
                .setLabel("GUIDE_HOME_PLUS")
                .alwaysShow(false)//总是显示，调试时可以打开
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(activity.findViewById<ImageView>(R.id.home_search_tv))
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_home_search, R.id.tv_search_done))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(activity.findViewById<TextView>(R.id.home_city_tv))
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_home_city, R.id.tv_city_done))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(activity.findViewById<ImageView>(R.id.home_plus))
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_home_plus, R.id.tv_plus_done)
                        .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                            // Runs once the last page's layout is inflated, so its done button can
                            // be given a click handler that also acts on the activity.
                            override fun onLayoutInflated(view: View, controller: Controller) {
                                val btDone: TextView = view.findViewById<TextView>(R.id.tv_plus_done)
                                btDone.setOnClickListener {
                                     // A popup that exists and is showing is dismissed; one that
                                     // is hidden or was never created is opened through
                                     // showPlusPopWindow.
                                     if (activity.plusPopWindow != null) {
                                         if (activity.plusPopWindow?.isShowing!!) {
                                             activity.plusPopWindow?.dismiss()
                                         } else {
                                             activity.showPlusPopWindow()
                                         }
                                     } else {
                                         activity.showPlusPopWindow()
                                     }
                                     // The guide is closed by hand only after the popup has been
                                     // toggled.
                                     controller.remove()//手动关闭
                                }
                            }
                        })).show()
    }
}
