/*
 * Banner image loader that loads each path through Glide. It asks ImageUtil for a version clipped
 * to the screen width, with a height of 75/320 of that width, and shows a placeholder until the
 * image arrives.
 */
package com.quasarex.newkotlin.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quasarex.R
import com.youth.banner.loader.ImageLoader
import core.util.ImageUtil

class AdGlideImageLoader : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView) {
        val options = RequestOptions().placeholder(R.mipmap.default_image).centerCrop().dontAnimate()// 在ImageView加载出来前显示的图片
        // The context must be an Activity, because this cast throws for any other Context.
        val display = (context as Activity).window.windowManager.defaultDisplay
        // For example, a 1080-pixel-wide display gives (1080*75/320).toInt() = 253.
        val imgWith = (display.getWidth().toDouble() * 75.0 / 320).toInt()
        Glide.with(context).load(ImageUtil.setBottomWithClip(path as String, display.getWidth(), imgWith)).apply(options).into(imageView)
    }
}
