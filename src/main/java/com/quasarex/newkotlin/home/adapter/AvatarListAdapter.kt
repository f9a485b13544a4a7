/*
 * Binds each avatar item by giving its marker view an equal share of the screen width and
 * colouring it by selection state.
 */
package com.quasarex.newkotlin.home.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.home.model.AvatarVo

import core.util.ScreenUtil

import org.jetbrains.anko.setBackgroundColorResource

class AvatarListAdapter(layoutResId: Int, data: List<AvatarVo>) : BaseQuickAdapter<AvatarVo, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: AvatarVo?) {
        val view = helper.getView<View>(R.id.view_sign)
        // Screen width minus 60dp, shared by all items.
        val parentWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 60f)
        val params = view.layoutParams
        // Example: a 1080px screen where 60dp is 180px and 4dp is 12px leaves 900px; with 3 items
        // each marker is 288px wide.
        params.width = parentWidth / data.size - ScreenUtil.dip2px(mContext, 4f)
        view.layoutParams = params
        // Only a selected value of 1 shows white; any other value, or a null item, shows alpha20.
        if (item?.selected == 1) {
            view.setBackgroundColorResource(R.color.white)
        } else {
            view.setBackgroundColorResource(R.color.alpha20)
        }
    }
}
