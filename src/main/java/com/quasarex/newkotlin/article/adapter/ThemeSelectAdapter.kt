/*
 * Shows only the localized name of each meet category, with no selection marker.
 */
package com.quasarex.newkotlin.article.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.meet.model.MeetCategoryVo
import com.quasarex.ui.activity.PublicApplication

class ThemeSelectAdapter(layoutResId: Int, data: MutableList<MeetCategoryVo>) :
    BaseQuickAdapter<MeetCategoryVo, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: MeetCategoryVo?) {
        val tvName = helper?.getView<TextView>(R.id.tv_name)

        val app = PublicApplication.getInstance();
        // cnValue is used when lang is "1" and enValue otherwise. A null item sets null text,
        // which leaves the TextView blank.
        if (app.lang == "1") {
            tvName?.text = item?.cnValue
        } else {
            tvName?.text = item?.enValue
        }
    }
}
