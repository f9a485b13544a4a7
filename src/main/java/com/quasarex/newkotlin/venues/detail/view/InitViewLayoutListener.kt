/*
 * Lays out the info guide overlay for the common venue layout. It pushes the info image down by
 * showHeight plus 45dp. Its done button unfolds the section at targetPosition and then removes the
 * guide. The owning VenuesDetailsScrollListener supplies the activity and showHeight.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.newkotlin.util.CommonUtils
import core.util.ScreenUtil

internal class InitViewLayoutListener(private val callback: VenuesDetailsScrollListener, private val showHeight: Int) : OnLayoutInflatedListener {
    override fun onLayoutInflated(view: View, controller: Controller) {
        CommonUtils.setMargins(view.findViewById<ImageView>(R.id.ll_venue_info),
                0, showHeight + ScreenUtil.dip2px(callback.activity, 45f), 0, 0)
        view.findViewById<TextView>(R.id.tv_info_done).setOnClickListener(object : View.OnClickListener {

            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // targetPosition indexes commonData, where InitDataCallback set it to the
                // business-info section. Only that one item is refreshed after its isFoldable is
                // set to 0.
                callback.activity.commonData!![callback.activity.targetPosition].isFoldable = 0
                callback.activity.commonVenueMultipleItemAdapter!!.notifyItemChanged(callback.activity.targetPosition)
                controller.remove()
            }
        })
    }
}
