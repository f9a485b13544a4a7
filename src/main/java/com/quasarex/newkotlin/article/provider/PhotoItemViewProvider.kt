/*
 * Displays photo rows of view type 5 in the read-only article layout, sized to the screen width
 * and the photo's aspect ratio. Each bind cancels any size probe still pending on the recycled
 * view, starts a small bitmap probe whose callback sets the view's size, and loads the full image
 * into the same view. The probe target is kept in the view's tag so the next bind can find it.
 */
package com.quasarex.newkotlin.article.provider

import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.article.model.ArticleItem
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.ui.widget.RoundImageView

import core.util.ImageUtil
import core.util.LogUtil
import core.util.ScreenUtil

class PhotoItemViewProvider : BaseItemProvider<ArticleItem, BaseViewHolder>(){

    /**
     * Shows a dark background colour until the image arrives and disables the transition
     * animation.
     */
    val options = RequestOptions()
        .placeholder(R.color.bg_color_dark_dark)
        .dontAnimate()

    override fun viewType(): Int {
        return 5
    }

    override fun layout(): Int {
        return R.layout.article_photo_item_view
    }

    override fun convert(helper: BaseViewHolder, data: ArticleItem?, position: Int) {

        var ivPhoto = helper.getView<RoundImageView>(com.luck.picture.lib.R.id.iv_photo)

        // Load a small thumbnail first to size the view to the image's aspect ratio
        val oldTarget = ivPhoto.getTag(com.luck.picture.lib.R.id.iv_photo) as? SimpleTarget<*>
        // Without this, a probe for the previous item could finish late and resize the view for
        // the wrong photo.
        if (oldTarget != null) Glide.with(mContext).clear(oldTarget)
        ivPhoto.setTag(com.luck.picture.lib.R.id.iv_photo, null)
        // With a null or empty path no probe runs, and the view keeps the size its last bind gave
        // it.
        if (!TextUtils.isEmpty(data?.imgPath)){
            ivPhoto.setTag(com.luck.picture.lib.R.id.iv_photo, Glide.with(mContext)
                .asBitmap()
                .load(ImageUtil.setWidthAutoHeight(data?.imgPath,50,1))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Width over height; a 400x300 thumbnail gives 1.333.
                        var imgWh=resource.width/resource.height.toFloat()

                        LogUtil.i("$position:$imgWh")

                        var vl = ivPhoto.layoutParams

                        var w = ScreenUtil.getScreenWidth(mContext)- ScreenUtil.dip2px(mContext, 30f)

                        vl.width = w
                        // With a 1080px screen and 30dp equal to 90px, w is 990 and a 1.333 ratio
                        // gives a height of 742 after truncation.
                        vl.height = (w/imgWh).toInt()

                        ivPhoto.layoutParams=vl
                    }

                }))
        }

        // Runs even when the probe is skipped; the placeholder shows until this load completes.
        Glide.with(mContext)
            .load(ImageUtil.setWidthAutoHeight(data?.imgPath,900,100))
            .apply(options)
            .into(ivPhoto)


        // Only the row whose layout position equals the data size gets a 15dp bottom margin; the
        // rest get none.
        if (helper.layoutPosition == mData.size){
            CommonUtils.setMargins(helper.getView<FrameLayout>(R.id.fl),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 30f),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 15f))
        }else{
            CommonUtils.setMargins(helper.getView<FrameLayout>(R.id.fl),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 30f),ScreenUtil.dip2px(mContext, 15f),0)
        }

    }


}
