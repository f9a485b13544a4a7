/*
 * Maps ArticleItem types to item providers like ArticleMultipleItemAdapter, with the same sentinel
 * fallback. It is built on MultipleItemDragAdapter and registers the SubheadItemProvider family of
 * providers in place of the view-provider family. The providers are registered only when the init
 * block calls finishInitialize.
 */
package com.quasarex.newkotlin.article.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.newkotlin.article.model.ArticleItem
import com.quasarex.newkotlin.article.provider.CommonSkipItemProvider
import com.quasarex.newkotlin.article.provider.PhotoItemProvider
import com.quasarex.newkotlin.article.provider.SubheadItemProvider
import com.quasarex.newkotlin.article.provider.TextItemProvider
import com.quasarex.newkotlin.article.provider.VenuesItemProvider
import com.quasarex.newkotlin.article.provider.VideoItemProvider
import com.quasarex.newkotlin.base.DefaultUiProvider
import com.quasarex.newkotlin.constant.KotlinConstant
import com.quasarex.newkotlin.widget.MultipleItemDragAdapter

class ArticleMultipleItemDragAdapter(data: List<ArticleItem>) :
    MultipleItemDragAdapter<ArticleItem, BaseViewHolder>(data) {

    // Unknown article types fall back to the default view type
    override fun getViewType(articleItem: ArticleItem): Int {
        // A known type keeps its own value and an unknown one maps to 8888888, which must match
        // the view type of a registered provider.
        return if (KotlinConstant.ARRAY_ARTICLE_TYPE.contains(articleItem.type)) articleItem.type else 8888888
    }

    /**
     * These providers differ from the ones in ArticleMultipleItemAdapter, but
     * CommonSkipItemProvider and DefaultUiProvider are shared by both adapters.
     */
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(SubheadItemProvider())
        mProviderDelegate.registerProvider(TextItemProvider())
        mProviderDelegate.registerProvider(PhotoItemProvider())
        mProviderDelegate.registerProvider(VenuesItemProvider())
        mProviderDelegate.registerProvider(VideoItemProvider())
        mProviderDelegate.registerProvider(CommonSkipItemProvider())
        mProviderDelegate.registerProvider(DefaultUiProvider())
    }

    /**
     * Kotlin runs this after the superclass constructor, so the data list is already set when
     * finishInitialize registers the providers.
     */
    init {
        finishInitialize()
    }
}
