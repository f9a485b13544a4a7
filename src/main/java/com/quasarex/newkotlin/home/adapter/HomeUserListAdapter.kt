/*
 * Binds home items that carry an optional source user into cards for a RecyclerView, with
 * BaseQuickAdapter calling convert per row. Each bind loads the content image via Glide and sets
 * position-based margins. It fills the avatar and the "by" line from sourceDiner when present,
 * then writes the title and subtitle text.
 */
package com.quasarex.newkotlin.home.adapter

import android.support.v7.widget.CardView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView
import core.util.ImageUtil
import core.util.ScreenUtil
import java.lang.ref.WeakReference

class HomeUserListAdapter @SuppressWarnings("unchecked")
constructor(layoutResId: Int, data: List<HomeItemModel>) : BaseQuickAdapter<HomeItemModel, BaseViewHolder>(layoutResId, data) {

    /**
     * Created once per adapter and reused by every bind; the placeholder shows until loading
     * finishes.
     */
    val options = RequestOptions().placeholder(R.drawable.bg_placeholder).centerCrop().dontAnimate()

    override fun convert(helper: BaseViewHolder, item: HomeItemModel) {
        // Read once into a local val so the null checks below can smart-cast it. A null
        // sourceDiner hides both the avatar and the "by" label.
        val mSourceDiner = item.sourceDiner

        val weakReference = WeakReference<ImageView>(helper.getView(R.id.iv_content_image))
        weakReference.get()?.let {
            // The image comes from ImageUtil.parsePicSizeAndURL with 420, 780 and 85. Unlike the
            // trending adapter, mContext is passed here without an Activity cast.
            Glide.with(mContext)
                    .load(ImageUtil.parsePicSizeAndURL(item.contentImage, "420", "780", 85))
                    .apply(options)
                    .into(it)
        }

        val cardView = helper.getView<CardView>(R.id.card_view)
        val margin = ScreenUtil.dip2px(mContext, 12f)
        // Only the last row, e.g. position 9 of 10, also gets a 12dp right margin. The bottom
        // value 24 is passed without dip2px conversion.
        if (helper.layoutPosition == mData.size - 1)
            CommonUtils.setMargins(cardView, margin, 0, margin, 24)
        else
            CommonUtils.setMargins(cardView, margin, 0, 0, 24)

        if (mSourceDiner != null) {
            helper.getView<AvatarView>(R.id.iv_diner_icon).visibility = View.VISIBLE
            // The avatar is built from the source user's head image, level, id converted to a
            // string, and status icon.
            helper.getView<AvatarView>(R.id.iv_diner_icon).setUserBean(
                    UserBeanBuilder()
                            .setHeadImg(mSourceDiner.headImage)
                            .setUserLevel(mSourceDiner.userLevel)
                            .setUserId(mSourceDiner.dinerId.toString())
                            .setUserStatusIcon(mSourceDiner.userStatusIcon))
        } else {
            helper.getView<AvatarView>(R.id.iv_diner_icon).visibility = View.INVISIBLE
        }
        // The label needs both a source user and a non-empty name, and its text is "by " followed
        // by userName.
        if (mSourceDiner != null && !TextUtils.isEmpty(mSourceDiner.userName)) {
            helper.getView<TextView>(R.id.tv_mark_info).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_mark_info).text = "by " + mSourceDiner.userName
        } else {
            helper.getView<TextView>(R.id.tv_mark_info).visibility = View.INVISIBLE
        }
        // Setting empty text instead of changing visibility clears a recycled row's old title
        // while keeping the view in the layout.
        if (!TextUtils.isEmpty(item.title)) {
            helper.getView<TextView>(R.id.tv_title).text = item.title
        } else {
            helper.getView<TextView>(R.id.tv_title).text = ""
        }
        if (!TextUtils.isEmpty(item.subTitle)) {
            helper.getView<TextView>(R.id.tv_subtitle).text = item.subTitle
        } else {
            helper.getView<TextView>(R.id.tv_subtitle).text = ""
        }

    }


}
