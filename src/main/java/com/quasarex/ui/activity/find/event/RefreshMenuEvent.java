package com.quasarex.ui.activity.find.event;

import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;

import java.util.List;

/**
 * Posted after pictures are uploaded to a venue: the gallery type they were uploaded under and the
 * uploaded pictures, so the venue screens showing that gallery can refresh.
 */
public class RefreshMenuEvent {
    private String type;
    private List<FoodGalleryBean> mPicLists;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<FoodGalleryBean> getmPicLists() {
        return mPicLists;
    }

    public void setmPicLists(List<FoodGalleryBean> mPicLists) {
        this.mPicLists = mPicLists;
    }
}
