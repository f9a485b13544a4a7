/*
 * Fills a nine-picture gallery widget from one review. A null review or an empty gallery hides the
 * widget. Otherwise the widget is tagged with the review's ids and then shows the pictures. A
 * shared instance, created lazily, serves every caller.
 */
package com.quasarex.ui.activity.find.util;

import android.view.View;

import com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean.ReviewVoListBean;
import com.quasarex.ui.widget.BeanNinePicShowView;

public class RestaurantReviewNinePictureUtil {
    private static RestaurantReviewNinePictureUtil instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RestaurantReviewNinePictureUtil getInstance() {
        if (instance == null)
            instance = new RestaurantReviewNinePictureUtil();

        return instance;

    }

    public void setNinePictureView(int position, BeanNinePicShowView ninePictrueView, ReviewVoListBean vo) {
        // The position argument is not read. A null review, a null gallery list or a gallery of
        // zero pictures hides the widget and returns at once.
        if (vo == null || vo.getGalleryList() == null || vo.getGalleryList().size() == 0) {
            ninePictrueView.setVisibility(View.GONE);
            return;
        }
        if (vo.getGalleryList() != null && vo.getGalleryList().size() > 0) {
            if (vo.getReviewRestaurant() != null) {
                // restaurantId is stored only when the review has a restaurant, but reviewId is
                // stored in every case. Both are set before the pictures are shown.
                ninePictrueView.putExtraInfo("restaurantId", String.valueOf(vo.getReviewRestaurant().getRestaurantId()));
            }
            ninePictrueView.putExtraInfo("reviewId", String.valueOf(vo.getReviewId()));
            ninePictrueView.showHidePicture(vo.getGalleryList());
            ninePictrueView.setVisibility(View.VISIBLE);
        } else {
            ninePictrueView.setVisibility(View.GONE);
        }
    }
}
