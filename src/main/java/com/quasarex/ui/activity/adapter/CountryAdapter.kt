package com.quasarex.ui.activity.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.model.CountryBean

class CountryAdapter(layoutResId: Int, data: MutableList<CountryBean.BodyBean.KeyValueVoListBean>) :
    BaseQuickAdapter<CountryBean.BodyBean.KeyValueVoListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: CountryBean.BodyBean.KeyValueVoListBean?) {
        // A non-empty value is written. Otherwise the label is cleared, so it does not keep the
        // text of the row this view last showed.
        if (!TextUtils.isEmpty(item?.value)) {
            helper?.setText(R.id.tv_country, item?.value)
        } else {
            helper?.setText(R.id.tv_country, "")
        }
    }
}
