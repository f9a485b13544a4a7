/*
 * Shows each link entry's button title in its list row.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.LinkWidgetVoListBean

class VenueThirdPartyAdapter(layoutResId: Int, data: List<LinkWidgetVoListBean>) : BaseQuickAdapter<LinkWidgetVoListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: LinkWidgetVoListBean) {
        // TextUtils.isEmpty treats null and "" alike, so in either case the row's TextView is not
        // written.
        if (!TextUtils.isEmpty(item.buttonTitle)){
            helper.getView<TextView>(R.id.tv_third_part).text=item.buttonTitle
        }

    }
}
