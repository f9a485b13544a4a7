/*
 * Event carrying a gallery picture list, one review object and a like flag. The flag starts as
 * true and the list starts empty, so a sender that sets only the review still delivers a liking
 * event with no pictures.
 */
package com.quasarex.ui.activity.find.event;

import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;

import java.util.ArrayList;
import java.util.List;

public class ResPicLikeEvent {
    /**
     * Starts as an empty list and the setter stores the given list reference as passed.
     */
    private List<FoodGalleryBean> mDataArray = new ArrayList<>();
    private ResExtrasBean.ReviewInfoBean.ReviewVoListBean reviewBean;
    private boolean isLike = true;//点赞和取消点赞的标记

    public ResExtrasBean.ReviewInfoBean.ReviewVoListBean getReviewBean() {
        return reviewBean;
    }

    public void setReviewBean(ResExtrasBean.ReviewInfoBean.ReviewVoListBean reviewBean) {
        this.reviewBean = reviewBean;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public List<FoodGalleryBean> getmDataArray() {
        return mDataArray;
    }

    public void setmDataArray(List<FoodGalleryBean> mDataArray) {
        this.mDataArray = mDataArray;
    }
}
