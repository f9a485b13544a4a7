/*
 * Binds a list search result to a row with its image, name, owner's user name, venue count and
 * save count, each count formatted into a string resource.
 */
package com.quasarex.newkotlin.search.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.list.Result

import core.util.ImageUtil

class SearchListItemAdapter(
        layoutResId: Int, data: MutableList<Result>)
    : BaseQuickAdapter<Result, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: Result) {
        // The options are rebuilt on every bind; the placeholder drawable shows until the image
        // arrives.
        val options = RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate()
        Glide.with(this.mContext).load(ImageUtil.parsePicSizeAndURL(item.listImage, "150", "150")).apply(options).into(helper.getView(R.id.iv_icon) as ImageView)
        val title = helper.getView<TextView>(R.id.lists_item_title_tv)
        title.text = item.listName

        if (item.dinerInfo != null) {
            val name = helper.getView<TextView>(R.id.list_item_name_tv)
            name.text = String.format(mContext.resources.getString(R.string.SearchAllActivity005), item.dinerInfo!!.userName)
        } else {
            // Cleared when dinerInfo is null so a recycled row does not keep the previous list's
            // user name.
            helper.getView<TextView>(R.id.list_item_name_tv).text = ""
        }

        val venue = helper.getView<TextView>(R.id.list_item_venue_tv)
        // String.format fills the resource string's placeholder with venueAmount, and the save
        // line below does the same with savedAmount.
        venue.text = String.format(mContext.resources.getString(R.string.SearchAllActivity006), item.venueAmount)

        val save = helper.getView<TextView>(R.id.list_item_save_tv)
        save.text = String.format(mContext.resources.getString(R.string.LoginStepOne074), item.savedAmount)
    }
}
