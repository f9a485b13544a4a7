/*
 * Binds each venue row of the search results: thumbnail, a badge that shows either the new/closed
 * icon or an ad image, the ad label or the distance, name and area ordered by language, a circular
 * vote gauge, cuisine, price and a nested list of deals. BaseQuickAdapter calls convert for each
 * row it shows, and row views are recycled, so each branch sets both the shown and the hidden
 * state of the views it touches. Deal taps go to a listener on a new promo adapter made at each
 * bind. That listener chooses where to go by deal type and sends tracking maps before it
 * navigates.
 */
package com.quasarex.newkotlin.search.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.places.Result
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.web.AP
import com.quasarex.ui.web.ActionPoster

import core.util.ImageUtil
import core.util.SkipPageUtil
import core.util.StringUtil
import core.util.ToWebPageUtil

import kotlin.text.Regex

/**
  *  搜索列表页适配器
  */
class SearchPlacesResultAdapter(layoutResId: Int, data: MutableList<Result>) : BaseQuickAdapter<Result, BaseViewHolder>(layoutResId, data) {
    /**
     * The Glide placeholder is the default square image, and dontAnimate turns off the load
     * animation; the same options are used again for the badge image below.
     */
    override fun convert(helper: BaseViewHolder, item: Result) {
        val options = RequestOptions().placeholder(R.mipmap.default_squre).dontAnimate()
        Glide.with(mContext).load(ImageUtil.parsePNGPicSizeAndURL(item.thumbnail, "200", "200")).apply(options).into(helper.getView<ImageView>(R.id.iv_icon))
        // isNewOpen 1 wins: a venue that is new and also has isValid 3 shows the new icon, not the
        // closed one.
        if (item.isNewOpen == 1) {
            helper.getView<ImageView>(R.id.restaurant_avatar_new_iv).setImageResource(R.drawable.new_icon)
            helper.getView<ImageView>(R.id.restaurant_avatar_new_iv).visibility = View.VISIBLE
        } else {
            var isValid = item.isValid
            if (isValid == 3) {
                helper.getView<ImageView>(R.id.restaurant_avatar_new_iv).setImageResource(R.drawable.close_icon)
                helper.getView<ImageView>(R.id.restaurant_avatar_new_iv).visibility = View.VISIBLE
            } else {
                helper.getView<ImageView>(R.id.restaurant_avatar_new_iv).visibility = View.GONE
            }
        }
        // This runs after the new/closed badge above and decides its final visibility: with an
        // empty adurl the badge shows only when isNewOpen or isValid set it.
        if (!TextUtils.isEmpty(item.adurl)) {
            // When adurl is non-empty, the badge view shows the venue thumbnail at 100x100 and
            // replaces any icon set above.
            helper.getView<ImageView>(R.id.restaurant_avatar_new_iv).visibility = View.VISIBLE
            Glide.with(mContext)
                    .load(ImageUtil.parsePNGPicSizeAndURL(item.thumbnail, "100", "100")).apply(options)
                    .into(helper.getView<ImageView>(R.id.restaurant_avatar_new_iv));
        } else {
            helper.getView<ImageView>(R.id.restaurant_avatar_new_iv).visibility = if (item.isNewOpen == 1 || item.isValid == 3) View.VISIBLE else View.GONE
        }
        val adPosition = item.adPosition
        // An ad slot (adPosition above zero) shows the ad label instead of the distance, so the
        // two TextViews are always switched together.
        if (adPosition > 0) {
            helper.getView<TextView>(R.id.restaurant_ad_tv).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.restaurant_distance_tv).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.restaurant_ad_tv).visibility = View.GONE
            helper.getView<TextView>(R.id.restaurant_distance_tv).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.restaurant_distance_tv).text = item.distanceStr
        }
        // With lang "1" the Chinese location is used and cnName comes first; with any other value
        // the default location and name lead. Names that are equal appear once, and different ones
        // are joined by two spaces, e.g. name "A" and cnName "B" give "B  A" under lang "1".
        if (PublicApplication.getInstance().lang == "1") {
            helper.getView<TextView>(R.id.restaurant_areas_tv).text = item.cnLocation
            if (item.name == item.cnName) {
                helper.getView<TextView>(R.id.restaurant_name_tv).text = item.name
            } else {
                helper.getView<TextView>(R.id.restaurant_name_tv).text = item.cnName + "  " + item.name
            }
        } else {
            helper.getView<TextView>(R.id.restaurant_areas_tv).text = item.location
            if (item.name == item.cnName) {
                helper.getView<TextView>(R.id.restaurant_name_tv).text = item.name
            } else {
                helper.getView<TextView>(R.id.restaurant_name_tv).text = item.name + "  " + item.cnName
            }

        }
        val totalVotes = item.likeVotes + item.dislikeVotes
        // Sizes and colours are set again at each bind because the view may come from a recycled
        // row.
        helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setSizeColor(R.color.bg_color_dark, R.color.text_main, 18.0f, 8.0f, 8.0f)
        // Below 3 total votes no percentage is shown: the gauge is empty and the title is the
        // plain count, e.g. 2 votes give progress 0, title "2" and the plural subtitle.
        if (totalVotes < 3) {
            helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setProgress(0)
            helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setTitle(totalVotes.toString())
            if (totalVotes > 1) {
                helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setSubTitle(mContext.getString(R.string.SearchActivity011))
            } else {
                helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setSubTitle(mContext.getString(R.string.SearchActivity012))
            }
            // Cleared so a recycled row does not keep the third title set in the other branch.
            helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setThirdTitle("")
        } else {
            // totalVotes is at least 3 here, so the divisor is non-zero; e.g. 7 likes and 3
            // dislikes give 70.
            val votes = (item.likeVotes.toFloat() / (item.likeVotes + item.dislikeVotes).toFloat()  * 100).toInt()
            // A percentVotes string from the model takes the place of the computed figure: "%" and
            // spaces are removed before parsing, so " 85 %" gives progress 85, while the title
            // below shows the string as received.
            if (!StringUtil.isEmpty(item.percentVotes)) {
                val percentVotes = item.percentVotes!!
                val pv = Regex("\\%").replace(percentVotes, "")
                val re = Regex(" ")
                var percentVotes2 = re.replace(pv, "")
                var percentVotesInt = percentVotes2.toInt()
                helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setProgress(percentVotesInt)
            } else {
                helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setProgress(votes)
            }
            if (!StringUtil.isEmpty(item.percentVotes)) {
                helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setTitle(item.percentVotes)
            } else {
                helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setTitle(votes.toString() + "%")
            }
            if (totalVotes > 1) {
                helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setSubTitle(totalVotes.toString() + " " + mContext.getString(R.string.SearchActivity011))
            } else {
                helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setSubTitle(totalVotes.toString() + " " + mContext.getString(R.string.SearchActivity012))
            }
            helper.getView<com.quasarex.ui.widget.CircularProgressBar>(R.id.res_votes_pb).setThirdTitle(mContext.getString(R.string.HomeActivity014))
        }
        helper.getView<TextView>(R.id.restaurant_type_tv).text = item.cuisine
        helper.getView<TextView>(R.id.restaurant_price_tv).text = item.averagePrice

        val restaurantDeals = item.restaurantDeals
        // A null or empty deal list hides both the divider and the nested list; otherwise a new
        // promo adapter is built for this row's deals at each bind.
        if (restaurantDeals != null && restaurantDeals.size > 0) {
            helper.getView<View>(R.id.line).visibility = View.VISIBLE
            helper.getView<RecyclerView>(R.id.res_promo_recycler).visibility = View.VISIBLE
            helper.getView<RecyclerView>(R.id.res_promo_recycler).adapter = SearchPlacesPromoListAdapter(R.layout.adapter_search_promo_list, restaurantDeals).apply {
                notifyDataSetChanged()
                // The listener keeps this row's item and looks the tapped deal up again in
                // item.restaurantDeals by position. maps1 always holds restaurantId and promoId,
                // and each branch adds the deal type before passing it to AP.gIns().p; maps holds
                // only the id key that matches the type.
                setOnItemClickListener { _, _, position ->
                    val restaurantId = item.restaurantId
                    val promotionId = item.restaurantDeals!![position].promotionId

                    val maps: HashMap<String, String> = HashMap()
                    val maps1: HashMap<String, String> = HashMap()
                    maps1["restaurantId"] = restaurantId.toString()
                    maps1["promoId"] = promotionId.toString()
                    // Type 7 opens meet-detail through ToWebPageUtil.redirectRequireLogin with a
                    // JSON body such as {"restaurantId":12,"meetId":34}.
                    if (item.restaurantDeals!![position].type == 7) {//meet
                        val params = "{\"restaurantId\":$restaurantId,\"meetId\":$promotionId}"

                        maps["meetId"] = promotionId.toString()
                        maps1["type"] = "7"
                        AP.gIns().p("ANDROID_MD_SEARCH_RESULT_VENUE_MEET_CLICK", maps1)
                        ToWebPageUtil.redirectRequireLogin("meet-detail", params, false, this@SearchPlacesResultAdapter.mContext)
                    } else if (item.restaurantDeals!![position].type == 6) {//eat
                        maps["dealId"] = promotionId.toString()
                        ActionPoster.getInstance().postEvent("CLICK_DEAL", "SEARCH_LIST", maps)
                        maps1["type"] = "6"
                        AP.gIns().p("ANDROID_MD_SEARCH_RESULT_VENUE_PROMO_CLICK", maps1)
                        SkipPageUtil.to(this@SearchPlacesResultAdapter.mContext, 16, 0, "{\"params\":{\"eatId\":" + promotionId + "}}")
                    } else {//promo
                        val params = "{\"restaurantId\":$restaurantId,\"promotionId\":$promotionId}"
                        maps["promotionId"] = promotionId.toString()
                        maps1["type"] = item.restaurantDeals!![position].type.toString()
                        AP.gIns().p("ANDROID_MD_SEARCH_RESULT_VENUE_PROMO_CLICK", maps1)
                        ToWebPageUtil.redirectRequireLogin("promotion-detail", params, false, this@SearchPlacesResultAdapter.mContext)
                    }

                }
            }

        } else {
            helper.getView<View>(R.id.line).visibility = View.GONE
            helper.getView<RecyclerView>(R.id.res_promo_recycler).visibility = View.GONE
        }
    }
}
