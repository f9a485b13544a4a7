/*
 * Binds one CompoundSearchResultItem as an events row in a multi-type list. The view type selects
 * this provider and its layout. convert loads the icon through Glide with a placeholder, then sets
 * the title and subtitle with the saved search key highlighted.
 */
package com.quasarex.newkotlin.search.provider

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.search.model.all.CompoundSearchResultItem
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.SearchTextColorUtil
import core.util.ImageUtil

class EventsItemProvider : BaseItemProvider<CompoundSearchResultItem, BaseViewHolder>() {
    /**
     * Type 5 must match the type the list assigns to event items, or these rows are drawn by
     * another provider.
     */
    override fun viewType(): Int {
        return 5
    }

    override fun layout(): Int {
        return R.layout.events_item_section
    }

    override fun convert(
        helper: BaseViewHolder,
        data: CompoundSearchResultItem,
        position: Int
    ) {
        // The key is read from SPUtil under "search_key" on every bind, defaulting to empty, so
        // highlighting follows the key saved last.
        val key = SPUtil.getInstance(mContext).getValue("search_key", "")
        Glide.with(mContext)
            .load(ImageUtil.parseUrl(data.contentVo.icon))
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.icon_food_random_min_a)
                    .dontAnimate()
            )
            .into(helper.getView<ImageView>(R.id.iv_icon))
        if (!TextUtils.isEmpty(data.contentVo.title)) {
            val title = helper.getView<TextView>(R.id.tv_title)
            title.text =
                SearchTextColorUtil.matcherSearchTitle(data.contentVo.title, key)
        }
        // The subtitle's visibility is set on both branches because rows are recycled; an empty
        // subtitle uses GONE so the view takes no space.
        if (!TextUtils.isEmpty(data.contentVo.secTitle)) {
            helper.getView<TextView>(R.id.tv_sec_title).visibility = View.VISIBLE
            val secTitle = helper.getView<TextView>(R.id.tv_sec_title)
            secTitle.text =
                SearchTextColorUtil.matcherSearchTitle(data.contentVo.secTitle, key)
        } else {
            helper.getView<TextView>(R.id.tv_sec_title).visibility = View.GONE
        }
    }

}
