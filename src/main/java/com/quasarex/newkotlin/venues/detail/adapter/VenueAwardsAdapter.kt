/*
 * Shows each AwardsVo title in tv_awards_name. Tapping the title hands the item's type, fkId and
 * parameter to SkipPageUtil.to to open a page.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.AwardsVo

import core.util.SkipPageUtil

class VenueAwardsAdapter(layoutResId: Int, data: List<AwardsVo>) :
		BaseQuickAdapter<AwardsVo, BaseViewHolder>(layoutResId, data) {

	override fun convert(helper: BaseViewHolder, item: AwardsVo?) {

		// 奖项
		val tvAwardsName = helper.getView<TextView>(R.id.tv_awards_name)!!
		// A null item leaves the title empty.
		tvAwardsName.text = item?.title

		// 跳转
		tvAwardsName.setOnClickListener(object : View.OnClickListener {
			@Instrumented
			override fun onClick(view: View?) {
				// The click is reported to VdsAgent before any navigation.
				VdsAgent.onClick(this, view)
				// Navigation happens only when type is non-null and its int value is at least 0.
				// For example, a type of -1 makes the tap do nothing.
				if (item?.type != null && item.type.toInt() >= 0) {
					SkipPageUtil.to(mContext, item.type.toInt(), item.fkId, item.parameter)
				}
			}
		})
	}

}
