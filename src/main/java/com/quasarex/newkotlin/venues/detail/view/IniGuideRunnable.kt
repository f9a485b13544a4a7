/*
 * Shows the one-time venue guide that highlights the more button. It then records on the activity
 * the on-screen Y of the row at targetPosition. The guide's done button is handled by
 * GuideLayoutListener, which gets this runnable so it can reach the activity.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.widget.LinearLayout
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.quasarex.R
import core.util.LogUtil

class IniGuideRunnable(val activity: VenuesDetailsActivity) : Runnable {

    override fun run() {
        NewbieGuide.with(activity)
                .setLabel("GUIDE_MEET")//某些场景下，我们希望一个页面仅仅展示一次引导层，此时我们需要用于保存状态
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(activity.findViewById<LinearLayout>(R.id.res_details_more))
                        .setEverywhereCancelable(false)//不可取消
                        .setLayoutRes(R.layout.view_guide_venue_closed, R.id.tv_close_done)
                        .setOnLayoutInflatedListener(GuideLayoutListener(this)))
                .show()
        // The location stays {0, 0} when there is no layout manager or the row at targetPosition
        // is not laid out, so yInfo becomes 0 in those cases.
        var location = intArrayOf(0, 0)
        val commonLinearLayout = activity.commonLinearLayout
        if (commonLinearLayout != null) {
            val view = commonLinearLayout.findViewByPosition(activity.targetPosition)
            view?.getLocationOnScreen(location)
        }
        activity.yInfo = location[1]
        LogUtil.i("InfoY:" + activity.yInfo)
    }
}
