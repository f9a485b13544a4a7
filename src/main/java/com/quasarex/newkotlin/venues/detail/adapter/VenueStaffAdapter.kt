/*
 * Binds each venue section detail entry into a list row: it loads the entry's image through Glide
 * at a 200 by 200 size and fills a title and a mark-info text, each of which has two language
 * variants. The application-wide lang setting is read on every bind and decides which variant is
 * tried first, with the other used as fallback. BaseQuickAdapter calls convert once per bound row,
 * and all rows share one RequestOptions instance.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.find.findModel.ResDetailsBean

import core.util.ImageUtil

class VenueStaffAdapter(layoutResId: Int, data: List<ResDetailsBean.VenueSectionVo.VenueSectionDetailVoBean>) : BaseQuickAdapter<ResDetailsBean.VenueSectionVo.VenueSectionDetailVoBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Shared by every bind: the grey color shows until the image arrives, and dontAnimate stops a
     * recycled row from fading in its new image.
     */
    val options = RequestOptions()
            .placeholder(R.color.common_grey)
            .dontAnimate()

    override fun convert(helper: BaseViewHolder, item: ResDetailsBean.VenueSectionVo.VenueSectionDetailVoBean) {
        Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(item.imageUrl, 200, 200))
                .apply(options)
                .into(helper.getView<ImageView>(R.id.iv_staff))

        // "1" selects the Chinese texts first, falling back to the other language
        val language = PublicApplication.getInstance().lang
        if (language == "1") {
            // Example: an empty cnTitle and a title of "Hall" shows "Hall"; when both are empty,
            // neither branch runs and the TextView keeps whatever text it already had.
            if (!TextUtils.isEmpty(item.cnTitle)){
                helper.getView<TextView>(R.id.tv_title).text=item.cnTitle
            }else if(!TextUtils.isEmpty(item.title)){
                helper.getView<TextView>(R.id.tv_title).text=item.title
            }
            if (!TextUtils.isEmpty(item.cnMarkInfo)){
                helper.getView<TextView>(R.id.tv_mark_info).text=item.cnMarkInfo
            }else if(!TextUtils.isEmpty(item.markInfo)){
                helper.getView<TextView>(R.id.tv_mark_info).text=item.markInfo
            }
        } else {
            // Mirrors the branch above, but tries the non-Chinese fields first.
            if (!TextUtils.isEmpty(item.title)){
                helper.getView<TextView>(R.id.tv_title).text=item.title
            }else if(!TextUtils.isEmpty(item.cnTitle)){
                helper.getView<TextView>(R.id.tv_title).text=item.cnTitle
            }
            if (!TextUtils.isEmpty(item.markInfo)){
                helper.getView<TextView>(R.id.tv_mark_info).text=item.markInfo
            }else if(!TextUtils.isEmpty(item.cnMarkInfo)){
                helper.getView<TextView>(R.id.tv_mark_info).text=item.cnMarkInfo
            }

        }
    }
}
