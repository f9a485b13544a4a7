package com.quasarex.ui.activity.account.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.model.CountryBean

class ProviceAdapter (  layoutResId: Int,
                        data: MutableList<CountryBean.BodyBean.KeyValueVoListBean.ChildVoListBean>
                     ): BaseQuickAdapter<CountryBean.BodyBean.KeyValueVoListBean.ChildVoListBean, BaseViewHolder>(layoutResId, data) {
    /**
     * A null or empty value clears tv_country, so the row does not keep the text it last showed.
     * layoutResId is expected to contain tv_country.
     */
    override fun convert(helper: BaseViewHolder?, item: CountryBean.BodyBean.KeyValueVoListBean.ChildVoListBean?) {
        if(!TextUtils.isEmpty(item?.value)){
            helper?.setText(R.id.tv_country, item?.value)
        }else{
            helper?.setText(R.id.tv_country, "")
        }
    }

}
