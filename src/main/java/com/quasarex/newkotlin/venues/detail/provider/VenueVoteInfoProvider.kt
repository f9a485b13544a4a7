/*
 * Shows a venue's like/dislike vote section with a two-sided progress card and sends the user's
 * vote changes to the backend. convert looks up the row's views and keeps the progress views of
 * both card faces in fields. It sets the card to flip when either face is tapped, and sets the
 * like and dislike buttons to toggle data.voteAction, redraw, and post the new vote.
 * checkLikeDisLikeIconText picks the icon colours and a VotingGroup from voteAction, and
 * setVoteGroup writes that group into the stored views. The fields must be assigned before
 * setVoteGroup runs, because it reads them rather than taking views as arguments.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.newkotlin.venues.detail.model.VotingGroup
import com.quasarex.newkotlin.venues.detail.model.VotingVo
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.web.AP
import com.quasarex.ui.widget.RoundProgressBar
import com.wajahatkarim3.easyflipview.EasyFlipView

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.HttpUtil
import core.util.StringUtil

import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource

/**
 * Item provider for a multi-type adapter, bound to view type 101 and the venue_vote_info_item
 * layout.
 */
class VenueVoteInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {

    /**
     * The four fields from here down show the back face of the flip card. convert reassigns them
     * on every bind and setVoteGroup reads them; each stays null until convert runs or if the
     * layout has no view with that id.
     */
    private var resTopBasicPbBack: RoundProgressBar? = null
    private var resProgressTopTvBack: TextView? = null
    private var resProgressPercentTvBack: TextView? = null
    private var resBottomTvBack: TextView? = null
    /**
     * The front face of the flip card, with the same lifecycle as the back-face fields above.
     */
    private var resTopBasicPb: RoundProgressBar? = null
    private var resProgressTopTv: TextView? = null
    private var resProgressPercentTv: TextView? = null
    private var resBottomTv: TextView? = null
    /**
     * Tapping either of these containers flips the card.
     */
    private var outContainer : FrameLayout? =null
    private var outContainerBack : FrameLayout? =null

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection, position: Int) {
        val resLikeIv: ImageView? = helper?.getView(R.id.resLikeIv)
        val resDislikeIv: ImageView? = helper?.getView(R.id.resDislikeIv)
        val resLikeTv: TextView? = helper?.getView(R.id.resLikeTv)
        val resDislikeTv: TextView? = helper?.getView(R.id.resDislikeTv)
        val resLikeLl: LinearLayout? = helper?.getView(R.id.resLikeLl)
        val resDislikeLl: LinearLayout? = helper?.getView(R.id.resDislikeLl)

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
        outContainer?.setOnClickListener {
            resTopProgressEfv?.flipTheView()
        }
        outContainerBack?.setOnClickListener {
            resTopProgressEfv?.flipTheView()
        }
        // Draws the stored vote state before any click, so a re-bound row shows its current
        // voteAction.
        checkLikeDisLikeIconText(data, resLikeIv, resLikeTv, resDislikeIv, resDislikeTv)

        resLikeLl?.setOnClickListener {
            val map = HashMap<String, String>()
            map["restaurantId"] = "${data.venueId}"
            // The analytics event is sent before the login check, so taps by users who are not
            // logged in are also recorded.
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_LIKE_OR_DISLIKE_VOTE_CLICK", map)
            // A user with no id is sent to login, and voteAction and the UI stay unchanged.
            if (StringUtil.isEmpty(Constant.getUserId())) {
                mContext.startActivity(Intent(mContext, LoginOne::class.java))
                return@setOnClickListener
            } else {
                // Tapping like again clears it (1 to 0). Any other state, including 2, becomes 1,
                // so a disliked venue switches straight to liked.
                if (data.voteAction == 1) {
                    data.voteAction = 0
                } else {
                    data.voteAction = 1
                }
                // The UI is redrawn before the request is sent; the callback only sends an
                // analytics event on success.
                checkLikeDisLikeIconText(data, resLikeIv, resLikeTv, resDislikeIv, resDislikeTv)
                val param = BonRPsAdapter()
                param.addBodyParameter("restaurantId", "${data.venueId}")
                // The server receives the new state, so 0 tells it the vote was cleared.
                param.addBodyParameter("vote", "${data.voteAction}")
                HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/vote", param, object : HttpUtil.HttpCallbackAdapter() {
                    override fun parseJsonData(content: String) {
                        AP.gIns().p("ANDROID_MD_BACKEND_DATA_LIKE_OR_DISLIKE_VOTE_SUCCESS")
                    }
                }, true, true, false, null, null)
            }
        }

        // Mirrors the like handler, using 2 for dislike.
        resDislikeLl?.setOnClickListener {
            val map = HashMap<String, String>()
            map["restaurantId"] = "${data.venueId}"
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_LIKE_OR_DISLIKE_VOTE_CLICK", map)
            if (StringUtil.isEmpty(Constant.getUserId())) {
                mContext.startActivity(Intent(mContext, LoginOne::class.java))
                return@setOnClickListener
            } else {
                // Example: from 1 (liked), a dislike tap sets 2, and a second dislike tap sets 0.
                if (data.voteAction == 2) {
                    data.voteAction = 0
                } else {
                    data.voteAction = 2
                }
                checkLikeDisLikeIconText(data, resLikeIv, resLikeTv, resDislikeIv, resDislikeTv)
                val param = BonRPsAdapter()
                param.addBodyParameter("restaurantId", "${data.venueId}")
                param.addBodyParameter("vote", "${data.voteAction}")
                HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/vote", param, object : HttpUtil.HttpCallbackAdapter() {
                    override fun parseJsonData(content: String) {
                        AP.gIns().p("ANDROID_MD_BACKEND_DATA_LIKE_OR_DISLIKE_VOTE_SUCCESS")
                    }
                }, true, true, false, null, null)
            }
        }

    }


    /**
     * Ties this provider to sections of type 101; it must not clash with the view type of any
     * other provider in the same adapter.
     */
    override fun viewType(): Int {
        return 101
    }

    override fun layout(): Int {
        return R.layout.venue_vote_info_item
    }

    /**
     * Maps voteAction to icon and text colours and chooses which VotingGroup to display: 1 uses
     * clickLikeVotingGroup, 2 uses clickDislikeVotingGroup, and 0, -1 or null use
     * currentVotingGroup. Any other value matches no branch, and the views keep their previous
     * state.
     */
    private fun checkLikeDisLikeIconText(data: VenueDetailSection?, resLikeIv: ImageView?, resLikeTv: TextView?, resDislikeIv: ImageView?, resDislikeTv: TextView?) {
        when (data?.voteAction) {
            1 -> {
                resLikeIv?.setImageResource(R.drawable.liked_icon)
                resLikeTv?.textColorResource = R.color.bg_main
                resDislikeIv?.setImageResource(R.drawable.icon_dislike_blue)
                resDislikeTv?.textColorResource = R.color.text_main_dark
                setVoteGroup(data?.clickLikeVotingGroup)
            }
            2 -> {
                resLikeIv?.setImageResource(R.drawable.icon_like_blue)
                resLikeTv?.textColorResource = R.color.text_main_dark
                resDislikeIv?.setImageResource(R.drawable.disliked_icon)
                resDislikeTv?.textColorResource = R.color.bg_main
                setVoteGroup(data?.clickDislikeVotingGroup)
            }
            0, -1 -> {
                resLikeIv?.setImageResource(R.drawable.icon_like_blue)
                resLikeTv?.textColorResource = R.color.text_main_dark
                resDislikeIv?.setImageResource(R.drawable.icon_dislike_blue)
                resDislikeTv?.textColorResource = R.color.text_main_dark
                setVoteGroup(data?.currentVotingGroup)
            }
            // Reached when data itself is null or its voteAction is null.
            null -> {
                resLikeIv?.setImageResource(R.drawable.icon_like_blue)
                resLikeTv?.textColorResource = R.color.text_main_dark
                resDislikeIv?.setImageResource(R.drawable.icon_dislike_blue)
                resDislikeTv?.textColorResource = R.color.text_main_dark
                setVoteGroup(data?.currentVotingGroup)
            }
        }
    }

    /**
     * Does nothing if the group or its recentVotingVo is null, so the views keep whatever they
     * showed before.
     */
    private fun setVoteGroup(votingGroup: VotingGroup?) {
        if (votingGroup?.recentVotingVo != null) {

            val recentVotingVo: VotingVo
            val totalVotingVo: VotingVo
            // the back side shows recentVotingVo, the front side shows totalVotingVo
            if (votingGroup.isDisplayRecentVotes == 0) {
                recentVotingVo = votingGroup.recentVotingVo
                totalVotingVo = votingGroup.totalVotingVo
            } else {
                recentVotingVo = votingGroup.totalVotingVo
                totalVotingVo = votingGroup.recentVotingVo
            }

            resTopBasicPbBack?.percent = recentVotingVo.percent
            // Color.parseColor throws IllegalArgumentException on a malformed string, so
            // voteColorStart must be a colour string such as "#RRGGBB".
            resTopBasicPbBack?.setRoundForegroundColor(Color.parseColor(recentVotingVo.voteColorStart))

            // Under 3 votes, the real figures are replaced by placeholder strings and a count of
            // the votes still needed.
            if (recentVotingVo.like + recentVotingVo.dislike >= 3) {
                resProgressTopTvBack?.text = recentVotingVo.voteStr
                resProgressTopTvBack?.textColor = Color.parseColor(recentVotingVo.voteColorStart)
                resProgressPercentTvBack?.text = recentVotingVo.votePercentStr
                resProgressPercentTvBack?.textColorResource = R.color.text_main_dark
                resBottomTvBack?.text = recentVotingVo.lastVoteStr
            } else {
                resProgressTopTvBack?.text = mContext.getString(R.string.RestaurantDetailsActivity008)
                resProgressTopTvBack?.textColorResource = R.color.text_main_dark
                // Votes still needed before figures appear. Example: like 1 and dislike 1 gives 3
                // - 1 - 1 = "1".
                resProgressPercentTvBack?.text = "${3 - recentVotingVo.like - recentVotingVo.dislike}"
                resProgressPercentTvBack?.textColorResource = R.color.bg_main
                resBottomTvBack?.text = mContext.getString(R.string.RestaurantDetailsActivity009)
            }

            // The front face gets the same treatment as the back, using totalVotingVo.
            resTopBasicPb?.percent = totalVotingVo.percent
            resTopBasicPb?.setRoundForegroundColor(Color.parseColor(totalVotingVo.voteColorStart))

            // Same 3-vote threshold as the back face. Example: like 0 and dislike 0 shows "3" in
            // the percent view.
            if (totalVotingVo.like + totalVotingVo.dislike >= 3) {
                resProgressTopTv?.text = totalVotingVo.voteStr
                resProgressTopTv?.textColor = Color.parseColor(totalVotingVo.voteColorStart)
                resProgressPercentTv?.text = totalVotingVo.votePercentStr
                resProgressPercentTv?.textColorResource = R.color.text_main_dark
                resBottomTv?.text = totalVotingVo.lastVoteStr
            } else {
                resProgressTopTv?.text = mContext.getString(R.string.RestaurantDetailsActivity008)
                resProgressTopTv?.textColorResource = R.color.text_main_dark
                resProgressPercentTv?.text = "${3 - totalVotingVo.like - totalVotingVo.dislike}"
                resProgressPercentTv?.textColorResource = R.color.bg_main
                resBottomTv?.text = mContext.getString(R.string.RestaurantDetailsActivity009)
            }

        }
    }
}
