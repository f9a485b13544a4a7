/*
 * Binds each FollowFilterVo to one TextView chip whose colours, label and margins depend on the
 * item and its position. Selected items (selected == 1) get white text on the
 * white-with-yellow-stroke background, and the others get the main colour on the little-corners
 * background. The label follows the application language, and the margins keep even gaps between
 * chips.
 */
package com.quasarex.newkotlin.follow.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.follow.model.FollowFilterVo
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.ui.activity.PublicApplication

import core.util.ScreenUtil

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

class FollowFilterAdapter(layoutResId: Int, data: MutableList<FollowFilterVo>) : BaseQuickAdapter<FollowFilterVo,BaseViewHolder>(layoutResId,data){
    override fun convert(helper: BaseViewHolder, followFilterVo: FollowFilterVo) {
        val cbSelect = helper.getView<TextView>(R.id.cb_select)
        if (followFilterVo.selected == 1) {
            cbSelect.textColorResource = R.color.white
            cbSelect.backgroundResource = R.drawable.bg_white_stroke_yellow
        } else {
            cbSelect.textColorResource = R.color.bg_main
            cbSelect.backgroundResource = R.drawable.bg_yellow_stroke_little_corners
        }
        val lang = PublicApplication.getInstance().lang
        // Only a lang of exactly "1" shows cnTitle; any other value, null included, falls back to
        // title.
        if (lang == "1") {
            cbSelect.text = followFilterVo.cnTitle
        } else {
            cbSelect.text = followFilterVo.title
        }
        // Every chip gets a 10dp left margin, and only the last one also gets 10dp on the right so
        // the row ends with a matching gap; with 4 items, position 3 gets both.
        if (helper.layoutPosition == data.size - 1) {
            CommonUtils.setMargins(cbSelect, ScreenUtil.dip2px(mContext, 10f), 0, ScreenUtil.dip2px(mContext, 10f), 0)
        } else {
            CommonUtils.setMargins(cbSelect, ScreenUtil.dip2px(mContext, 10f), 0, 0, 0)
        }
    }
}
