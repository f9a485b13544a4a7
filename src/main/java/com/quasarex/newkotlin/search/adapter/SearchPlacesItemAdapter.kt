/*
 * Binds HomeItemModel rows for place search; convert sets nothing, so each row shows only its
 * layout's static content.
 */
package com.quasarex.newkotlin.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.newkotlin.home.model.HomeItemModel

class SearchPlacesItemAdapter(layoutResId: Int, data: MutableList<HomeItemModel>) : BaseQuickAdapter<HomeItemModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: HomeItemModel) {

    }
}
