/*
 * Binds photo rows of view type 5 in the editable article list. Each bind loads the item's image
 * path into the photo view with Glide, registers the delete icon as a child click so the adapter's
 * child click listener receives it with the position, and sets the card's margins.
 */
package com.quasarex.newkotlin.article.provider

import android.support.v7.widget.CardView
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.newkotlin.article.model.ArticleItem
import com.quasarex.newkotlin.util.CommonUtils
import com.luck.picture.lib.R

import core.util.ImageUtil
import core.util.ScreenUtil

class PhotoItemProvider : BaseItemProvider<ArticleItem, BaseViewHolder>(){



    override fun viewType(): Int {
        return 5
    }

    override fun layout(): Int {
        return com.quasarex.R.layout.article_photo_item
    }

    /**
     * The item is declared non-null, so Kotlin's parameter check throws if the adapter ever passes
     * a null item here.
     */
    override fun convert(helper: BaseViewHolder, data: ArticleItem, position: Int) {
        var ivPhoto = helper.getView<ImageView>(R.id.iv_photo)
        helper.addOnClickListener(com.quasarex.R.id.iv_delete)
        Glide.with(mContext)
            .load(ImageUtil.parseUrl(data.imgPath))
            .into(ivPhoto)

        // Both branches apply 15/20/15/1 dp, so the last row is spaced the same as the others.
        if (helper.layoutPosition==mData.size){
            CommonUtils.setMargins(helper.getView<CardView>(com.quasarex.R.id.card_view),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 20f),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 1f))
        }else{
            CommonUtils.setMargins(helper.getView<CardView>(com.quasarex.R.id.card_view),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 20f),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 1f))
        }

    }

}
