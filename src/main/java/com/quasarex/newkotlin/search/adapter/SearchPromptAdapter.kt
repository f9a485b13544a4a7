/*
 * Shows search prompt entries of several kinds in one list; the viewType of each SearchListModel
 * picks which registered item provider draws its row.
 */
package com.quasarex.newkotlin.search.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.quasarex.newkotlin.search.model.prompt.SearchListModel
import com.quasarex.newkotlin.search.provider.PromptKeyItemProvider
import com.quasarex.newkotlin.search.provider.PromptMeetItemProvider
import com.quasarex.newkotlin.search.provider.PromptTypeItemProvider
import com.quasarex.newkotlin.search.provider.PromptUserItemProvider
import com.quasarex.newkotlin.search.provider.PromptVenueItemProvider

import core.util.LogUtil

/**
  *  搜索结果提示adapter
  */
class SearchPromptAdapter(data: List<SearchListModel>) : MultipleItemRvAdapter<SearchListModel, BaseViewHolder>(data) {
    /**
     * MultipleItemRvAdapter needs finishInitialize in the constructor; that call creates the
     * provider delegate and calls registerItemProvider, so the providers exist before any binding.
     */
    init {
        finishInitialize()
    }

    override fun getViewType(searchListModel: SearchListModel): Int {
        LogUtil.i("searchListModel:" + searchListModel)
        return searchListModel.viewType
    }

    /**
     * A model whose viewType matches none of these five providers has no provider to draw it.
     */
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(PromptVenueItemProvider())
        mProviderDelegate.registerProvider(PromptUserItemProvider())
        mProviderDelegate.registerProvider(PromptTypeItemProvider())
        mProviderDelegate.registerProvider(PromptKeyItemProvider())
        mProviderDelegate.registerProvider(PromptMeetItemProvider())
    }
}
