/*
 * Shows each award giver's avatar at a requested size of 60 by 60 through Glide, and opens that
 * user's full profile on tap. All rows share one RequestOptions, which shows a default-person
 * placeholder and turns animation off. A null item still starts a load with a null headImage, but
 * its tap does nothing.
 */
package com.quasarex.newkotlin.article.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.article.model.AwardVo
import com.quasarex.ui.widget.RoundImageView

import core.util.AccountUtil
import core.util.ImageUtil

class PraiseAdapter(layoutResId:Int, data:MutableList<AwardVo>):
        BaseQuickAdapter<AwardVo, BaseViewHolder>(layoutResId, data){
    val options: RequestOptions = RequestOptions()
            .placeholder(R.mipmap.default_person)
            .dontAnimate()
    override fun convert(helper: BaseViewHolder, item: AwardVo?) {
        val imageview = helper.getView<RoundImageView>(R.id.iv_praise)
        Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(item?.headImage, 60, 60))
                .apply(options)
                .into(imageview)

        // The listener is replaced on every bind, so a recycled view opens the profile of the
        // current item's fkUserId.
        imageview.setOnClickListener {
            item?.let {
                AccountUtil.jumptopMeFullProfile(mContext, it.fkUserId )
            }
        }
    }
}
