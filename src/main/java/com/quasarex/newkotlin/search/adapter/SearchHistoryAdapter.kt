/*
 * Lists past search strings, putting each string unchanged into the row's tv_history text view and
 * logging it as it is bound.
 */
package com.quasarex.newkotlin.search.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R

import core.util.LogUtil

class SearchHistoryAdapter(layoutResId: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    /**
     * set item of adapter
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        LogUtil.i("items:" + item)
        val textView = helper.getView<TextView>(R.id.tv_history)
        textView.text = item
    }
}
