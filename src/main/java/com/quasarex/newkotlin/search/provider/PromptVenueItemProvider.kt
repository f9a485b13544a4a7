/*
 * Binds a suggestion row of prompt_vue_item: Glide loads contentVo.icon with a search icon
 * placeholder, and title, secTitle, memo and content fill four text views. Every text view is
 * reset on each bind, either by clearing its text or by hiding it with GONE, so nothing from a
 * reused holder's earlier row stays visible. Title, secTitle and content go through
 * SearchTextColorUtil with the keyword from SPUtil; memo is only trimmed.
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
import com.quasarex.newkotlin.search.model.prompt.SearchListModel
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.SearchTextColorUtil

import core.util.ImageUtil

class PromptVenueItemProvider : BaseItemProvider<SearchListModel, BaseViewHolder>() {

    /**
     * Type 1 of this package's SearchListModel providers; the number routes rows here and must
     * stay unique among them.
     */
    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.prompt_vue_item
    }

    override fun convert(helper: BaseViewHolder, data: SearchListModel, position: Int) {
        var keyword = SPUtil.getInstance(mContext).getValue("search_key", "")
        // dontAnimate makes Glide swap the placeholder for the icon without a fade.
        var options:RequestOptions = RequestOptions()
            .placeholder( R.mipmap.search_icon)
            .dontAnimate()
        Glide.with(mContext)
            .load(ImageUtil.parseUrl(data.contentVo.icon))
            .apply(options)
            .into(helper.getView<View>(R.id.iv_icon) as ImageView)

        if (!TextUtils.isEmpty(data.contentVo.title)) {
            (helper.getView<View>(R.id.tv_title) as TextView).text = SearchTextColorUtil.matcherSearchTitle(data.contentVo.title,keyword)
        }else{
            (helper.getView<View>(R.id.tv_title) as TextView).text = ""
        }
        // secTitle and content are set to GONE when empty, so they take no space, while title and
        // memo keep their space and just show no text.
        if (!TextUtils.isEmpty(data.contentVo.secTitle)) {
            (helper.getView<View>(R.id.tv_secTitle) as TextView).visibility = View.VISIBLE
            (helper.getView<View>(R.id.tv_secTitle) as TextView).text = SearchTextColorUtil.matcherSearchTitle(data.contentVo.secTitle,keyword)
        }else{
            (helper.getView<View>(R.id.tv_secTitle) as TextView).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(data.contentVo.memo)) {
            (helper.getView<View>(R.id.tv_memo) as TextView).text = data.contentVo.memo.trim()
        }else{
            (helper.getView<View>(R.id.tv_memo) as TextView).text = ""
        }
        if (!TextUtils.isEmpty(data.contentVo.content)) {
            (helper.getView<View>(R.id.tv_content) as TextView).visibility = View.VISIBLE
            (helper.getView<View>(R.id.tv_content) as TextView).text = SearchTextColorUtil.matcherSearchTitle(data.contentVo.content,keyword)
        }else{
            (helper.getView<View>(R.id.tv_content) as TextView).visibility = View.GONE
        }
    }
}
