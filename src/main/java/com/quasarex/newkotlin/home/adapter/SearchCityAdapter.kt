/*
 * Binds each city search result's name into a single text row.
 */
package com.quasarex.newkotlin.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.home.model.SearchCityModel
import com.quasarex.newkotlin.util.LangUtils

/**
 * 表示搜索区域适配器
 */
class SearchCityAdapter(layoutResId: Int, data: List<SearchCityModel>) : BaseQuickAdapter<SearchCityModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SearchCityModel?) {
        // Passes the English and then the Chinese full name to LangUtils.setText, and its result
        // becomes the label. A null item passes two nulls.
        helper.getView<TextView>(R.id.tv_city).text = LangUtils.setText(item?.fullEnName, item?.fullCnName)
    }

}
