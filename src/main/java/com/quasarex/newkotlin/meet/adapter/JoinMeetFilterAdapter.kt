/*
 * Binds each MeetJoinFilterVo as a text chip whose colours show whether it is selected. It gives
 * every chip a 10dp left margin and only the last chip a 10dp right margin too.
 */
package com.quasarex.newkotlin.meet.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.meet.model.MeetJoinFilterVo
import com.quasarex.newkotlin.util.CommonUtils
import core.util.ScreenUtil
import org.jetbrains.anko.textColorResource

class JoinMeetFilterAdapter(layoutResId: Int, data: List<MeetJoinFilterVo>) : BaseQuickAdapter<MeetJoinFilterVo, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: MeetJoinFilterVo) {
        val cbSelect = helper.getView<TextView>(R.id.cb_select)

        // Only selected == 1 gets white text on the stroked white background; every other value
        // uses the main colour style.
        if (item.selected == 1) {
            cbSelect.textColorResource = R.color.white
            cbSelect.setBackgroundResource(R.drawable.bg_white_stroke_yellow)
        } else {
            cbSelect.textColorResource = R.color.bg_main
            cbSelect.setBackgroundResource(R.drawable.bg_yellow_stroke_little_corners)
        }
        cbSelect.text = item.value
        // Margins are set again on every bind, because a recycled view may still hold the last
        // chip's right margin.
        if (helper.layoutPosition == mData.size-1){
            CommonUtils.setMargins(cbSelect,ScreenUtil.dip2px(mContext,10f),0,ScreenUtil.dip2px(mContext,10f),0)
        }else{
            CommonUtils.setMargins(cbSelect,ScreenUtil.dip2px(mContext,10f),0,0,0)
        }
    }
}
