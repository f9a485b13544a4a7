/*
 * Binds a QuestionVo into a question row. Glide loads the icon URL, passed through
 * ImageUtil.parseUrl, into iv_icon over a bg_color placeholder. The question content and the reply
 * description go into two text views.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.QuestionVo

import core.util.ImageUtil
import core.util.StringUtil

class VenueQuestionAdapter(layoutResId: Int, data: List<QuestionVo>) :
        BaseQuickAdapter<QuestionVo, BaseViewHolder>(layoutResId, data) {
    val options: RequestOptions = RequestOptions().placeholder(R.color.bg_color)
            .dontAnimate()

    override fun convert(helper: BaseViewHolder, item: QuestionVo) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val tvReplyDesc = helper.getView<TextView>(R.id.tvReplyDesc)

        Glide.with(mContext).load(ImageUtil.parseUrl(item.icon)).apply(options).into(ivIcon)

        // When StringUtil.isJsonEmpty judges the content empty, the view is cleared to "". This
        // keeps a recycled row from showing an earlier question.
        if (!StringUtil.isJsonEmpty(item.content)) {
            tvContent?.text = item.content
        } else {
            tvContent?.text = ""
        }

        // The reply description is blanked the same way when it is empty.
        if (!StringUtil.isJsonEmpty(item.replyDesc)) {
            tvReplyDesc?.text = item.replyDesc
        } else {
            tvReplyDesc?.text = ""
        }

    }
}
