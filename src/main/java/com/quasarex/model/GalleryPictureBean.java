/*
 * Adds an int selection flag to FoodGalleryBean, which reads 0 until setIsChoosed is called.
 */
package com.quasarex.model;

import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;

public class GalleryPictureBean extends FoodGalleryBean {
    private int isChoosed;

    public int getIsChoosed() {
        return isChoosed;
    }

    public void setIsChoosed(int isChoosed) {
        this.isChoosed = isChoosed;
    }
}
