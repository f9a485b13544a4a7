/*
 * Binds a VenueSectionDetailVoBean into a section row. Glide loads the image into iv_staff at 300
 * by 300. The title and mark info are chosen by the app language, with each falling back to its
 * other-language field. Margins depend on the row position, so the first and last rows of the list
 * get extra outer spacing.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.newkotlin.venues.detail.model.VenueSectionDetailVoBean
import com.quasarex.ui.activity.PublicApplication

import core.util.ImageUtil
import core.util.ScreenUtil

class VenueSectionAdapter(layoutResId: Int, data: List<VenueSectionDetailVoBean>) :
        BaseQuickAdapter<VenueSectionDetailVoBean, BaseViewHolder>(layoutResId, data) {
    val options: RequestOptions = RequestOptions().placeholder(R.color.bg_color)
            .dontAnimate()

    override fun convert(helper: BaseViewHolder, item: VenueSectionDetailVoBean) {
        val ivStaff = helper.getView<ImageView>(R.id.iv_staff)
        // The image URL is sized to 300 by 300 through ImageUtil before loading, using a bg_color
        // placeholder and no animation.
        Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(item.imageUrl, 300, 300)).apply(options).into(ivStaff)

        val llRoot = helper.getView<LinearLayout>(R.id.llRoot)

        // Each branch sets every margin, so a recycled row never keeps an earlier position's
        // spacing. Position 0 gets 18dp in setMargins' first slot instead of 12dp. The last
        // position keeps 12dp there and adds 18dp in the third slot. All rows get 10dp in the last
        // slot, and ScreenUtil.dip2px converts each value to pixels. With a single item, position
        // 0 wins, so the last-row branch is not used.
        if(helper.layoutPosition == 0){
            CommonUtils.setMargins(llRoot, ScreenUtil.dip2px(mContext, 18f), 0, 0, ScreenUtil.dip2px(mContext, 10f))
        }else if(helper.layoutPosition == mData.size - 1){
            CommonUtils.setMargins(llRoot, ScreenUtil.dip2px(mContext, 12f), 0, ScreenUtil.dip2px(mContext, 18f), ScreenUtil.dip2px(mContext, 10f))
        } else{
            CommonUtils.setMargins(llRoot, ScreenUtil.dip2px(mContext, 12f), 0, 0, ScreenUtil.dip2px(mContext, 10f))
        }

        // Language "1" prefers cnTitle and cnMarkInfo and falls back to the other field. When both
        // are empty the text is cleared, so a reused row shows no old value.
        helper.setText(R.id.tv_title, "")
        helper.setText(R.id.tv_mark_info, "")
        // TextUtils.isEmpty treats both null and "" as empty. For example, with language "1", a
        // null cnTitle and a title of "X", the title view shows "X".
        if ("1" == PublicApplication.getInstance().getLang()) {
            if (!TextUtils.isEmpty(item.cnTitle)) {
                // 中文
                val tvCnName = helper.getView<TextView>(R.id.tv_title)
                tvCnName.text = item.cnTitle
            } else if (!TextUtils.isEmpty(item.title)) {
                val tvCnName = helper.getView<TextView>(R.id.tv_title)
                tvCnName.text = item.title
            }

            if (!TextUtils.isEmpty(item.cnMarkInfo)) {
                // 中文
                val tvMarkInfo = helper.getView<TextView>(R.id.tv_mark_info)
                tvMarkInfo.text = item.cnMarkInfo
            } else if (!TextUtils.isEmpty(item.markInfo)) {
                val tvMarkInfo = helper.getView<TextView>(R.id.tv_mark_info)
                tvMarkInfo.text = item.markInfo
            }
        } else {
            // For any language other than "1", the order is reversed: title and markInfo come
            // first, and cnTitle and cnMarkInfo are the fallbacks.
            if (!TextUtils.isEmpty(item.title)) {
                val tvCnName = helper.getView<TextView>(R.id.tv_title)
                tvCnName.text = item.title
            } else if (!TextUtils.isEmpty(item.cnTitle)) {
                val tvCnName = helper.getView<TextView>(R.id.tv_title)
                tvCnName.text = item.cnTitle
            }

            if (!TextUtils.isEmpty(item.markInfo)) {
                val tvMarkInfo = helper.getView<TextView>(R.id.tv_mark_info)
                tvMarkInfo.text = item.markInfo
            } else if (!TextUtils.isEmpty(item.cnMarkInfo)) {
                val tvMarkInfo = helper.getView<TextView>(R.id.tv_mark_info)
                tvMarkInfo.text = item.cnMarkInfo
            }
        }
    }
}
