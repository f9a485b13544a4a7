/*
 * Shows each KeyValueVo as one row by writing its key and value into two text views.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.KeyValueVo

class VenuePropertyAdapter(layoutResId: Int, data: List<KeyValueVo>?) :
        BaseQuickAdapter<KeyValueVo, BaseViewHolder>(layoutResId, data) {

    /**
     * The list must hold no null entries, because Kotlin checks this non-null item parameter on
     * entry.
     */
    override fun convert(helper: BaseViewHolder, item: KeyValueVo) {
        helper.getView<TextView>(R.id.tv_property_key).text = item.key
        helper.getView<TextView>(R.id.tv_property_value).text = item.value
    }

}
