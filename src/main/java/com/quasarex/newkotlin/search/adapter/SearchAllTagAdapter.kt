/*
 * Shows each search result group as a tag whose only text is the group's title, set on
 * search_tag_tv.
 */
package com.quasarex.newkotlin.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.all.SearchResultGroupVo

class SearchAllTagAdapter(layoutResId: Int, data: List<SearchResultGroupVo>) : BaseQuickAdapter<SearchResultGroupVo, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder,item: SearchResultGroupVo) {
        helper.setText(R.id.search_tag_tv,item.groupTitle)
    }
}
