/*
 * Binds one search result group per row: a title, a more link and a nested RecyclerView that shows
 * the group's mixed items through SearchAllMultipleAdapter. A click on a nested item either jumps
 * to a page described by the item's clickParameter or, when venueId is 0 and a venueUuid is
 * present, first posts a venue-create request and then opens VenuesDetailsActivity with the
 * restaurant id from the response.
 */
package com.quasarex.newkotlin.search.adapter

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.all.ClickParameter
import com.quasarex.newkotlin.search.model.all.SearchResultGroupVo
import com.quasarex.newkotlin.search.model.gloabal.CreateVenue
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity

import core.util.BonRPsAdapter
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.SkipPageUtil
import core.util.StringUtil

import java.net.URLEncoder

class SearchAllAdapter(layoutResId: Int, data: List<SearchResultGroupVo>) : BaseQuickAdapter<SearchResultGroupVo, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: SearchResultGroupVo) {

        // Registers item_more as a child view, so its taps go to the outer adapter's item-child
        // click listener instead of being handled here.
        helper.addOnClickListener(R.id.item_more)
        val title = helper.getView<TextView>(R.id.item_title)

        val more = helper.getView<TextView>(R.id.item_more)
        title.text = item.groupTitle
        more.text = item.clickString
        val recycler = helper.getView<RecyclerView>(R.id.item_recycler)
        // A new nested adapter and click listener are built on every bind and set on the recycler
        // below, replacing whatever a recycled row held.
        val adapter = SearchAllMultipleAdapter(item.compoundSearchResultItemList)
        adapter.setOnItemClickListener { adapter, view, i ->
            item.compoundSearchResultItemList.get(i).venueId
            // Any venueId other than 0 is routed by SkipPageUtil with the clickParameter's type,
            // fkId and parameter; 0 takes the create-then-open path.
            if (item.compoundSearchResultItemList.get(i).venueId != 0) {
                var clickParameter: ClickParameter = item.compoundSearchResultItemList.get(i).clickParameter

                SkipPageUtil.to(mContext, clickParameter.type, clickParameter.fkId, clickParameter.parameter)
            } else {
                val searchItem = item.compoundSearchResultItemList.get(i)
                if (!StringUtil.isJsonEmpty(item.compoundSearchResultItemList.get(i).venueUuid)) {
                    val param = BonRPsAdapter()
                    // Title and content are URL-encoded as UTF-8 before being added, so a space
                    // becomes + and non-ASCII text becomes %XX sequences; lat and lng go as plain
                    // decimal strings.
                    param.addBodyParameter("venueName", URLEncoder.encode(searchItem.contentVo.title, "UTF-8"))
                    param.addBodyParameter("location", URLEncoder.encode(searchItem.contentVo.content, "UTF-8"))
                    param.addBodyParameter("lat", searchItem.lat.toString())
                    param.addBodyParameter("lng", searchItem.lng.toString())
                    param.addBodyParameter("venueUuid", searchItem.venueUuid)
                    HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/venue/create", param, object : HttpUtil.HttpCallbackAdapter() {
                        override fun parseJsonData(content: String) {
                            val venue = GsonUtil.getGson().fromJson(content, CreateVenue::class.java)
                            // The detail page opens only when the response parses, its code is 1
                            // and its body is present; any other response does nothing.
                            if (venue != null && venue.code == 1) {
                                if (venue.body != null) {
                                    val restaurantId = venue.body.restaurantId
                                    val intent = Intent(mContext, VenuesDetailsActivity::class.java)
                                    intent.putExtra("resId", restaurantId.toString())
                                    mContext.startActivity(intent)
                                }
                            }
                        }
                    }, true, false)
                }
            }
        }
        recycler.adapter = adapter
        adapter.notifyDataSetChanged()
    }
}
