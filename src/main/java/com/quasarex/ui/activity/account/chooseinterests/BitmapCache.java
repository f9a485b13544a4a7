/*
 * Enum singleton holding an LruCache of decoded drawable resources keyed by resource id; init must
 * run before getBitmap, and a miss decodes the resource and stores it. The size counts entries,
 * since sizeOf is not overridden.
 */
package com.quasarex.ui.activity.account.chooseinterests;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

/**
 * Bitmap 缓存 单例模式写法
 */
public enum BitmapCache {
    INSTANCE;

    LruCache<Integer, Bitmap> mCache;
    Context mContext;

    public void init(Context context, int size) {
        mCache = new LruCache<>(size);
        mContext = context.getApplicationContext();
    }

    public Bitmap getBitmap(int resId) {
        Bitmap cacheBitmap = mCache.get(resId);
        if (cacheBitmap == null) {
            cacheBitmap = BitmapFactory.decodeResource(mContext.getResources(), resId);
            mCache.put(resId, cacheBitmap);
        }
        return cacheBitmap;
    }

}
