/*
 * Renders one reply to a venue question: the author's avatar and name from dinerVo, the reply
 * text, its time, a delete link, and a useful count with a like icon. Clicks on tv_delete and
 * ll_useful are registered with BaseQuickAdapter. They therefore reach the item-child click
 * listener that the owning screen sets on the adapter, together with the row position. No click
 * handling happens here.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.VenueReplyVo
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView

import core.util.StringUtil

import org.jetbrains.anko.imageResource

class VenueQuestionDetailsAdapter(layoutResId: Int, data: List<VenueReplyVo>) :
    BaseQuickAdapter<VenueReplyVo, BaseViewHolder>(layoutResId, data) {

    val options: RequestOptions = RequestOptions().placeholder(R.color.bg_color).dontAnimate()
    override fun convert(helper: BaseViewHolder, item: VenueReplyVo) {
        val ivAvatar = helper.getView<AvatarView>(R.id.avatar_view)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvDelete = helper.getView<TextView>(R.id.tv_delete)
        val tvReplyCont = helper.getView<TextView>(R.id.tvReplyCont)
        val ivUseful = helper.getView<ImageView>(R.id.iv_useful)
        val tvUseful = helper.getView<TextView>(R.id.tv_useful)
        val ivReport = helper.getView<ImageView>(R.id.iv_report)
        // 可以添加多个控件的点击事件
        /**
         * 删除
         */
       helper.addOnClickListener(R.id.tv_delete)
        /**
         * 点赞
         */
        helper.addOnClickListener(R.id.ll_useful)
        // A reply without dinerVo hides the avatar as INVISIBLE and clears the name. INVISIBLE
        // keeps the avatar's space, so the row layout does not shift.
        val dinerVo = item.dinerVo
        if (dinerVo != null) {
            ivAvatar.visibility = View.VISIBLE
            // The avatar receives a builder carrying the head image, user level, status icon and
            // dinerId converted to a string.
            ivAvatar.setUserBean(
                UserBeanBuilder().setHeadImg(dinerVo.headImage).setUserLevel(dinerVo.userLevel)
                    .setUserId(dinerVo.dinerId.toString()).setUserStatusIcon(dinerVo.userStatusIcon)
            )
            tvName?.text = dinerVo.userName
        } else {
            ivAvatar.visibility = View.INVISIBLE
            tvName?.text = ""
        }
        if (!StringUtil.isJsonEmpty(item.replyCont)) {
            tvReplyCont?.text = item.replyCont
        } else {
            tvReplyCont?.text = ""
        }

        // cd is shown as the time text exactly as received, with no formatting in this method.
        if (!StringUtil.isJsonEmpty(item.cd)) {
            tvTime?.text = item.cd
        } else {
            tvTime?.text = ""
        }

        // Only canRemove == 1 shows the delete link. Any other value uses GONE, which also removes
        // the link's space from the layout.
        if (item.canRemove == 1) {
            tvDelete.visibility = View.VISIBLE
        } else {
            tvDelete.visibility = View.GONE
        }

        // isUsefuled == 1 picks the yellow like icon; any other value picks the white one. Both
        // branches set the icon, so recycled rows are reset.
        if (item.isUsefuled == 1) {
            ivUseful.imageResource = R.mipmap.article_left_like_yellow
        } else {
            ivUseful.imageResource = R.mipmap.article_left_like_white
        }
        // The count is wrapped in brackets, for example totalUseful 5 shows "(5)".
        tvUseful.text = "(" + item.totalUseful + ")"
    }
}
