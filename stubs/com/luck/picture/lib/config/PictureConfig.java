// Stand-in for PictureSelector 2.x (com.luck.picture.lib): PictureConfig, selection modes, media kinds
// and the default request code.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int CHOOSE_REQUEST = 188;
}
