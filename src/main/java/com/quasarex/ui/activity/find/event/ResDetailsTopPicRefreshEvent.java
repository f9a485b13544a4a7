/*
 * Event carrying a list of restaurant gallery pictures, held by reference and replaceable through
 * the setter; it starts as an empty list.
 */
package com.quasarex.ui.activity.find.event;

import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;

import java.util.ArrayList;
import java.util.List;

public class ResDetailsTopPicRefreshEvent {
    private List<FoodGalleryBean> mDataArray = new ArrayList<>();

    public List<FoodGalleryBean> getmDataArray() {
        return mDataArray;
    }

    public void setmDataArray(List<FoodGalleryBean> mDataArray) {
        this.mDataArray = mDataArray;
    }
}
