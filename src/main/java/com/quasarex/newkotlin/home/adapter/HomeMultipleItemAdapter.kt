/*
 * Feeds home page sections to a multi-type RecyclerView adapter. Each section's type number picks
 * which registered item provider builds and binds its row. getViewType maps a section to that
 * number, and registerItemProvider supplies the providers that claim each number.
 */
package com.quasarex.newkotlin.home.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.quasarex.newkotlin.base.DefaultUiProvider
import com.quasarex.newkotlin.constant.KotlinConstant
import com.quasarex.newkotlin.home.model.HomeSectionModel
import com.quasarex.newkotlin.home.provider.BookItemProvider
import com.quasarex.newkotlin.home.provider.DeliveryItemProvider
import com.quasarex.newkotlin.home.provider.DinerItemProvider
import com.quasarex.newkotlin.home.provider.MeetItemProvider
import com.quasarex.newkotlin.home.provider.SearchItemProvider
import com.quasarex.newkotlin.home.provider.SystemListItemProvider
import com.quasarex.newkotlin.home.provider.TrendingNowItemProvider
import com.quasarex.newkotlin.home.provider.UserListItemProvider
import com.quasarex.newkotlin.home.provider.VerticalListItemProvider

/**
 *  Home page adapter with one item provider per section type;
 *  unknown section types fall back to the default provider.
 */
class HomeMultipleItemAdapter(data: List<HomeSectionModel>) : MultipleItemRvAdapter<HomeSectionModel, BaseViewHolder>(data) {

    /**
     * finishInitialize sets up the provider delegate and then calls registerItemProvider, so it
     * has to run here, before any row is bound.
     */
    init {
        finishInitialize()
    }

    override fun getViewType(homeSectionModel: HomeSectionModel): Int {
        // Every type missing from ARRAY_HOME_TYPE maps to the single value 8888888, so all such
        // sections share one view type.
        if (!KotlinConstant.ARRAY_HOME_TYPE.contains(homeSectionModel.type)) return 8888888

        return homeSectionModel.type
    }

    /**
     * Each provider serves the view type it declares. DefaultUiProvider is registered last, after
     * all the section providers.
     */
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(SearchItemProvider())
        mProviderDelegate.registerProvider(TrendingNowItemProvider())
        mProviderDelegate.registerProvider(MeetItemProvider())
        mProviderDelegate.registerProvider(BookItemProvider())
        mProviderDelegate.registerProvider(DeliveryItemProvider())
        mProviderDelegate.registerProvider(DinerItemProvider())

        mProviderDelegate.registerProvider(UserListItemProvider())
        mProviderDelegate.registerProvider(SystemListItemProvider())
        mProviderDelegate.registerProvider(VerticalListItemProvider())

        mProviderDelegate.registerProvider(DefaultUiProvider())

    }
}
