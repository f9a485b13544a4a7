/*
 * Binds one sub-list Item per row: a title in the current language and, when the item is selected,
 * a highlight color plus a visible marker view.
 */
package com.quasarex.newkotlin.search.adapter

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.venues.Item
import com.quasarex.ui.activity.PublicApplication

import org.jetbrains.anko.textColor

class SearchVenuesAreaLeftSubAdapter(layoutResId: Int, data: List<Item>) : BaseQuickAdapter<Item, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Item) {
        val titleView = helper.getView<TextView>(R.id.tv_sub_title)
        val viewSub = helper.getView<View>(R.id.view_sub)
        val app = PublicApplication.getInstance()
        // title1 is shown only when the app-wide lang equals "1"; any other value falls back to
        // title0.
        if (app.lang == "1") {
            titleView.setText(item.title1)
        } else {
            titleView.setText(item.title0)
        }
        // isSelect is only read here, so a caller must set the flags and notify the adapter.
        // INVISIBLE keeps the marker's space, so the row layout does not shift.
        if (item.isSelect) {
            titleView.textColor = ContextCompat.getColor(mContext, R.color.bg_main)
            viewSub.visibility = View.VISIBLE
        } else {
            titleView.textColor = ContextCompat.getColor(mContext, R.color.b8a8a8a)
            viewSub.visibility = View.INVISIBLE
        }
    }

}
