/*
 * Fills one question row from a QuestionVo: the asker's icon, the content, the cd text, an
 * optional selected-reply block and a delete button. The delete button is shown only when
 * canRemove equals 1. Its clicks are registered through addOnClickListener, so the adapter's
 * child-click listener receives them together with the row position.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.QuestionVo

import core.util.ImageUtil
import core.util.StringUtil

class VenueAllQuestionAdapter(layoutResId: Int, data: List<QuestionVo>) :
		BaseQuickAdapter<QuestionVo, BaseViewHolder>(layoutResId, data) {

	/**
	 * This single placeholder option set is shared by both the asker and reply icon loads.
	 */
	val options: RequestOptions = RequestOptions().placeholder(R.color.bg_color).dontAnimate()

	override fun convert(helper: BaseViewHolder, item: QuestionVo) {

		val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
		val tvContent = helper.getView<TextView>(R.id.tv_content)
		val tvCd = helper.getView<TextView>(R.id.tv_cd)
		val llReply = helper.getView<LinearLayout>(R.id.ll_reply)
		val ivIconReply = helper.getView<ImageView>(R.id.iv_icon_reply)
		val tvReplyContent = helper.getView<TextView>(R.id.tv_reply_content)
		val tvReplyDesc = helper.getView<TextView>(R.id.tv_reply_desc)
		val tvDelete = helper.getView<TextView>(R.id.tv_delete)
		//设置 添加监听
		helper.addOnClickListener(R.id.tv_delete)

		// The asker's icon is requested at a 60 by 60 size.
		Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(item.icon, "60", "60"))
				.apply(options)
				.into(ivIcon)

		// Every text field is set in both branches, so a recycled row never keeps the previous
		// question's text.
		if (!StringUtil.isJsonEmpty(item.content)) {
			tvContent?.text = item.content
		} else {
			tvContent?.text = ""
		}

		if (!StringUtil.isJsonEmpty(item.cd)) {
			tvCd?.text = item.cd
		} else {
			tvCd?.text = ""
		}

		// The reply block, including its icon load, appears only when selectedReplyContent is not
		// empty. Otherwise the whole block is hidden and no reply icon is requested.
		if (!StringUtil.isJsonEmpty(item.selectedReplyContent)) {

			Glide.with(mContext).load(ImageUtil.parseUrl(item.replyIcon))
					.apply(options)
					.into(ivIconReply)

			tvReplyContent?.text = item.selectedReplyContent

			llReply.visibility = View.VISIBLE
		} else {
			llReply.visibility = View.GONE
		}

		// replyDesc is filled even when the reply block is hidden.
		if (!StringUtil.isJsonEmpty(item.replyDesc)) {
			tvReplyDesc?.text = item.replyDesc
		} else {
			tvReplyDesc?.text = ""
		}

		// A null canRemove or any value other than 1, such as 0, hides the delete button.
		if (item.canRemove == null || item.canRemove != 1) {
			tvDelete.visibility = View.GONE
		} else {
			tvDelete.visibility = View.VISIBLE
		}
	}

}
