/*
 * Shows the boss check-in popup when the user's head image load ends, inflating a new popup each
 * time. The popup's badge image gets the loaded bitmap or the default head drawable. Both failure
 * and completion show the popup for 2000 through DialogUtils. A cancelled load is not overridden,
 * so nothing is shown in that case.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.quasarex.R
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import core.util.DialogUtils

class CheckInImageLoadingListener(private val callback: CheckInCallback) : SimpleImageLoadingListener() {
    override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
        val popBossView = LayoutInflater.from(callback.activity).inflate(R.layout.view_boss_popupwindow, null)
        (popBossView.findViewById<View>(R.id.badge_title_iv) as ImageView).setImageResource(R.drawable.icon_profile_head_big)
        DialogUtils.showBigShadowNotify(callback.activity, popBossView, 2000)
    }

    override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
        val popBossView = LayoutInflater.from(callback.activity).inflate(R.layout.view_boss_popupwindow, null)
        // A completed load can still hand over a null bitmap, so the default head drawable covers
        // that case as well.
        if (loadedImage != null) {
            (popBossView.findViewById<View>(R.id.badge_title_iv) as ImageView).setImageBitmap(loadedImage)
        } else {
            (popBossView.findViewById<View>(R.id.badge_title_iv) as ImageView).setImageResource(R.drawable.icon_profile_head_big)
        }
        DialogUtils.showBigShadowNotify(callback.activity, popBossView, 2000)
    }
}
