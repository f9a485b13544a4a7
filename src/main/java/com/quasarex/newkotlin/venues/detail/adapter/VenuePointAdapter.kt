/*
 * Marks each row's view_point view as selected exactly when the FoodGalleryBean's isSelect flag is
 * nonzero.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean

class VenuePointAdapter(layoutResId: Int, data: List<FoodGalleryBean>?) :
        BaseQuickAdapter<FoodGalleryBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: FoodGalleryBean) {
        val view_point = helper.getView<View>(R.id.view_point)
        // The state is written in both cases, so a recycled row never keeps an earlier selection.
        view_point.isSelected = item.isSelect != 0
    }
}
