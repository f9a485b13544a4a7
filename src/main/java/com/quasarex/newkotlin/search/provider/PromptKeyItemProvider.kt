/*
 * Binds a keyword suggestion row of prompt_key_item, writing only the title, formed by
 * SearchTextColorUtil from contentVo.title and the keyword stored under "search_key".
 */
package com.quasarex.newkotlin.search.provider

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.search.model.prompt.SearchListModel
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.SearchTextColorUtil

class PromptKeyItemProvider : BaseItemProvider<SearchListModel, BaseViewHolder>() {

    /**
     * Type 4 among this package's SearchListModel providers (PromptVenueItemProvider 1,
     * PromptUserItemProvider 2, PromptTypeItemProvider 3, PromptMeetItemProvider 5); each number
     * must stay distinct so a row maps to exactly one provider.
     */
    override fun viewType(): Int {
        return 4
    }

    override fun layout(): Int {
        return R.layout.prompt_key_item
    }

    override fun convert(helper: BaseViewHolder, data: SearchListModel, position: Int) {
        var keyword = SPUtil.getInstance(mContext).getValue("search_key", "")
        if (!TextUtils.isEmpty(data.contentVo.title)) {
            (helper.getView<View>(R.id.tv_title) as TextView).text = SearchTextColorUtil.matcherSearchTitle(data.contentVo.title,keyword)
        }

    }
}
