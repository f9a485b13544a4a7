/*
 * Fills a list of RestaurantDeal promotions. Each row loads the deal icon into an image view with
 * Glide, shows the type name, and shows either cnName or name depending on the app language flag.
 */
package com.quasarex.newkotlin.search.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.places.RestaurantDeal
import com.quasarex.ui.activity.PublicApplication

import core.util.ImageUtil

class SearchPlacesPromoListAdapter(layoutResId: Int, data: List<RestaurantDeal>) : BaseQuickAdapter<RestaurantDeal, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: RestaurantDeal) {
        // The placeholder shows until the image has loaded, and dontAnimate swaps in the loaded
        // image with no transition on recycled rows.
        val requestOptions = RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate()
        Glide.with(mContext).load(ImageUtil.parseUrl(item.icon)).apply(requestOptions)
                .into(helper.getView<ImageView>(R.id.res_prom_type_iv))
        // The type name is shown the same way for every language.
        helper.getView<TextView>(R.id.res_prom_typename_tv).text = item.typeName
        // 中文
        val application = PublicApplication.getInstance()
        // Only the flag "1" selects cnName; any other value shows name.
        if ("1" == application.lang) {
            helper.getView<TextView>(R.id.res_prom_name_tv).text = item.cnName
        } else {
            helper.getView<TextView>(R.id.res_prom_name_tv).text = item.name
        }
    }
}
