/*
 * Binds text rows of view type 4 in the editable list: shows the item's content, registers the
 * delete icon for child clicks so the adapter's listener receives them, and sets the card's
 * margins.
 */
package com.quasarex.newkotlin.article.provider

import android.support.v7.widget.CardView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.article.model.ArticleItem
import com.quasarex.newkotlin.util.CommonUtils

import core.util.ScreenUtil

class TextItemProvider : BaseItemProvider<ArticleItem, BaseViewHolder>(){

    override fun viewType(): Int {
        return 4
    }

    override fun layout(): Int {
        return R.layout.article_text_item
    }

    override fun convert(helper: BaseViewHolder, data: ArticleItem?, position: Int) {
        var textView = helper.getView<TextView>(R.id.tv_content)
        helper.addOnClickListener(R.id.iv_delete)
        // A null item or null content sets the text to null, which leaves the view showing no
        // text.
        textView?.text = data?.content

        // Both branches apply 15/20/15/1 dp, so the last row is spaced like the others.
        if (helper.layoutPosition == mData.size){
            CommonUtils.setMargins(helper.getView<CardView>(R.id.card_view),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 20f),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 1f))
        }else{
            CommonUtils.setMargins(helper.getView<CardView>(R.id.card_view),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 20f),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 1f))
        }
    }


}
