/*
 * Binds each Item as a single label whose text follows the app language and whose background
 * drawable marks whether the item is selected.
 */
package com.quasarex.newkotlin.search.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.venues.Item
import com.quasarex.ui.activity.PublicApplication

import org.jetbrains.anko.backgroundResource

class SearchVenuesAreaRightAdapter(layoutResId: Int, data: List<Item>) : BaseQuickAdapter<Item, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Item) {
        val titleView = helper.getView<TextView>(R.id.filter_name)
        val app = PublicApplication.getInstance()
        // title1 is used only when lang equals "1"; otherwise title0.
        if (app.lang == "1") {
            titleView.setText(item.title1)
        } else {
            titleView.setText(item.title0)
        }
        // Selection only swaps the background. The adapter never sets isSelect itself, so callers
        // update the flag and refresh.
        if (item.isSelect) {
            titleView.backgroundResource = R.drawable.bg_yellow_stroke_corners
        } else {
            titleView.backgroundResource = R.drawable.bg_yellow_stroke_little_corners
        }
    }

}
