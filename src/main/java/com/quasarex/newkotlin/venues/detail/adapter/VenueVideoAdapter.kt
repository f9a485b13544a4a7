/*
 * Binds gallery entries into photo cards. Each photo is loaded through Glide with a 960 by 480
 * size request, and the FrameLayout around it gets margins chosen by the card's layout position.
 * When the list holds exactly one item, the photo's layout params are resized before loading. Both
 * helper and item are nullable, so every access goes through safe calls.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.widget.FrameLayout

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

class VenueVideoAdapter(layoutResId: Int, data: List<FoodGalleryBean>) : BaseQuickAdapter<FoodGalleryBean, BaseViewHolder>(layoutResId, data) {
    val options = RequestOptions()
            .placeholder(R.color.bg_color)
            .dontAnimate()
            .centerCrop()

    override fun convert(helper: BaseViewHolder?, item: FoodGalleryBean?) {
        val rivPhoto=helper?.getView<RoundImageView>(R.id.rivPhoto)
        // A single item spans the screen width at a 2:1 ratio
        if (data.size==1){
            val layoutParams=rivPhoto?.layoutParams
            // The width is the screen width less 36 dp run through dip2px, and the height is half
            // of that: a width of 972 px gives a height of 486 px.
            layoutParams?.width=ScreenUtil.getScreenWidth(mContext)-ScreenUtil.dip2px(mContext,36f)
            layoutParams?.height= ((layoutParams?.width) ?: 0) /2
            rivPhoto?.layoutParams=layoutParams
        }
        val rlButton=helper?.getView<FrameLayout>(R.id.rl_button)
        // The first card passes 18 dp as the first margin argument and the others pass 12 dp. Only
        // the last card passes 18 dp as the third argument. With a single item, position 0 takes
        // this branch, so the last-card branch never runs.
        if (helper?.layoutPosition==0){
            CommonUtils.setMargins(rlButton, ScreenUtil.dip2px(mContext,18f),0,0,ScreenUtil.dip2px(mContext,18f))

        }else if(helper?.layoutPosition==data.size-1){
            CommonUtils.setMargins(rlButton,ScreenUtil.dip2px(mContext,12f),0,ScreenUtil.dip2px(mContext,18f),ScreenUtil.dip2px(mContext,18f))
        }else{
            CommonUtils.setMargins(rlButton,ScreenUtil.dip2px(mContext,12f),0,0,ScreenUtil.dip2px(mContext,18f))
        }

        // Glide's into needs a non-null target, and rivPhoto is null whenever helper is null.
        if (rivPhoto != null) {
            Glide.with(mContext)
                    .load(ImageUtil.parsePicSizeAndURL(item?.galleryUrl,"960","480"))
                    .apply(options)
                    .into(rivPhoto)
        }
    }
}
