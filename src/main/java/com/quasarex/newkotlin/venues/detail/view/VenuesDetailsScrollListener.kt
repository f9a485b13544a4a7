/*
 * Reacts to scrolling of the venue detail screen. Every scroll event passes the vertical offset to
 * the activity's top colouring. The first time the user scrolls near the info section, it scrolls
 * that section into place and shows a one-off guide overlay. A stored flag keeps the guide from
 * showing again.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.graphics.RectF
import android.support.v4.widget.NestedScrollView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.quasarex.R
import com.quasarex.newkotlin.spdata.SPUtil
import core.util.ScreenUtil

internal class VenuesDetailsScrollListener(val activity: VenuesDetailsActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        activity.setTopColor(scrollY)
        // Only an info position above 100 px can trigger the guide.
        if (activity.yInfo > 100) {
            if(SPUtil.instance.getValue("venueFirst",0)==0){
                if (scrollY>=activity.yInfo- ScreenUtil.dip2px(activity,150f)){
                    // The flag is saved before the guide is built, so later scroll events skip
                    // straight past the check.
                    SPUtil.instance.saveValue("venueFirst",1)
                    val distance=ScreenUtil.dip2px(activity,150f)
                    // Scrolling to yInfo minus 150dp puts the section 150dp below the view's top,
                    // where the 45dp highlight rectangle below starts.
                    activity.findViewById<NestedScrollView>(R.id.common_venue).smoothScrollTo(0,activity.yInfo-distance)
                    val builder = NewbieGuide.with(activity).setLabel("GUIDE_VENUE_INFO")
                        .alwaysShow(false)
                        //显示引导层
                        .addGuidePage(GuidePage.newInstance()
                            .setEverywhereCancelable(false)
                            .addHighLight(RectF(0f,distance.toFloat(), ScreenUtil.getScreenWidth(activity).toFloat(), (distance+ ScreenUtil.dip2px(activity,45f)).toFloat()))
                            .setLayoutRes(R.layout.view_guide_venue_info, R.id.tv_guide)
                            .setOnLayoutInflatedListener(InitViewLayoutListener(this,distance)))
                    builder.show()
                }
            }
        }
    }
}
