/*
 * Binds each key-value option to a list row, showing its value text and passing taps on the row
 * container to the adapter's child-click callback.
 */
package com.quasarex.ui.activity.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.ui.activity.find.findModel.ResDetailsBean

class VenueOptionsAdapter(layoutResId: Int, data: MutableList<ResDetailsBean.KeyValueVoListBean>) : BaseQuickAdapter<ResDetailsBean.KeyValueVoListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ResDetailsBean.KeyValueVoListBean?) {
        helper?.addOnClickListener(R.id.optionLl)
        helper?.setText(R.id.optionTv,item?.value)
        // A selected value other than 1, including null, leaves the box unchecked.
        helper?.setChecked(R.id.optionCb,item?.selected==1)
    }
}
