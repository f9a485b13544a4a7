/*
 * Feeds banner images to Glide, sizing each request URL to the screen width before loading it with
 * a placeholder, centre crop and no animation.
 */
package com.quasarex.newkotlin.glide

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quasarex.R
import com.youth.banner.loader.ImageLoader

import core.util.ImageUtil
import core.util.ScreenUtil

class VenueGlideImageLoader :ImageLoader(){
    val options: RequestOptions = RequestOptions()
            .placeholder(R.color.bg_color)
            .centerCrop()
            .dontAnimate()

    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        //Glide 加载图片简单用法
        val width = ScreenUtil.getScreenWidth(context)
        // The cast throws unless path is a String; ImageUtil.setWidthAutoHeight builds the loaded
        // address from that path, the screen width and 85.
        Glide.with(context)
                .load(ImageUtil.setWidthAutoHeight(path as String, width, 85))
                .apply(options)
                .into(imageView)
    }
}
