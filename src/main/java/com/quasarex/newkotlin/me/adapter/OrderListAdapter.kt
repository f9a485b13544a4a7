/*
 * Binds each OrderItem into a row. The title and image URL come from either the cn or the plain
 * fields, depending on the app language. Glide loads the parsed URL with one shared option set.
 * Every row gets a 10dp left margin, and only the last row also gets a 10dp right margin.
 */
package com.quasarex.newkotlin.me.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.me.model.OrderItem
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.ui.activity.PublicApplication

import core.util.ImageUtil
import core.util.ScreenUtil

class OrderListAdapter(layoutResId: Int, data: MutableList<OrderItem>) :
    BaseQuickAdapter<OrderItem, BaseViewHolder>(layoutResId, data) {

    /**
     * Built once per adapter and reused on every bind: a grey placeholder while loading, then a
     * center crop into the icon.
     */
    val options: RequestOptions
    init {
        options = RequestOptions().placeholder(R.color.common_grey).centerCrop()
    }

    override fun convert(helper: BaseViewHolder, item: OrderItem) {
        val mPublicApplication = PublicApplication.getInstance()
        val cnImgUrl: String
        // This uses the same rule as the title: "1" picks cnTitle and cnImgUrl, and anything else
        // picks title and imgUrl.
        if (mPublicApplication.lang == "1") {
            helper.getView<TextView>(R.id.tv_title).text = item.cnTitle
            cnImgUrl = item.cnImgUrl
        } else {
            helper.getView<TextView>(R.id.tv_title).text = item.title
            cnImgUrl = item.imgUrl
        }
        Glide
            .with(mContext)
            .load(ImageUtil.parseUrl(cnImgUrl))
            .apply(options)
            .into(helper.getView<ImageView>(R.id.iv_icon))

        val view = helper.getView<LinearLayout>(R.id.ll_order)
        // Both branches set all margins because recycled views would otherwise keep the last row's
        // right margin. With five items, position 4 gets 10dp on both sides.
        if (helper.layoutPosition == data.size - 1) {
            CommonUtils.setMargins(
                view,
                ScreenUtil.dip2px(mContext, 10f),
                0,
                ScreenUtil.dip2px(mContext, 10f),
                0
            )
        } else {
            CommonUtils.setMargins(view, ScreenUtil.dip2px(mContext, 10f), 0, 0, 0)
        }
    }
}
