/*
 * Binds a suggestion row into prompt_type_item; the title goes through SearchTextColorUtil with
 * the keyword from SPUtil, while the category is shown as plain trimmed text, unlike
 * PromptMeetItemProvider, which treats it like the title.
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

class PromptTypeItemProvider : BaseItemProvider<SearchListModel, BaseViewHolder>() {

    override fun viewType(): Int {
        return 3
    }

    override fun layout(): Int {
        return R.layout.prompt_type_item
    }

    override fun convert(helper: BaseViewHolder, data: SearchListModel, position: Int) {
        var keyword = SPUtil.getInstance(mContext).getValue("search_key", "")
        if (!TextUtils.isEmpty(data.contentVo.title)) {
            (helper.getView<View>(R.id.tv_title) as TextView).text = SearchTextColorUtil.matcherSearchTitle(data.contentVo.title,keyword)
        }
        // trim drops outer whitespace, so "  Bar " shows as "Bar"; a category of only spaces
        // passes isEmpty and ends up as empty text.
        if (!TextUtils.isEmpty(data.contentVo.category)) {
            (helper.getView<View>(R.id.tv_category) as TextView).text = data.contentVo.category.trim()
        } else {
            (helper.getView<View>(R.id.tv_category) as TextView).text = ""
        }

    }
}
