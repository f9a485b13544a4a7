/*
 * Holds the data for one section of a venue detail page in a single flat record. It carries a
 * section title, type and right-side action, voting groups, galleries and awards, contact,
 * location and delivery details, property groups, menu, links and ads, and lists of reviews,
 * promotions, similar and nearby venues, and questions. Nothing in this type ties a field to a
 * particular sectionType value, so callers must null-check whatever they read.
 */
package com.quasarex.newkotlin.venues.detail.model

import com.quasarex.model.LocalRestaurantPromotion
import com.quasarex.newkotlin.home.model.ActionVo
import com.quasarex.ui.activity.find.findModel.BelongRestaurantBean
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean

/**
 * Every parameter has a default, so VenueDetailSection() with no arguments is valid. Nullable
 * strings default to "" rather than null, but null can still be passed in, so readers must handle
 * both. The generated equals, hashCode and copy cover all parameters, including the vars
 * sectionType, voteAction, restaurantGalleryVoList and isFoldable and the contents of the
 * MutableList venueSectionDetailVo. Changing any of these after the object is stored in a
 * hash-based collection changes its hash and breaks lookups.
 */
data class VenueDetailSection(

    val sectionTitle: String? = "",
    var sectionType: Int? = 0,

    val sectionRightAction: ActionVo? = null,

    var voteAction: Int? = 0,

    val currentVotingGroup: VotingGroup? = null,

    val clickLikeVotingGroup : VotingGroup? = null,

    val clickDislikeVotingGroup : VotingGroup? = null,

    val galleryType: Int? = 0,

    val totalGallerys: Int = 0,

    val venueAwardsBlock: VenueAwardsBlock? = null,


    var restaurantGalleryVoList: List<FoodGalleryBean>? = null,

    val website: String? = "",

    val openHours: String? = "",

    val telephone: String? = "",

    val metroInfo: String? = "",

    val deliveryInfo: String? = "",

    val taxiPrintoutInfo: TaxiPrintoutInfo? = null,

    val hasBranch: Int? = 0,

    var isFoldable: Int? = 0,

    val paymentLists: Property? = null,

    val dietRestrictions: Property? = null,

    val goodForScenario: Property? = null,

    val venueFeatures: Property? = null,

    val restaurantMenuInfo: RestaurantMenuInfo? = null,

    val linkWidgetVoList: List<LinkWidgetVoListBean>? = null,

    val venueAdvList: VenueAdvListBean? = null,


    val cityId: Int? = 0,

    val address: String? = "",

    val secAddress: String? = "",

    val lat: Double? = 0.0,

    val lng: Double? = 0.0,

    val venueId: Int? = 0,

    val venueName: String? = "",

    val venueSecName: String? = "",

    val venueLevel: String? = "",

    val venueAvatar: String? = "",

    val category: String? = "",

    val openNowStr: String? = "",

    val isClaimed: Int? = 0,

    val averagePrice: String? = "",

    val area: String? = "",

    val venueCustomInfo: VenueCustomInfo? = null,

    val awardsList: List<AwardsVo>? = null,

    val wifiInfoVo: WifiInfoBean? = null,

    val introduction: String? = "",

    val promotionVoList: List<LocalRestaurantPromotion>? = null,

    val sellItemList: List<SellItemListBean>? = null,

    val reviewsAmount: Int = 0,

    val checkInAmount: Int = 0,

    val savedAmount: Int = 0,

    val canReview: Int = 0,

    val galleryVoList: List<FoodGalleryBean>? = null,

    val itemVos: List<ItemVosBean>? = null,

    val firstReviewer: FirstReviewer? = null,

    val filterItems: List<FilterItemsBean>? = null,

    val reviewVoList: List<ReviewVo>? = null,

    val venueSectionDetailVo: MutableList<VenueSectionDetailVoBean>? = null,

    val similiarVenueList: List<BelongRestaurantBean>? = null,



    val title: String? = "",

    val icon: String? = "",

    val nearbyListVo: List<NearbyVo>? = null,

    val clickParameter: String? = "",


    val avatarContentList: List<AvatarContentList>? = null,


    val shortKeyValueList: List<KeyValueVo>? = null,

    val fullKeyValueList: List<KeyValueVo>? = null,

    val totalReply: Int? = 0,

    val questionList: List<QuestionVo>? = null
)
