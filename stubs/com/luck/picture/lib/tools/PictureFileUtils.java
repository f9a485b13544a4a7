// Stand-in for PictureSelector 2.x (com.luck.picture.lib): PictureFileUtils.deleteCacheDirFile, which
// removes the copies and compressed files the picker left in the app's cache.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    /** The folder (in the app's cache) that holds picked copies and compressed images. */
    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "PictureSelector");
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
