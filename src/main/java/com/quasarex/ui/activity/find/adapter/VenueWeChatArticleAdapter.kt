/*
 * Renders each linked article in a venue list. The tag and title views are hidden when their text
 * is empty, and the button text is set as given. The cover image is loaded at a requested size
 * with a placeholder.
 */
package com.quasarex.ui.activity.find.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.ui.activity.find.findModel.ResDetailsBean
import core.util.ImageUtil

class VenueWeChatArticleAdapter(layoutResId: Int, data: MutableList<ResDetailsBean.VenueLinkVo.ItemVosBean>) : BaseQuickAdapter<ResDetailsBean.VenueLinkVo.ItemVosBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ResDetailsBean.VenueLinkVo.ItemVosBean?) {
        // TextUtils.isEmpty treats null as empty, so a null item or a missing tag hides the view
        // instead of leaving an empty gap.
        if (!TextUtils.isEmpty(item?.markText)){
            helper?.getView<TextView>(R.id.tv_article_tag)?.visibility=View.VISIBLE
            helper?.setText(R.id.tv_article_tag,item?.markText)
        }else{
            helper?.getView<TextView>(R.id.tv_article_tag)?.visibility=View.GONE
        }
        if (!TextUtils.isEmpty(item?.contentTitle)){
            helper?.getView<TextView>(R.id.tv_article_title)?.visibility=View.VISIBLE
            helper?.setText(R.id.tv_article_title,item?.contentTitle)
        }else{
            helper?.getView<TextView>(R.id.tv_article_title)?.visibility=View.GONE
        }

        // Unlike the tag and title, the button label is never hidden and is set even when its text
        // is null.
        helper?.setText(R.id.tv_article_skip,item?.buttonTitle)

        val options = RequestOptions()
        // dontAnimate turns off Glide's transition, so a recycled row shows the new image without
        // a fade.
        options.placeholder(R.drawable.bg_placeholder).dontAnimate()
        Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(item?.contentImage, "270", "180"))
                .apply(options)
                .into(helper?.getView<ImageView>(R.id.iv_article_tag)!!)
    }
}
