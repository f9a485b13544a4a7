/*
 * Renders each reward price as a pill that shows priceName, with a style that follows the item's
 * isSelect flag.
 */
package com.quasarex.newkotlin.article.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.article.model.PraisePriceInfo

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

class PraisePriceAdapter(layoutResId:Int, data:MutableList<PraisePriceInfo>):
        BaseQuickAdapter<PraisePriceInfo, BaseViewHolder>(layoutResId, data){

    override fun convert(helper: BaseViewHolder, item: PraisePriceInfo) {
        // An isSelect of 1 gets the blue-stroke background and b384351 text colour. Any other
        // value gets the yellow-stroke background and bg_main colour. Both branches set both
        // properties, so a reused pill drops a stale selection style. Selection lives only in the
        // item, so a style change appears only after the item changes and the adapter rebinds that
        // position.
        if(item.isSelect == 1){
            helper.getView<View>(R.id.tv_praise_price).backgroundResource = R.drawable.bg_blue_stroke_circle
            helper.getView<TextView>(R.id.tv_praise_price).textColorResource = R.color.b384351
        } else {
            helper.getView<View>(R.id.tv_praise_price).backgroundResource = R.drawable.bg_yellow_stroke_circle
            helper.getView<TextView>(R.id.tv_praise_price).textColorResource = R.color.bg_main
        }

        helper.getView<TextView>(R.id.tv_praise_price).text = item.priceName
    }
}
