/*
 * Binds each home feed entry's diner to a card in a BaseQuickAdapter list, showing an avatar,
 * name, nation flag, extra text and one action button. The button's label and background are
 * chosen from isChat, followStatus, isFollowing and userLevel. Tapping the button opens a private
 * chat, or, for a logged-in user, posts a follow toggle. The response callback then changes the
 * same SourceDiner object in place, so later rebinds of that row show the new state. The button's
 * tag records which diner was bound last, and the callback checks it before restyling a view that
 * may have been recycled.
 */
package com.quasarex.newkotlin.home.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.home.model.SourceDiner
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView

import core.util.BadgeUtil
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.ScreenUtil
import core.util.StringUtil

import org.jetbrains.anko.startActivity
import org.json.JSONException
import org.json.JSONObject

import com.quasarex.newkotlin.chat.view.PrivateLetterActivity
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity
import com.quasarex.core.bean.vo.EmblemBaseVo

/**
 * Rows are inflated from layoutResId, and data becomes mData, whose size decides which row counts
 * as the last.
 */
class HomeDinerAdapter(layoutResId: Int, data: MutableList<HomeItemModel>) : BaseQuickAdapter<HomeItemModel, BaseViewHolder>(layoutResId, data) {

    /**
     * Runs on every bind of a recycled row, so each setting made here can be left over from the
     * item that used this view before.
     */
    override fun convert(helper: BaseViewHolder, item: HomeItemModel) {
        val sourceDiner: SourceDiner? = item.sourceDiner

        val linearLayout = helper.getView<LinearLayout>(R.id.constraint_view)
        val screenWidth = ScreenUtil.getScreenWidth(mContext)
        val layoutParams: ViewGroup.LayoutParams = linearLayout.layoutParams
        val dip2px = ScreenUtil.dip2px(mContext, 60f)
        // The card takes two fifths of the screen width after 60dp is removed: if 60dp is 180px on
        // a 1080px screen, width is (1080 - 180) * 2 / 5 = 360, and the power width set below is
        // 120.
        val width = (screenWidth - dip2px) * 2 / 5
        layoutParams.width = width
        linearLayout.layoutParams = layoutParams
        helper.getView<AvatarView>(R.id.home_diner_icon).setAvatarRealWidth(width)
        helper.getView<AvatarView>(R.id.home_diner_icon).setPowerWidth(width / 3)
        // With a null diner, none of the diner fields are bound, the button's tag becomes null and
        // its click listener returns at once.
        if (sourceDiner != null) {
            helper.getView<AvatarView>(R.id.home_diner_icon).setUserBean(UserBeanBuilder()
                    .setHeadImg(sourceDiner.headImage)
                    .setUserLevel(sourceDiner.userLevel)
                    .setUserId(sourceDiner.dinerId.toString())
                    .setUserStatusIcon(sourceDiner.userStatusIcon))

            if (!TextUtils.isEmpty(sourceDiner.userName)) {
                helper.getView<TextView>(R.id.home_diner_name).text = sourceDiner.userName
            }
            // The flag is hidden when empty so a recycled row does not keep another diner's flag
            // visible.
            if (!TextUtils.isEmpty(sourceDiner.nationFlag)){
                Glide.with(mContext).load(ImageUtil.parseUrl(sourceDiner.nationFlag) ).into(helper.getView<ImageView>(R.id.iv_nation_flag) )
                helper.getView<ImageView>(R.id.iv_nation_flag).visibility=View.VISIBLE
            }else{
                helper.getView<ImageView>(R.id.iv_nation_flag).visibility=View.GONE
            }

            // When chat is not open, the button shows the follow state: 1 with isFollowing set shows the following
            // label, 2 asks to confirm a request, and any other value offers to add a friend.
            if (sourceDiner.isChat == 0) {

                if (sourceDiner.followStatus == 1 && sourceDiner.isFollowing != 0) {
                    val homeDinerFollow = helper.getView<TextView>(R.id.home_diner_follow)
                    homeDinerFollow.text = mContext.getString(R.string.add_friend_after)
                    homeDinerFollow.setBackgroundResource(R.drawable.bg_following)
                } else if (sourceDiner.followStatus == 2) {
                    val homeDinerFollow = helper.getView<TextView>(R.id.home_diner_follow)
                    homeDinerFollow.text = mContext.getString(R.string.confirm_request)
                    homeDinerFollow.setBackgroundResource(R.drawable.follow_level_three)
                } else {
                    val homeDinerFollow = helper.getView<TextView>(R.id.home_diner_follow)
                    homeDinerFollow.text = mContext.getString(R.string.add_friend)
                    // Any userLevel outside 1 to 6, including 0 or negative values, falls back to
                    // the level-one background.
                    when (sourceDiner.userLevel) {
                        1 -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_one)
                        2 -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_two)
                        3 -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_three)
                        4 -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_four)
                        5 -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_five)
                        6 -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_six)
                        else -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_one)
                    }
                }
            } else {
                // A nonzero isChat turns the button into the message button, and a click then
                // opens a private chat instead of sending a follow request.
                helper.getView<TextView>(R.id.home_diner_follow)?.setBackgroundResource(R.drawable.bg_home_chat)
                helper.getView<TextView>(R.id.home_diner_follow)?.setText(R.string.message_bt)
            }

            // INVISIBLE keeps the button's space in the layout, so the diner's own card keeps the
            // same shape as the others.
            if (sourceDiner.isDinerSelf == 1) {
                // 自己
                helper.getView<TextView>(R.id.home_diner_follow).visibility = View.INVISIBLE
            } else {
                helper.getView<TextView>(R.id.home_diner_follow).visibility = View.VISIBLE
            }

        }
        if (!TextUtils.isEmpty(item.extraInfo)) {
            helper.getView<TextView>(R.id.home_diner_similar).text = item.extraInfo
        }
        // The last row, at layoutPosition mData.size - 1, gets 15dp in the third margin slot where
        // other rows get 5dp; the other slots stay 15dp, 0 and 1dp.
        if (helper.layoutPosition == mData.size - 1) {
            CommonUtils.setMargins(helper.getView<LinearLayout>(R.id.constraint_view), ScreenUtil.dip2px(mContext, 15f), 0, ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 1f))
        } else {
            CommonUtils.setMargins(helper.getView<LinearLayout>(R.id.constraint_view), ScreenUtil.dip2px(mContext, 15f), 0, ScreenUtil.dip2px(mContext, 5f), ScreenUtil.dip2px(mContext, 1f))
        }
        // Stores the diner bound now, so the network callback can tell whether this view still
        // shows the same diner when the response arrives.
        helper.getView<TextView>(R.id.home_diner_follow).setTag(R.id.home_diner_follow, sourceDiner)
        // The listener captures this bind's sourceDiner and helper, so it always acts on the diner
        // from the bind that set it, whatever the row shows later.
        helper.getView<TextView>(R.id.home_diner_follow).setOnClickListener {
            if (sourceDiner == null) return@setOnClickListener
            if (sourceDiner.isChat == 1) {//私聊
                mContext.startActivity<PrivateLetterActivity>("targetDinerId" to sourceDiner.dinerId.toString())
            } else {
                val bonRPsAdapter = BonRPsAdapter()
                bonRPsAdapter.addBodyParameter("followDinerId", sourceDiner.dinerId.toString())
                // isAdd is 1 when the diner is not yet followed and 0 to cancel, judged from
                // isFollowing at the moment of the click.
                if (sourceDiner.isFollowing == 0) {
                    bonRPsAdapter.addBodyParameter("isAdd", "1")
                } else {
                    bonRPsAdapter.addBodyParameter("isAdd", "0")
                }
                // Without a user id, no request is sent and the onboarding screen opens instead.
                val userEntity = Constant.getUserEntity()
                if (StringUtil.isEmpty(userEntity.userId)) {
                    val intent = Intent(mContext, OnboardStepTwoActivity::class.java)
                    mContext.startActivity(intent)
                } else {
                    HttpUtil.postData(mContext, "/follow/followOrCancel.json", bonRPsAdapter, object : HttpUtil.HttpCallbackAdapter() {
                        @Throws(JSONException::class)
                        override fun parseJsonData(content: String) {
                            // bound is false if the view was rebound to another item while the
                            // request was in flight; the model below is still updated, but the
                            // view is left alone.
                            val bound = helper.getView<TextView>(R.id.home_diner_follow).getTag(R.id.home_diner_follow) === sourceDiner
                            if (sourceDiner.isFollowing == 0) {
                                sourceDiner.isFollowing = 1

                                // A pending request (followStatus 2) that is accepted becomes
                                // mutual: for example, followStatus 2 with isFollowing 0 ends as
                                // isFollowing 1, followStatus 3 and isChat 1, and the button shows
                                // the message label.
                                if (sourceDiner.followStatus == 2) {
                                    sourceDiner.followStatus = 3
                                    sourceDiner.isChat = 1
                                } else {
                                    sourceDiner.followStatus = 1
                                }
                                if (bound && sourceDiner.isChat == 1) {
                                    helper.getView<TextView>(R.id.home_diner_follow)?.setBackgroundResource(R.drawable.bg_home_chat)
                                    helper.getView<TextView>(R.id.home_diner_follow)?.setText(R.string.message_bt)
                                } else if (bound) {
                                    val homeDinerFollow = helper.getView<TextView>(R.id.home_diner_follow)
                                    homeDinerFollow.text = mContext.getString(R.string.add_friend_after)
                                    homeDinerFollow.setBackgroundResource(R.drawable.bg_following)
                                }
                            } else {
                                // Unfollowing only clears isFollowing; followStatus and isChat
                                // keep their values. The button takes the level background as in
                                // convert, with the LoginSixComplexest005 label.
                                sourceDiner.isFollowing = 0
                                if (bound) {
                                val homeDinerFollow = helper.getView<TextView>(R.id.home_diner_follow)
                                homeDinerFollow.text = mContext.getString(R.string.LoginSixComplexest005)
                                when (sourceDiner.userLevel) {
                                    1 -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_one)
                                    2 -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_two)
                                    3 -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_three)
                                    4 -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_four)
                                    5 -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_five)
                                    6 -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_six)
                                    else -> helper.getView<TextView>(R.id.home_diner_follow).setBackgroundResource(R.drawable.follow_level_one)
                                }
                                }
                            }
                            // The JSON is parsed only after the model has changed, so the follow
                            // state is already updated if a JSONException is thrown here; any
                            // resultObject is turned into an EmblemBaseVo for BadgeUtil.showBadge
                            // before the base handler runs.
                            val jsonObject = JSONObject(content)
                            val emblemBaseVo = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"), EmblemBaseVo::class.java)
                            BadgeUtil.showBadge(mContext, emblemBaseVo)
                            super.parseJsonData(content)
                        }
                    }, false, true)
                }
            }
        }
    }
}
