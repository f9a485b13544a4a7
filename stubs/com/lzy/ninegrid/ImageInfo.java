// Stand-in for NineGridView (com.lzy.ninegrid, in the app's own variant that carries a gallery id):
// ImageInfo, one image of a nine-grid: its thumbnail URL and the gallery id it belongs to.
package com.lzy.ninegrid;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private int galleryId;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getGalleryId() {
        return galleryId;
    }

    public void setGalleryId(int galleryId) {
        this.galleryId = galleryId;
    }
}
