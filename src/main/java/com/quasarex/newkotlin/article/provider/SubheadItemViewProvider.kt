/*
 * Shows subheading rows of view type 3 in the read-only layout. The text is set from the content
 * and blanked when null or empty, so a recycled row drops old text, and the row gets a larger
 * bottom margin when its layout position equals the data size.
 */
package com.quasarex.newkotlin.article.provider

import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.article.model.ArticleItem
import com.quasarex.newkotlin.util.CommonUtils

import core.util.ScreenUtil

class SubheadItemViewProvider : BaseItemProvider<ArticleItem, BaseViewHolder>(){

    override fun viewType(): Int {
        return 3
    }

    override fun layout(): Int {
        return R.layout.article_subhead_item_view
    }

    override fun convert(helper: BaseViewHolder, data: ArticleItem, position: Int) {
        var textView = helper.getView<TextView>(R.id.tv_content)
        if (!TextUtils.isEmpty(data.content)){

            textView.text = data.content
        }else{
            textView.text = ""
        }


        // For ten items after one leading row, position 10 gets a 30dp bottom margin and every
        // other row 1dp.
        if (helper.layoutPosition == mData.size){
            CommonUtils.setMargins(helper.getView<ConstraintLayout>(R.id.constrain_item),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 30f),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 30f))
        }else{
            CommonUtils.setMargins(helper.getView<ConstraintLayout>(R.id.constrain_item),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 30f),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 1f))
        }

    }



}
