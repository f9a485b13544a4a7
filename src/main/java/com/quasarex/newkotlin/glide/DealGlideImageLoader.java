/*
 * Banner image loader that requests each image sized to the screen: width equals the display
 * width, height keeps a 320:228 ratio, and Glide loads the clipped URL center-cropped with a
 * placeholder and no animation.
 */
package com.quasarex.newkotlin.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.youth.banner.loader.ImageLoader;

import core.util.ImageUtil;
import core.util.LogUtil;

public class DealGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context activity, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_image)
                .centerCrop()
                .dontAnimate();

        // The context must be an Activity, otherwise this cast throws ClassCastException.
        int imgWidth = ((Activity) activity).getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // Example: a width of 1080 gives 1080 * 228 / 320 = 769.5, truncated to 769.
        int imgHeight = (int) (imgWidth * 228.0 / 320.0);

        // The url must be a String; the same clipped URL is built twice, once for this log and
        // once for loading.
        LogUtil.i(ImageUtil.setBottomWithClip( (String) url, imgWidth, imgHeight));

        Glide.with(activity)
                .load(ImageUtil.setBottomWithClip( (String) url, imgWidth, imgHeight))
                .apply(options)
                .into(imageView);
    }
}
