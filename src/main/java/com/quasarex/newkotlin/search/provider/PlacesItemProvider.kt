/*
 * Binds one place row of a search result list: the CompoundSearchResultItem's contentVo fills an
 * icon and up to four text views in places_item_section. The adapter picks this provider by the
 * number from viewType, inflates layout for each new holder and calls convert on every bind, so
 * the provider holds no state of its own. The keyword saved under "search_key" is read again on
 * each bind and goes with title and secTitle to SearchTextColorUtil.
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

class PlacesItemProvider : BaseItemProvider<CompoundSearchResultItem, BaseViewHolder>() {

    /**
     * Row type 1; the adapter routes items to providers by this number, so it must not clash with
     * another provider on the same adapter.
     */
    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.places_item_section
    }

    override fun convert(helper: BaseViewHolder, data: CompoundSearchResultItem, position: Int) {
        var keyword = SPUtil.getInstance(mContext).getValue("search_key", "")
        var options:RequestOptions = RequestOptions()
            .placeholder( R.mipmap.default_squre)
            .dontAnimate()
        // Glide cancels an earlier load on the same ImageView, so a reused holder gets this row's
        // icon, with the placeholder shown until it arrives.
        Glide.with(mContext)
            .load(ImageUtil.parseUrl(data.contentVo.icon))
            .apply(options)
            .into(helper.getView<View>(R.id.iv_icon) as ImageView)

        if (!TextUtils.isEmpty(data.contentVo.title)) {
            (helper.getView<View>(R.id.tv_title) as TextView).text = SearchTextColorUtil.matcherSearchTitle(data.contentVo.title,keyword)
        }
        // Visibility is set in both branches because holders are reused: a GONE left by an earlier
        // row would otherwise hide this row's text.
        if (!TextUtils.isEmpty(data.contentVo.secTitle)) {
            (helper.getView<View>(R.id.places_item_cuisine_tv) as TextView).visibility = View.VISIBLE
            (helper.getView<View>(R.id.places_item_cuisine_tv) as TextView).text = SearchTextColorUtil.matcherSearchTitle(data.contentVo.secTitle,keyword)
        }else{
            (helper.getView<View>(R.id.places_item_cuisine_tv) as TextView).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(data.contentVo.memo)) {
            (helper.getView<View>(R.id.places_item_mark_tv) as TextView).visibility = View.VISIBLE
            (helper.getView<View>(R.id.places_item_mark_tv) as TextView).text = data.contentVo.memo.trim()
        }else{
            (helper.getView<View>(R.id.places_item_mark_tv) as TextView).visibility = View.GONE
        }
        // trim drops outer whitespace, so "  Bar " shows as "Bar"; a value of only spaces passes
        // isEmpty and leaves an empty visible view.
        if (!TextUtils.isEmpty(data.contentVo.category)) {
            (helper.getView<View>(R.id.places_item_tag_tv) as TextView).visibility = View.VISIBLE
            (helper.getView<View>(R.id.places_item_tag_tv) as TextView).text = data.contentVo.category.trim()
        }else{
            (helper.getView<View>(R.id.places_item_tag_tv) as TextView).visibility = View.GONE
        }
    }
}
