/*
 * Banner image loader that loads each path with Glide at high priority. A smaller thumbnail
 * request and a language-dependent placeholder show first, then the full image, clipped to the
 * screen width with a height of two fifths of that width.
 */
package com.quasarex.newkotlin.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.quasarex.R
import com.quasarex.ui.activity.PublicApplication
import com.youth.banner.loader.ImageLoader
import core.util.ImageUtil

class MeetAdGlideImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        //Glide 加载图片简单用法
        val thumbnail = Glide.with(context).load(ImageUtil.parsePNGPicSizeAndURL(path as String, "300", "100"))
        var options = RequestOptions().priority(Priority.HIGH)
        // when ("1") compares each branch value to "1", so lang "1" picks the cn placeholder and
        // any other value picks the en one.
        options = when ("1") {
            PublicApplication.getInstance().lang -> options.placeholder(R.mipmap.create_a_meet_cn).centerCrop().dontAnimate() // 在ImageView加载出来前显示的图片
            else -> options.placeholder(R.mipmap.create_a_meet_en).centerCrop().dontAnimate() // 在ImageView加载出来前显示的图片
        }
        val display = (context as Activity).window.windowManager.defaultDisplay
        // For example, a 1000-pixel-wide display gives a height of 400.
        Glide.with(context).load(ImageUtil.setBottomWithClip(path, display.getWidth(), (display.getWidth().toDouble() * 2.0 / 5).toInt())).apply(options).thumbnail(thumbnail).into(imageView)
    }
}
