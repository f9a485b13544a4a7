package com.quasarex.newkotlin.venues.detail.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.ui.activity.find.findModel.ResDetailsBean

class VenueBooksAdapter(layoutResId: Int, data: List<ResDetailsBean.ThirdPartInfoVoV2.LinkWidgetVoListBean>) :
    BaseQuickAdapter<ResDetailsBean.ThirdPartInfoVoV2.LinkWidgetVoListBean, BaseViewHolder>(
        layoutResId, data
    ) {
    override fun convert(helper: BaseViewHolder, item: ResDetailsBean.ThirdPartInfoVoV2.LinkWidgetVoListBean) {
        item.let {
            // Only a non-empty buttonTitle is written to tv_third_part. A null or empty one clears
            // whatever text the view already holds.
            if (!TextUtils.isEmpty(item.buttonTitle)) {
                helper.getView<TextView>(R.id.tv_third_part).text = it.buttonTitle
            } else {
                helper.getView<TextView>(R.id.tv_third_part).text = ""
            }

        }

    }
}
