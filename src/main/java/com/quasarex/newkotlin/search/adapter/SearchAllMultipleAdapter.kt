/*
 * Renders compound search items of several kinds in one list, handing each item to the registered
 * provider whose type matches the item's viewType.
 */
package com.quasarex.newkotlin.search.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.quasarex.newkotlin.search.model.all.CompoundSearchResultItem
import com.quasarex.newkotlin.search.provider.EventsItemProvider
import com.quasarex.newkotlin.search.provider.ListsItemProvider
import com.quasarex.newkotlin.search.provider.PeopleItemProvider
import com.quasarex.newkotlin.search.provider.PlacesItemProvider

import core.util.LogUtil

class SearchAllMultipleAdapter(data: List<CompoundSearchResultItem>) : MultipleItemRvAdapter<CompoundSearchResultItem, BaseViewHolder>(data) {

    /**
     * Returns the item's own viewType, which has to match one of the four providers registered
     * below for the item to be drawn.
     */
    override fun getViewType(compoundSearchResultItem: CompoundSearchResultItem): Int {
        LogUtil.i("hometype:" + compoundSearchResultItem)
        return compoundSearchResultItem.viewType
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(PlacesItemProvider())
        mProviderDelegate.registerProvider(PeopleItemProvider())
        mProviderDelegate.registerProvider(EventsItemProvider())
        mProviderDelegate.registerProvider(ListsItemProvider())

    }

    /**
     * finishInitialize is called in init, after the data reaches the superclass, to complete the
     * library's multi-type setup using the providers registered above.
     */
    init {
        finishInitialize()
    }
}
