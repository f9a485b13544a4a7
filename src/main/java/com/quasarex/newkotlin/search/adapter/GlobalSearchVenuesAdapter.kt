/*
 * Fills a global-search venue row with the venue name, its location and, when present, the city
 * name.
 */
package com.quasarex.newkotlin.search.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.gloabal.SearchResult

import core.util.LogUtil

/**
 * Desc：全局的search适配器
 */
class GlobalSearchVenuesAdapter(layoutResId: Int, data: MutableList<SearchResult>) : BaseQuickAdapter<SearchResult, BaseViewHolder>(layoutResId, data) {
    /**
     * Both parameters are nullable: a null helper skips every view update, and a null item sets
     * null text on the title and tag.
     */
    override fun convert(helper: BaseViewHolder?, item: SearchResult?) {
        helper?.getView<TextView>(R.id.tv_title)?.text = item?.venueName
        LogUtil.i("venueName:" + item?.venueName)
        if (!TextUtils.isEmpty(item?.cityName)) {
            helper?.getView<TextView>(R.id.tv_secTitle)?.visibility = View.VISIBLE
            helper?.getView<TextView>(R.id.tv_secTitle)?.text = item?.cityName
        } else {
            // Hiding with GONE when the city is empty or null keeps a recycled row from showing
            // the previous venue's city.
            helper?.getView<TextView>(R.id.tv_secTitle)?.visibility = View.GONE
        }
        helper?.getView<TextView>(R.id.tv_tag)?.text = item?.location

    }
}
