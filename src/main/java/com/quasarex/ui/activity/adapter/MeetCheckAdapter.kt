/*
 * Binds meeting attendees to list rows: name, phone, email and an avatar loaded with Glide from a
 * 180 by 180 URL built by ImageUtil. The constructor value position sets one mode for every row.
 * With 0 the unselected check icon is shown and made clickable. Any other value shows the selected
 * icon with no click on it.
 */
package com.quasarex.ui.activity.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.model.MeetCheckInBean
import core.util.ImageUtil

class MeetCheckAdapter(val position: Int, layoutResId: Int, data: MutableList<MeetCheckInBean.BodyBean.MeetAttendeeVoListBean>) :
    BaseQuickAdapter<MeetCheckInBean.BodyBean.MeetAttendeeVoListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * One options object is shared by every row, and the same placeholder is set on it again at
     * each bind.
     */
    val options: RequestOptions = RequestOptions()

    override fun convert(helper: BaseViewHolder?, item: MeetCheckInBean.BodyBean.MeetAttendeeVoListBean?) {
        // Avatar clicks are registered in both modes and go to the adapter's child-click listener.
        helper?.addOnClickListener(R.id.riv_meet_check)
        // This is the constructor value, not the row index, so every row gets the same branch.
        if (position == 0) {
            helper?.addOnClickListener(R.id.iv_meet_check_unselect)
            helper?.setImageResource(R.id.iv_meet_check_unselect,R.mipmap.meet_check_in_unselected)
        } else {
            helper?.setImageResource(R.id.iv_meet_check_unselect,R.mipmap.meet_check_in_selected)
        }
        helper?.setText(R.id.tv_meet_check_name, item?.userName)
        helper?.setText(R.id.tv_meet_check_phone, item?.phone)
        helper?.setText(R.id.tv_meet_check_email, item?.email)
        options.placeholder(R.drawable.bg_placeholder)
        Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(item?.headImage, "180", "180"))
            .apply(options).into(helper?.getView<ImageView>(R.id.riv_meet_check)!!)

    }
}
