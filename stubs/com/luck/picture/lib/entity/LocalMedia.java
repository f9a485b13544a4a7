// Stand-in for PictureSelector 2.x (com.luck.picture.lib): LocalMedia, one picked file: its path, and the
// compressed / cropped copies when those were made.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private String cutPath;
    private boolean isCut;
    private boolean compressed;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return isCut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
