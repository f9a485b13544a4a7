/*
 * Binds one venue-detail list row that combines a swipeable photo strip, an optional awards badge,
 * like and dislike buttons, and a two-sided card of vote results. convert looks up the row's views
 * and wires click and page listeners that capture the bound VenueDetailSection. It then calls
 * checkLikeDisLikeIconText, which picks a VotingGroup from voteAction and hands it to
 * setVoteGroup. setVoteGroup writes into the ten view fields that convert assigned, so those
 * fields must be set before it runs, and they point at the row bound last. Vote taps change
 * voteAction on the section itself, redraw the buttons and card, and then post the new value to
 * the server.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.newkotlin.venues.detail.model.VotingGroup
import com.quasarex.newkotlin.venues.detail.model.VotingVo
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.activity.find.RestaurantGalleryMainActivity
import com.quasarex.ui.activity.find.adapter.ResTopPicturePagerAdapter
import com.quasarex.ui.activity.popactivity.BestOfAwardsActivity
import com.quasarex.ui.web.AP
import com.quasarex.ui.widget.RoundProgressBar
import com.wajahatkarim3.easyflipview.EasyFlipView
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.ListDataSave
import core.util.SkipPageUtil
import core.util.StringUtil
import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

class VenueGalleryVoteInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {

    /**
     * Front face of the flip card: its container, ring progress and three text lines. convert
     * reassigns these for each row it binds and setVoteGroup reads them, so they hold the views of
     * the most recently bound row.
     */
    private var outContainer: FrameLayout? = null
    private var resTopBasicPb: RoundProgressBar? = null
    private var resProgressTopTv: TextView? = null
    private var resProgressPercentTv: TextView? = null
    private var resBottomTv: TextView? = null
    /**
     * Back-face counterparts of the front-face fields; setVoteGroup fills them from the other
     * VotingVo of the chosen group.
     */
    private var outContainerBack: FrameLayout? = null
    private var resTopBasicPbBack: RoundProgressBar? = null
    private var resProgressTopTvBack: TextView? = null
    private var resProgressPercentTvBack: TextView? = null
    private var resBottomTvBack: TextView? = null

    /**
     * Binds a section to a possibly recycled row. The listeners created here capture data, so
     * later taps act on this section, and voteAction changes made in them stay on the section
     * object across rebinds.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection, position: Int) {
        val resTopPictureVP = helper?.getView<ViewPager>(R.id.resTopPictureVP)
        val resLogo = helper?.getView<ImageView>(R.id.resLogo)
        val resPictureNumTv = helper?.getView<TextView>(R.id.resPictureNumTv)
        val resLikeIv = helper?.getView<ImageView>(R.id.resLikeIv)
        val resDislikeIv = helper?.getView<ImageView>(R.id.resDislikeIv)
        val resLikeTv = helper?.getView<TextView>(R.id.resLikeTv)
        val resDislikeTv = helper?.getView<TextView>(R.id.resDislikeTv)
        val resLikeLl = helper?.getView<LinearLayout>(R.id.resLikeLl)
        val resDislikeLl = helper?.getView<LinearLayout>(R.id.resDislikeLl)
        val resTopProgressEfv = helper?.getView<EasyFlipView>(R.id.resTopProgressEfv)
        outContainerBack = helper?.getView(R.id.outContainerBack)
        resTopBasicPbBack = helper?.getView(R.id.resTopBasicPbBack)
        resProgressTopTvBack = helper?.getView(R.id.resProgressTopTvBack)
        resProgressPercentTvBack = helper?.getView(R.id.resProgressPercentTvBack)
        resBottomTvBack = helper?.getView(R.id.resBottomTvBack)
        outContainer = helper?.getView(R.id.outContainer)
        resTopBasicPb = helper?.getView(R.id.resTopBasicPb)
        resProgressTopTv = helper?.getView(R.id.resProgressTopTv)
        resProgressPercentTv = helper?.getView(R.id.resProgressPercentTv)
        resBottomTv = helper?.getView(R.id.resBottomTv)

        // Both faces flip the same EasyFlipView, so a tap on whichever face is showing turns the
        // card over.
        outContainer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resTopProgressEfv?.flipTheView()
            }
        })

        outContainerBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resTopProgressEfv?.flipTheView()
            }
        })

        // A null totalGallerys counts as zero, which blanks the counter; otherwise the counter
        // starts on the first page, so 12 pictures shows 1/12.
        var totalpic: Int = 0
        if (data.totalGallerys != null) {
            totalpic = data.totalGallerys!!;
        }
        if (totalpic > 0) {
            resPictureNumTv?.text = "1/${data.totalGallerys}"
        } else {
            resPictureNumTv?.text = ""
        }

        // Tapping the picture counter passes the venue id under restaurantId, with two event
        // names, to AP.gIns().p. It then follows sectionRightAction through SkipPageUtil; with no
        // sectionRightAction the tap goes nowhere.
        resPictureNumTv?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                val hashMap = HashMap<String, String>()
                hashMap["restaurantId"] = data.venueId.toString()
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_PHOTO_CLICK", hashMap)
                AP.gIns().p("ANDROID_MD_VENUE_PHOTO_CLICK", hashMap)

                data.sectionRightAction?.let {
                    SkipPageUtil.to(mContext, it.type, it.fkId, it.parameter)
                }
            }
        })

        // Keeps two pages on each side of the current one alive in the ViewPager.
        resTopPictureVP?.setOffscreenPageLimit(2)

        // A new adapter is built on every bind from restaurantGalleryVoList and the venue id as
        // text.
        val adapter = ResTopPicturePagerAdapter(mContext, data.restaurantGalleryVoList, data.venueId.toString())
        resTopPictureVP?.setAdapter(adapter)
        (resTopPictureVP?.getTag(R.id.resTopPictureVP) as? ViewPager.OnPageChangeListener)?.let { resTopPictureVP?.removeOnPageChangeListener(it) }
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(position: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                val hashMap = HashMap<String, String>()
                hashMap["restaurantId"] = data.venueId.toString()
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_TOP_GALLERY_SCROLL", hashMap)
                val foodGalleryBeanList = data.restaurantGalleryVoList

                // Swiping past the last picture jumps back and opens the full gallery
                if (foodGalleryBeanList != null && position == foodGalleryBeanList.size) {
                    // With 5 pictures, selecting position 5 snaps back to position 4, and 300 ms
                    // later it opens RestaurantGalleryMainActivity for this venue with a slide-in
                    // transition. The cast requires mContext to be an Activity.
                    resTopPictureVP?.currentItem = position - 1
                    resTopPictureVP?.postDelayed(object : Runnable {
                        override fun run() {
                            mContext.startActivity<RestaurantGalleryMainActivity>("resId" to data.venueId)
                            (mContext as Activity).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        }
                    }, 300)

                } else {
                    // The counter is one-based while pages are zero-based, so position 2 of 12
                    // shows 3/12.
                    resPictureNumTv?.text = "${position + 1}/${data.totalGallerys}"
                }

            }
        }
        resTopPictureVP?.setTag(R.id.resTopPictureVP, pageChangeListener)
        resTopPictureVP?.addOnPageChangeListener(pageChangeListener)

        // The badge shows only when an awards block with a non-empty flag image exists; otherwise
        // it is hidden so a recycled row does not keep a previous venue's badge.
        if (null != data.venueAwardsBlock && !TextUtils.isEmpty(data.venueAwardsBlock!!.awardsFlagImage)) {
            resLogo?.visibility = View.VISIBLE
            val options = RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .override(410, 445)
                    .dontAnimate()
            // Glide shows bg_placeholder while the flag image loads; the URL goes through
            // ImageUtil.parseUrl first.
            resLogo?.let { Glide.with(mContext).load(ImageUtil.parseUrl(data.venueAwardsBlock!!.awardsFlagImage)).apply(options).into(it) }
            resLogo?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The award list is turned into JSON with ListDataSave and passed as an extra
                    // together with the title image.
                    val awardsJson = ListDataSave.ListToJson(data.venueAwardsBlock!!.venueAwardList)
                    mContext.startActivity<BestOfAwardsActivity>(
                            "bestAward" to awardsJson,
                            "awardsTitleImage" to data.venueAwardsBlock!!.awardsTitleImage
                    )
                }
            })
        } else {
            resLogo?.visibility = View.GONE
        }


        // Draws the buttons and the vote card from the current voteAction. This call comes after
        // the view fields above are set because setVoteGroup writes through them.
        checkLikeDisLikeIconText(data, resLikeIv, resLikeTv, resDislikeIv, resDislikeTv)
        resLikeLl?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val hashMap = HashMap<String, String>()
                hashMap["restaurantId"] = data.venueId.toString()
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_LIKE_OR_DISLIKE_VOTE_CLICK", hashMap)

                // Without a user id the tap opens LoginOne and returns before voteAction changes
                // or any request is made.
                if (StringUtil.isEmpty(Constant.getUserId())) {
                    mContext.startActivity(Intent(mContext, LoginOne::class.java))
                    return
                }

                // Tapping like again clears the vote
                if (data.voteAction != null && data.voteAction == 1) {
                    // A voteAction of 1 becomes 0; null, 0 or 2 becomes 1. The card then switches
                    // to clickLikeVotingGroup, or back to currentVotingGroup when the vote is
                    // cleared.
                    data.voteAction = 0;
                } else {
                    data.voteAction = 1;
                }

                // The screen is redrawn before the request is sent. The success handler only
                // passes an event name to AP.gIns().p and does not touch the views, so what is
                // shown comes from the local voteAction.
                checkLikeDisLikeIconText(data, resLikeIv, resLikeTv, resDislikeIv, resDislikeTv)
                val requestParams = BonRPsAdapter()
                requestParams.addBodyParameter("restaurantId", data.venueId.toString());
                // vote carries the new value, including 0 when a vote was cleared.
                requestParams.addBodyParameter("vote", data.voteAction.toString());
                HttpUtil.postData(
                        mContext,
                        "@ALAN_NEW@/restaurant/restaurant/vote", requestParams,
                        object : HttpUtil.HttpCallbackAdapter() {
                            override fun parseJsonData(content: String) {
                                AP.gIns().p("ANDROID_MD_BACKEND_DATA_LIKE_OR_DISLIKE_VOTE_SUCCESS")
                            }
                        }, true, true, false, null, null
                )
            }
        })

        resDislikeLl?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val hashMap = HashMap<String, String>()
                hashMap["restaurantId"] = data.venueId.toString()
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_LIKE_OR_DISLIKE_VOTE_CLICK", hashMap)

                if (StringUtil.isEmpty(Constant.getUserId())) {
                    mContext.startActivity(Intent(mContext, LoginOne::class.java))
                    return
                }

                // Tapping dislike again clears the vote
                if (data.voteAction != null && data.voteAction == 2) {
                    data.voteAction = 0;
                } else {
                    data.voteAction = 2;
                }

                checkLikeDisLikeIconText(data, resLikeIv, resLikeTv, resDislikeIv, resDislikeTv)
                val requestParams = BonRPsAdapter()
                requestParams.addBodyParameter("restaurantId", data.venueId.toString());
                requestParams.addBodyParameter("vote", data.voteAction.toString());
                HttpUtil.postData(
                        mContext,
                        "@ALAN_NEW@/restaurant/restaurant/vote", requestParams,
                        object : HttpUtil.HttpCallbackAdapter() {
                            override fun parseJsonData(content: String) {
                                AP.gIns().p("ANDROID_MD_BACKEND_DATA_LIKE_OR_DISLIKE_VOTE_SUCCESS")
                            }
                        }, true, true, false, null, null
                )
            }

        })
    }


    override fun layout(): Int {
        return R.layout.venue_gallery_vote_info_item
    }

    /**
     * Identifies this provider's rows among the item types the multi-type adapter dispatches on.
     */
    override fun viewType(): Int {
        return 114
    }

    /**
     * Maps voteAction to button styling and to the VotingGroup that fills the card. Null, -1 and 0
     * leave both buttons neutral with currentVotingGroup; 2 highlights dislike with
     * clickDislikeVotingGroup; 1 highlights like with clickLikeVotingGroup. Any other value leaves
     * the views unchanged. A null section takes the first branch and passes null, which
     * setVoteGroup ignores.
     */
    private fun checkLikeDisLikeIconText(
            foodRestaurantBean: VenueDetailSection?,
            resLikeIv: ImageView?,
            resLikeTv: TextView?,
            resDislikeIv: ImageView?,
            resDislikeTv: TextView?
    ) {
        if (foodRestaurantBean?.voteAction == null) {
            resLikeIv?.setImageResource(R.drawable.icon_like_blue)
            resLikeTv?.let { it.setTextColorResource(R.color.text_main_dark) }
            resDislikeIv?.setImageResource(R.drawable.icon_dislike_blue)
            resDislikeTv?.let { it.setTextColorResource(R.color.text_main_dark) }
            setVoteGroup(foodRestaurantBean?.currentVotingGroup)
        } else if (foodRestaurantBean.voteAction != null && foodRestaurantBean.voteAction == -1 || foodRestaurantBean.voteAction != null && foodRestaurantBean.voteAction == 0) {
            resLikeIv?.setImageResource(R.drawable.icon_like_blue)
            resLikeTv?.let { it.setTextColorResource(R.color.text_main_dark) }
            resDislikeIv?.setImageResource(R.drawable.icon_dislike_blue)
            resDislikeTv?.let { it.setTextColorResource(R.color.text_main_dark) }
            setVoteGroup(foodRestaurantBean.currentVotingGroup)
        } else if (foodRestaurantBean.voteAction != null && foodRestaurantBean.voteAction == 2) {
            resLikeIv?.setImageResource(R.drawable.icon_like_blue)
            resLikeTv?.let { it.setTextColorResource(R.color.text_main_dark) }
            resDislikeIv?.setImageResource(R.drawable.disliked_icon)
            resDislikeTv?.let { it.setTextColorResource(R.color.bg_main) }
            setVoteGroup(foodRestaurantBean.clickDislikeVotingGroup)
        } else if (foodRestaurantBean.voteAction != null && foodRestaurantBean.voteAction == 1) {
            resLikeIv?.setImageResource(R.drawable.liked_icon)
            resLikeTv?.let { it.setTextColorResource(R.color.bg_main) }
            resDislikeIv?.setImageResource(R.drawable.icon_dislike_blue)
            resDislikeTv?.let { it.setTextColorResource(R.color.text_main_dark) }
            setVoteGroup(foodRestaurantBean.clickLikeVotingGroup)
        }
    }

    /**
     * Fills both faces of the flip card from one VotingGroup. Nothing happens when the group or
     * its recentVotingVo is null, so the card keeps whatever it showed before.
     */
    private fun setVoteGroup(votingGroup: VotingGroup?) {
        if (votingGroup?.recentVotingVo != null) {
            val totalVotingVo: VotingVo
            val recentVotingVo: VotingVo
            // When isDisplayRecentVotes is 0, recent votes go on the back face and totals on the
            // front. Any other value swaps them, so the local names then refer to the opposite
            // data: the back shows totals and the front shows recent votes.
            if (votingGroup.isDisplayRecentVotes == 0) {
                recentVotingVo = votingGroup.recentVotingVo
                totalVotingVo = votingGroup.totalVotingVo
            } else {
                totalVotingVo = votingGroup.recentVotingVo
                recentVotingVo = votingGroup.totalVotingVo
            }


            this.resTopBasicPbBack?.setPercent(recentVotingVo.percent)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // voteColorStart must be a valid color string.
            resTopBasicPbBack?.setRoundForegroundColor(Color.parseColor(recentVotingVo.voteColorStart))
            // Below 3 votes, show how many more votes are needed instead of a result
            if (recentVotingVo.like + recentVotingVo.dislike >= 3) {
                this.resProgressTopTvBack?.text = recentVotingVo.voteStr
                this.resProgressTopTvBack?.textColor = Color.parseColor(recentVotingVo.voteColorStart)
                this.resProgressPercentTvBack?.text = recentVotingVo.votePercentStr
                resProgressPercentTvBack?.let { this.resProgressPercentTvBack?.setTextColorResource(R.color.text_main_dark) }
                this.resBottomTvBack?.text = recentVotingVo.lastVoteStr
            } else {
                this.resProgressTopTvBack?.text = mContext.getString(R.string.RestaurantDetailsActivity008)
                this.resProgressTopTvBack?.setTextColorResource(R.color.text_main_dark)
                // With 1 like and 0 dislikes, 3 - 1 - 0 = 2 votes are still needed, and that count
                // is drawn in bg_main.
                val voteCount =
                        3 - recentVotingVo.like - recentVotingVo.dislike
                this.resProgressPercentTvBack?.text = voteCount.toString()
                this.resProgressPercentTvBack?.setTextColorResource(R.color.bg_main)
                this.resBottomTvBack?.text = mContext.getString(R.string.RestaurantDetailsActivity009)
            }


            // The front face follows the same rules as the back, using totalVotingVo. Three or
            // more votes show voteStr, votePercentStr and lastVoteStr; fewer show the fixed
            // strings and the count still missing.
            this.resTopBasicPb?.setPercent(totalVotingVo.percent)
            resTopBasicPb?.setRoundForegroundColor(Color.parseColor(totalVotingVo.voteColorStart))

            if (totalVotingVo.like + totalVotingVo.dislike >= 3) {
                this.resProgressTopTv?.text = totalVotingVo.voteStr
                this.resProgressTopTv?.textColor = Color.parseColor(totalVotingVo.voteColorStart)
                this.resProgressPercentTv?.text = totalVotingVo.votePercentStr
                resProgressPercentTv?.let { this.resProgressPercentTv?.setTextColorResource(R.color.text_main_dark) }
                this.resBottomTv?.text = totalVotingVo.lastVoteStr
            } else {
                this.resProgressTopTv?.text = mContext.getString(R.string.RestaurantDetailsActivity008)
                this.resProgressTopTv?.setTextColorResource(R.color.text_main_dark)
                val voteCount =
                        3 - totalVotingVo.like - totalVotingVo.dislike
                this.resProgressPercentTv?.text = voteCount.toString()
                this.resProgressPercentTv?.setTextColorResource(R.color.bg_main)
                this.resBottomTv?.text = mContext.getString(R.string.RestaurantDetailsActivity009)
            }
        }


    }


}
