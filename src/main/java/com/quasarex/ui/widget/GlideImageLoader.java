package com.quasarex.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner page's image (an already parsed URL) with Glide, cropped to the page.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_image)
                .centerCrop();
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }
}
