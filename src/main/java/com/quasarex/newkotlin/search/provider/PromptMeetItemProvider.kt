/*
 * Binds a suggestion row into prompt_type_item, the same layout PromptTypeItemProvider uses, but
 * here both title and category go through SearchTextColorUtil with the keyword stored under
 * "search_key".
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

class PromptMeetItemProvider : BaseItemProvider<SearchListModel, BaseViewHolder>() {

    override fun viewType(): Int {
        return 5
    }

    override fun layout(): Int {
        return R.layout.prompt_type_item
    }

    override fun convert(helper: BaseViewHolder, data: SearchListModel, position: Int) {
        var keyword = SPUtil.getInstance(mContext).getValue("search_key", "")
        if (!TextUtils.isEmpty(data.contentVo.title)) {
            (helper.getView<View>(R.id.tv_title) as TextView).text = SearchTextColorUtil.matcherSearchTitle(data.contentVo.title,keyword)
        }
        // A null or zero-length category clears the text instead of skipping it, since a reused
        // holder could still show the category of the row it displayed before.
        if (!TextUtils.isEmpty(data.contentVo.category)) {
            (helper.getView<View>(R.id.tv_category) as TextView).text = SearchTextColorUtil.matcherSearchTitle(data.contentVo.category,keyword)
        } else {
            (helper.getView<View>(R.id.tv_category) as TextView).text = ""
        }

    }
}
