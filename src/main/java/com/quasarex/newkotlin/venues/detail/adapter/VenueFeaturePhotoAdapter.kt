/*
 * Binds each FoodGalleryBean to one photo item. The item shows the gallery name and a thumbnail
 * loaded by Glide at 200 by 200. A play icon appears only when videoUrl is not empty by
 * StringUtil.isJsonEmpty. Margins depend on where the item sits in the list.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean
import com.quasarex.ui.widget.RoundImageView
import core.util.ImageUtil
import core.util.ScreenUtil
import core.util.StringUtil

class VenueFeaturePhotoAdapter(layoutResId: Int, data: List<FoodGalleryBean>) :
    BaseQuickAdapter<FoodGalleryBean, BaseViewHolder>(layoutResId, data) {

    /**
     * One RequestOptions is shared by every bind. It shows the bg_color placeholder while loading
     * and turns off Glide's fade, so recycled views swap images without animating.
     */
    val options = RequestOptions().placeholder(R.color.bg_color).dontAnimate()

    override fun convert(helper: BaseViewHolder?, item: FoodGalleryBean?) {
        helper?.getView<TextView>(R.id.tvTitle)?.text = item?.galleryName

        if (StringUtil.isJsonEmpty(item?.videoUrl)) {
            helper?.getView<ImageView>(R.id.iv_video_start)?.visibility = View.GONE
        } else {
            helper?.getView<ImageView>(R.id.iv_video_start)?.visibility = View.VISIBLE
        }
        // The first item gets an 18dp left margin. The last gets 12dp left and 18dp right. Every
        // other item gets 12dp left. All items get 10dp bottom. With a single item, position 0 is
        // also size - 1, but the first branch wins, so that item gets no 18dp right margin.
        var view: LinearLayout? = helper?.getView<LinearLayout>(R.id.llTypeLabelRoot)
        //当图片排序为第一个的时候，需要设置图片的左margin
        if (helper?.layoutPosition == 0) {
            CommonUtils.setMargins(
                view, ScreenUtil.dip2px(mContext, 18f), 0, 0,
                ScreenUtil.dip2px(mContext, 10f)
            )
        } else if (helper?.layoutPosition == mData.size - 1) {
            //当图片排序为最后一个的时候，需要设置图片的右margin
            CommonUtils.setMargins(
                view, ScreenUtil.dip2px(mContext, 12f), 0,
                ScreenUtil.dip2px(mContext, 18f), ScreenUtil.dip2px(mContext, 10f)
            )
        } else {
            CommonUtils.setMargins(
                view, ScreenUtil.dip2px(mContext, 12f), 0,
                0, ScreenUtil.dip2px(mContext, 10f)
            )
        }
        // The 200 and 200 size strings go to parsePicSizeAndURL along with galleryUrl to build the
        // thumbnail URL.
        helper?.getView<RoundImageView>(R.id.rivPhoto)?.let {
            Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(item?.galleryUrl, "200", "200"))
                .apply(options)
                .into(it)
        }

    }
}
