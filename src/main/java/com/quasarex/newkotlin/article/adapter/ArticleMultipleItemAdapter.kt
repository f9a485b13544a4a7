/*
 * Shows an article as a list of typed blocks, each drawn by its own item provider: subhead, text,
 * photo, venue, video, a common skip item and a default. getViewType maps each ArticleItem's type
 * to a view type, and the adapter hands each item to the provider registered for that view type.
 * finishInitialize must run once the data is set, and it is what triggers registerItemProvider.
 */
package com.quasarex.newkotlin.article.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.quasarex.newkotlin.article.model.ArticleItem
import com.quasarex.newkotlin.article.provider.CommonSkipItemProvider
import com.quasarex.newkotlin.article.provider.PhotoItemViewProvider
import com.quasarex.newkotlin.article.provider.SubheadItemViewProvider
import com.quasarex.newkotlin.article.provider.TextItemViewProvider
import com.quasarex.newkotlin.article.provider.VenuesItemViewProvider
import com.quasarex.newkotlin.article.provider.VideoItemViewProvider
import com.quasarex.newkotlin.base.DefaultUiProvider
import com.quasarex.newkotlin.constant.KotlinConstant

class ArticleMultipleItemAdapter(data: List<ArticleItem>) :
    MultipleItemRvAdapter<ArticleItem, BaseViewHolder>(data) {

    // Unknown article types fall back to the default view type
    override fun getViewType(articleItem: ArticleItem): Int {
        // A type found in ARRAY_ARTICLE_TYPE is used as it is; any other value, say 999, becomes
        // 8888888. Some registered provider must report the value returned here, or the item has
        // no view to draw.
        return if (KotlinConstant.ARRAY_ARTICLE_TYPE.contains(articleItem.type)) articleItem.type else 8888888
    }

    /**
     * Each provider brings its own view type, so two providers must not share one type.
     */
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(SubheadItemViewProvider())
        mProviderDelegate.registerProvider(TextItemViewProvider())
        mProviderDelegate.registerProvider(PhotoItemViewProvider())
        mProviderDelegate.registerProvider(VenuesItemViewProvider())
        mProviderDelegate.registerProvider(VideoItemViewProvider())
        mProviderDelegate.registerProvider(CommonSkipItemProvider())
        mProviderDelegate.registerProvider(DefaultUiProvider())
    }

    /**
     * Runs after the superclass constructor has stored the data. finishInitialize builds the
     * provider delegate and calls registerItemProvider, and until then no view type maps to a
     * provider.
     */
    init {
        finishInitialize()
    }
}
