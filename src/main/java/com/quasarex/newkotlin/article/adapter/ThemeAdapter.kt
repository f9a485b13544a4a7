/*
 * Lists meet categories, each with a localized name and a ring icon marking selection. The
 * language comes from the app-wide PublicApplication instance and is read again on every bind.
 */
package com.quasarex.newkotlin.article.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.meet.model.MeetCategoryVo
import com.quasarex.ui.activity.PublicApplication

import org.jetbrains.anko.imageResource

class ThemeAdapter(layoutResId:Int, data:MutableList<MeetCategoryVo>):
        BaseQuickAdapter<MeetCategoryVo, BaseViewHolder>(layoutResId, data){

    override fun convert(helper: BaseViewHolder?, item: MeetCategoryVo?) {
        val icSelect = helper?.getView<ImageView>(R.id.iv_ring)
        val tvName = helper?.getView<TextView>(R.id.tv_name)

        val app = PublicApplication.getInstance();
        // A lang of "1" shows cnValue. Any other value, null included since == is null-safe here,
        // shows enValue.
        if (app.lang == "1") {
            tvName?.text = item?.cnValue
        } else {
            tvName?.text = item?.enValue
        }

        // A null item counts as unselected and gets the empty ring. Only an isSelect of 1 shows
        // the filled ring.
        if(item != null && item.isSelect == 1){
            icSelect?.imageResource = R.mipmap.select_ring
        } else {
            icSelect?.imageResource = R.mipmap.un_select_ring
        }
    }
}
