/*
 * Binds subheading rows of view type 3 in the editable list: registers the delete icon as a child
 * click, gives the card its margins and shows the item's content or blanks the text.
 */
package com.quasarex.newkotlin.article.provider

import android.support.v7.widget.CardView
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.article.model.ArticleItem
import com.quasarex.newkotlin.util.CommonUtils

import core.util.ScreenUtil

class SubheadItemProvider : BaseItemProvider<ArticleItem, BaseViewHolder>(){

    override fun viewType(): Int {
        return 3
    }

    override fun layout(): Int {
        return R.layout.article_subhead_item
    }

    override fun convert(helper: BaseViewHolder, data: ArticleItem, position: Int) {
        var textView = helper.getView<TextView>(R.id.tv_content)
        helper.addOnClickListener(R.id.iv_delete)

        // Both branches apply 15/20/15/1 dp, so the last row is spaced like the others.
        if (helper.layoutPosition==mData.size){
            CommonUtils.setMargins(helper.getView<CardView>(R.id.card_view),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 20f),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 1f))
        }else{
            CommonUtils.setMargins(helper.getView<CardView>(R.id.card_view),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 20f),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 1f))
        }

        // Null or empty content is written as an empty string, so a recycled holder never keeps
        // the previous row's text.
        if (!TextUtils.isEmpty(data.content)){

            textView.text = data.content
        }else{
            textView.text = ""
        }

    }

}
