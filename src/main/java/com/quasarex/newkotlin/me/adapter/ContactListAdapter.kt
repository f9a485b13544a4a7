/*
 * Binds each contact entry's title into the tv_call view. It reads the app-wide language on every
 * bind, so rows follow the current choice between the cn and en titles.
 */
package com.quasarex.newkotlin.me.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.model.ContactVo
import com.quasarex.ui.activity.PublicApplication

class ContactListAdapter(layoutResId: Int, data: MutableList<ContactVo.BodyBean.ListBean>) :
    BaseQuickAdapter<ContactVo.BodyBean.ListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ContactVo.BodyBean.ListBean) {
        val tv = helper.getView<TextView>(R.id.tv_call)
        val mPublicApplication = PublicApplication.getInstance()
        // Only the exact string "1" picks the cn title; any other value, null included, shows the
        // en title.
        if (mPublicApplication.getLang() == ("1")) {
            tv.setText(item.getCnTitle())
        } else {
            tv.setText(item.getEnTitle())
        }
    }
}
