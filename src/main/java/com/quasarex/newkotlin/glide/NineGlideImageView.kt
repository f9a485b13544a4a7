/*
 * Loads nine-grid images through Glide. Every request shares one setup: a background-colour
 * placeholder, centre crop and no animation. No cached bitmap is offered, so each display goes
 * through Glide.
 */
package com.quasarex.newkotlin.glide

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quasarex.R
import com.lzy.ninegrid.NineGridView

class NineGlideImageView: NineGridView.ImageLoader{
    /**
     * Built once per loader and reused for every image request.
     */
    val options: RequestOptions = RequestOptions()
            .placeholder(R.color.bg_color)
            .centerCrop()
            .dontAnimate()


    override fun onDisplayImage(context: Context, imageView: ImageView, url: String) {
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView)
    }

    /**
     * Always returns null, so the grid never gets a cached bitmap from this loader.
     */
    override fun getCacheImage(url: String?): Bitmap? {
        return null
    }
}
