/*
 * Binds the review section of a venue detail list, choosing which blocks to show from the
 * section's canReview flag and its reviewVoList. When canReview is 1 it shows the write-review
 * row, then either the review list with the first reviewer's name and the signed-in user's avatar,
 * or an empty-state prompt. Otherwise it shows existing reviews read-only, or hides the whole
 * block. Each bind builds a fresh VenueReviewAdapter for the nested vertical list, and see-more
 * opens the full comment list for the venue.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.adapter.VenueReviewAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.ui.activity.find.RestaurantCommentListActivity
import com.quasarex.ui.web.AP
import com.quasarex.ui.widget.RoundImageView
import core.util.Constant
import core.util.ImageUtil
import core.util.StringUtil
import java.io.Serializable
import java.util.HashMap

class VenueReviewInfoProvider: BaseItemProvider<VenueDetailSection, BaseViewHolder>() {


    /**
     * Shared Glide options for the avatar: the default profile drawable shows until the image
     * loads, and dontAnimate drops the transition so a rebound row does not fade in.
     */
    val options: RequestOptions = RequestOptions()
        .placeholder(R.drawable.icon_profile_avatar_default)
        .dontAnimate()

    /**
     * Reassigned on every bind that shows reviews, so it refers to the adapter of the most
     * recently bound row; binds that hide the list leave it untouched.
     */
    private lateinit var venueReviewAdapter : VenueReviewAdapter
    override fun convert(helper: BaseViewHolder, item: VenueDetailSection?, position: Int) {
        // 查找评论图标
        val venueCommentImageAvatar = helper.getView<RoundImageView>(R.id.venue_comment_avatar_iv)
        val llRecommendReviews = helper.getView<LinearLayout>(R.id.ll_recommend_reviews)
        val llReview = helper.getView<LinearLayout>(R.id.ll_review)

        val llWriteReview = helper.getView<LinearLayout>(R.id.ll_write_review)
        val llWriteReviewForEmpty = helper.getView<LinearLayout>(R.id.resReviewPostForEmptyLl)
        val tvFirstReview = helper.getView<TextView>(R.id.tvFirstReview)
        val viewLine = helper.getView<View>(R.id.view_line)

        val ryCommon = helper.getView<RecyclerView>(R.id.ry_recommend_reviews)
        val tvSeeMore = helper.getView<TextView>(R.id.tv_review_see_more)

        // Registers these child views so their taps are reported to the host adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.venue_comment)
        helper.addOnClickListener(R.id.resReviewPostForEmptyTv)
        helper.addOnClickListener(R.id.tv_review_see_more)

        // A null item falls to the else branch, where the inner check also fails, so the whole
        // review block is hidden. Example: canReview 1 with three reviews shows the list, while
        // canReview 0 with no reviews hides llReview.
        if (item != null && item.canReview == 1) {
            // 可以写评论，需要将评论和更多评论都显示出来
            llReview.visibility = View.VISIBLE
            llWriteReview.visibility = View.VISIBLE
            //如果有评论显示，如果没有评论，显示暂无评论
            if (item.reviewVoList != null && item.reviewVoList.size >= 1) {
                llRecommendReviews.visibility = View.VISIBLE
                llWriteReviewForEmpty.visibility = View.GONE
                //展示第一条评论
                val userName = item.firstReviewer?.userName
                // Both outcomes set the separator and the name together, so a recycled row never
                // keeps the visibility from an earlier bind.
                if (!StringUtil.isJsonEmpty(userName)) {
                    tvFirstReview.text = item.firstReviewer?.userName
                    viewLine.visibility = View.VISIBLE
                    tvFirstReview.visibility = View.VISIBLE
                } else {
                    viewLine.visibility = View.GONE
                    tvFirstReview.visibility = View.GONE
                }
                // Nested scrolling is turned off so the inner list moves with the outer page
                // instead of scrolling on its own, and a cache size of 0 keeps no extra off-screen
                // child views.
                ryCommon?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                ryCommon?.isNestedScrollingEnabled = false
                ryCommon?.setItemViewCacheSize(0);
                venueReviewAdapter = VenueReviewAdapter(R.layout.review_common_item, item.reviewVoList)
                ryCommon?.adapter = venueReviewAdapter
                val loginUserEntity = Constant.getUserEntity()
                // The logged-in user's head image URL is requested at 200 by 200 through
                // ImageUtil; the avatar is only loaded in this branch, where reviews exist.
                val picURL = ImageUtil.parsePicSizeAndURL(loginUserEntity.headImage, "200", "200")
                Glide.with(mContext).load(picURL).apply(options).into(venueCommentImageAvatar)

            } else {
                llRecommendReviews.visibility = View.GONE
                llWriteReviewForEmpty.visibility = View.VISIBLE
            }
            // The listener captures this bind's item, so a rebind replaces it with one for the new
            // venue; it is only set when canReview is 1.
            tvSeeMore.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View?) {
                    VdsAgent.onClick(this, v)
                    val stringMap = HashMap<String, String>()
                    stringMap.put("restaurantId", item.venueId.toString() + "")
                    AP.gIns().p("android_md_venue_detail_see_all_reviews", stringMap)
                    //跳转到评论多多评论列表
                    mContext.startActivity(
                        Intent(
                            mContext,
                            RestaurantCommentListActivity::class.java
                        ).putExtra("resId", item.venueId as Serializable?)
                    )
                }
            })
        } else {
            //判断评论是否存在，如果存在则显示
            if (item != null && item.reviewVoList != null && item.reviewVoList.size >= 1) {
                //不可以写评论了，但是评论存在
                llReview.visibility = View.VISIBLE
                // Read-only mode hides the write-review row but still lists the reviews; the
                // first-reviewer line and the avatar are not updated here.
                llWriteReview.visibility = View.GONE
                llRecommendReviews.visibility = View.VISIBLE
                llWriteReviewForEmpty.visibility = View.GONE
                ryCommon?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                ryCommon?.isNestedScrollingEnabled = false
                venueReviewAdapter = VenueReviewAdapter(R.layout.review_common_item, item.reviewVoList)
                ryCommon?.adapter = venueReviewAdapter

            } else {
                // 不可以写评论了，评论也不存在
                llReview.visibility = View.GONE
            }
        }
    }
    override fun layout(): Int {
        return R.layout.venue_review_info_item;
    }
    /**
     * The host multi-type adapter routes items to this provider by this value, so it must match
     * the type given to review sections and differ from the other providers' values.
     */
    override fun viewType(): Int {
        return 105
    }
}
