/*
 * Binds one nearby entry from ResExtrasBean to an icon and a title. Glide loads the icon from the
 * URL that ImageUtil.parseUrl builds. The title comes from cnTitle or title, chosen by the
 * application's current lang value.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.find.findModel.ResExtrasBean
import core.util.ImageUtil

class VenueNearByAdapter(layoutResId: Int, data: List<ResExtrasBean.NearbySearchVo.NearbyListVoBean>) :
    BaseQuickAdapter<ResExtrasBean.NearbySearchVo.NearbyListVoBean, BaseViewHolder>(
        layoutResId, data
    ) {
    override fun convert(helper: BaseViewHolder, item: ResExtrasBean.NearbySearchVo.NearbyListVoBean) {
        // The options are rebuilt on every bind. They use the bg_placeholder drawable while
        // loading and turn off Glide's fade.
        val options = RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate()
        item.let {
            Glide.with(mContext)
                .load(
                    ImageUtil.parseUrl(
                        it.icon
                    )
                )
                .apply(options)
                .into(helper.getView<ImageView>(R.id.iv_near_by))
            // The language is read on every bind, so a lang change shows up once items are bound
            // again.
            val instance = PublicApplication.getInstance()
            // Only a lang equal to "1" picks cnTitle. Any other value, including null, picks
            // title.
            if ("1" == instance.lang) {
                helper.getView<TextView>(R.id.tv_near_by).text = item.cnTitle
            } else {
                helper.getView<TextView>(R.id.tv_near_by).text = item.title
            }

        }
    }
}
