/*
 * Builds the venue detail page as one list with many view types. Each VenueDetailSection is sent
 * to an item provider through the number that getViewType returns. The init block calls
 * finishInitialize, which in this adapter library leads to registerItemProvider filling
 * mProviderDelegate. getViewType is then asked for a type for every section. A sectionType missing
 * from KotlinConstant.ARRAY_VENUE_DETAIL_TYPE falls back to 8888888, so a section type the page
 * does not list is not passed on as its own view type.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.quasarex.newkotlin.base.DefaultUiProvider
import com.quasarex.newkotlin.constant.KotlinConstant
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.newkotlin.venues.detail.provider.AskQuestionProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueAddressInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueAdsInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueAlphaAwardsProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueAlphaBasicInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueAlphaIntroductionProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueAlphaOtherReviewProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueAlphaPropertyProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueBasicInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueBusinessInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueClaimFooterProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueClickableGalleryInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueCommonArticleInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueCommonGalleryInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueDataInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueGalleryVoteInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueNearbyInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenuePromotionInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenuePurchasableInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueReviewInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueSimiliarInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueThirdPartyProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueVideoGalleryInfoProvider
import com.quasarex.newkotlin.venues.detail.provider.VenueVoteInfoProvider
import core.util.LogUtil

/**
 * 多布局的adapter
 *
 */
class VenueMultipleItemAdapter(data: List<VenueDetailSection>) :
    MultipleItemRvAdapter<VenueDetailSection, BaseViewHolder>(data) {

    /**
     * finishInitialize runs in init, after the superclass constructor. Without it the providers
     * below would not be registered, and no section could be bound to a layout.
     */
    init {
        finishInitialize()
    }

    /**
     * Each provider is registered once in a fixed order. A view type that getViewType returns has
     * a layout only if one of these providers handles it, and that includes the 8888888 fallback.
     */
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(VenueGalleryVoteInfoProvider())
        mProviderDelegate.registerProvider(VenueBasicInfoProvider())
        mProviderDelegate.registerProvider(VenueAlphaBasicInfoProvider())
        mProviderDelegate.registerProvider(VenueAlphaAwardsProvider())
        mProviderDelegate.registerProvider(VenueBusinessInfoProvider())
        mProviderDelegate.registerProvider(VenueAddressInfoProvider())
        mProviderDelegate.registerProvider(VenueReviewInfoProvider())
        mProviderDelegate.registerProvider(VenuePromotionInfoProvider())
        mProviderDelegate.registerProvider(VenuePurchasableInfoProvider())
        mProviderDelegate.registerProvider(VenueAdsInfoProvider())
        mProviderDelegate.registerProvider(VenueDataInfoProvider())
        mProviderDelegate.registerProvider(VenueNearbyInfoProvider())

        mProviderDelegate.registerProvider(VenueSimiliarInfoProvider())
        mProviderDelegate.registerProvider(VenueClickableGalleryInfoProvider())
        mProviderDelegate.registerProvider(VenueThirdPartyProvider())
        mProviderDelegate.registerProvider(VenueVideoGalleryInfoProvider())
        mProviderDelegate.registerProvider(VenueCommonGalleryInfoProvider())
        mProviderDelegate.registerProvider(VenueCommonArticleInfoProvider())
        mProviderDelegate.registerProvider(VenueAlphaPropertyProvider())
        mProviderDelegate.registerProvider(VenueAlphaOtherReviewProvider())
        mProviderDelegate.registerProvider(VenueAlphaIntroductionProvider())
        mProviderDelegate.registerProvider(VenueClaimFooterProvider())
        mProviderDelegate.registerProvider(VenueVoteInfoProvider())
        mProviderDelegate.registerProvider(DefaultUiProvider())
        mProviderDelegate.registerProvider(AskQuestionProvider())


    }

    /**
     * The parameter is a VenueDetailSection despite its name. This runs once per section whenever
     * the view type is needed.
     */
    override fun getViewType(homeSectionModel: VenueDetailSection): Int {
        val sectionType = homeSectionModel.sectionType
        // Logs every sectionType looked up, including ones that end up mapped to the fallback.
        LogUtil.i("sectionType:" + sectionType)


        // sectionType must not be null, because the !! throws NullPointerException here. A
        // sectionType found in ARRAY_VENUE_DETAIL_TYPE is returned unchanged as the view type. Any
        // other value becomes 8888888.
        return if (sectionType!! in KotlinConstant.ARRAY_VENUE_DETAIL_TYPE) {
            sectionType
        } else
            8888888

    }
}
