// Stand-in for com.youth.banner 1.4.x: ImageLoader, the app-supplied object that makes each banner page's
// ImageView and loads an image path into it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
