/*
 * Binds one Body per card in a people list. It loads the main photo with Glide, fills two nested
 * lists (avatars and open-to icons) and the text fields, and wires the photo and follow button.
 * When a diner has more than one avatar, tapping the photo cycles through them and keeps each
 * avatar's selected flag and the avatar strip in step; otherwise tapping opens the profile screen.
 * The follow button opens a private chat or posts a follow or cancel request, then changes the
 * diner object in place. tvFollow.tag records which diner the row currently shows, so the async
 * reply only touches the button while that is still true.
 */
package com.quasarex.newkotlin.meet.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.home.adapter.AvatarListAdapter
import com.quasarex.newkotlin.home.model.Body
import com.quasarex.newkotlin.profile.adapter.OpenToPropertyAdapter
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.ProfileSeeMoreActivity
import com.quasarex.newkotlin.chat.view.PrivateLetterActivity
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity

import core.util.BadgeUtil
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.ScreenUtil
import core.util.StringUtil

import com.quasarex.core.bean.vo.EmblemBaseVo

import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONException
import org.json.JSONObject

/**
 * Rows are bound from the Body list handed to BaseQuickAdapter, using the item layout passed in as
 * layoutResId.
 */
class MeetPeopleAdapter(layoutResId: Int, data: List<Body>) : BaseQuickAdapter<Body, BaseViewHolder>(layoutResId,data) {

    /**
     * Shared by every Glide load in this adapter, so the placeholder shows while each photo loads
     * and image swaps appear without a fade.
     */
    val options = RequestOptions()
            .centerCrop()
            .dontAnimate()
            .placeholder(R.mipmap.default_profile_big)

    /**
     * Runs on every bind, including recycled holders, so each view gets a value or visibility on
     * both branches to clear state left by an earlier row.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: Body?) {
        //组件初始化
        val ivContent = helper.getView<ImageView>(R.id.iv_content_image)
        val tvName = helper.getView<TextView>(R.id.name)
        val ivGender = helper.getView<ImageView>(R.id.tv_gender)
        val tvAge = helper.getView<TextView>(R.id.tv_age)
        val tvDistance = helper.getView<TextView>(R.id.tv_distance)
        val tvCity = helper.getView<TextView>(R.id.tv_city)
        val tvFollow = helper.getView<TextView>(R.id.home_diner_follow)
        val tvSimilar =  helper.getView<TextView>(R.id.home_diner_similar)
        val ryOpenIcon =  helper.getView<RecyclerView>(R.id.ry_open_icon)
        val ryAvatar =  helper.getView<RecyclerView>(R.id.ry_avatar)

        // Used both as the card margin and to work out the photo width that splits taps into left
        // and right halves.
        val dip2px = ScreenUtil.dip2px(mContext,15f)
        // Clicks on these two views reach the adapter's child-click listener rather than being
        // handled here.
        helper.addOnClickListener(R.id.ll_detail)
        helper.addOnClickListener(R.id.ll_detail_two)
        val diner = item?.sourceDiner
        // The async follow callback later compares this tag by identity to tell whether the row
        // was rebound to another diner.
        tvFollow.tag = diner
        // Falls back to headImage when there are no avatars or the first avatar has an empty
        // value. Both branches pass 960, 960 and 90 to the same URL helper.
        if(diner?.avatarList==null || diner.avatarList.size<=0 || TextUtils.isEmpty(diner.avatarList!![0].value)){
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(diner?.headImage,"960", "960", 90)).apply (options).into(ivContent)

        }else{
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(diner.avatarList[0].value,"960", "960", 90)).apply (options).into(ivContent)
        }
        // Example: on a 1080 px wide screen with 15 dp = 45 px, picWidth is 990, so taps with x
        // below 495 go back.
        val picWidth = ScreenUtil.getScreenWidth(mContext) - dip2px*2
        // Local to this bind and captured by the touch listener, so the photo index restarts at 0
        // whenever the row is rebound.
        var currentImage = 0
        var aAdapter: AvatarListAdapter? =null
        val avatarList = diner?.avatarList
        // The strip only appears when there is something to cycle through, meaning two or more
        // avatars.
        if (avatarList!=null && avatarList.size >1) {
            aAdapter = AvatarListAdapter(R.layout.adapter_avatar, avatarList)

            ryAvatar.adapter = aAdapter
            ryAvatar.visibility = View.VISIBLE
        }else{
            ryAvatar.visibility = View.GONE
        }
        if(diner?.avatarList!=null && diner.avatarList.size>1){
            // Returns true for every event, so no click reaches ivContent. Only ACTION_UP moves to
            // another image.
            ivContent.setOnTouchListener(object: View.OnTouchListener{
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    if(diner?.avatarList!=null && (diner?.avatarList?.size as Int)>1) {
                        if (event.action == MotionEvent.ACTION_UP) {
                            // The left half steps back and the right half steps forward, wrapping
                            // at both ends. Example: with 3 avatars at index 0, a left tap moves
                            // to 2. A right tap at 2 moves to 0.
                            if (event.x < picWidth / 2) {
                                if (currentImage == 0) {
                                    currentImage = (diner?.avatarList?.size as Int) - 1
                                } else {
                                    currentImage--
                                }
                            } else {
                                if (currentImage == ((diner?.avatarList?.size as Int) - 1)) {
                                    currentImage = 0
                                } else {
                                    currentImage++
                                }
                            }
                            // Exactly one avatar ends up with selected = 1, which the refreshed
                            // strip uses to mark the current image.
                            for (i in 0 until (diner?.avatarList?.size as Int)) {
                                if (i == currentImage) {
                                    diner?.avatarList?.get(i)!!.selected = 1
                                } else {
                                    diner?.avatarList?.get(i)!!.selected = 0
                                }
                            }
                            aAdapter!!.notifyDataSetChanged()
                            // Later images load through parseUrl, not the 960-size helper used for
                            // the first image.
                            Glide.with(mContext).load(ImageUtil.parseUrl(diner?.avatarList?.get(currentImage)?.value)).apply (options).into(ivContent)

                        }
                    }
                    return true
                }

            })
        }else{
            // A listener that returns false lets the click through. It replaces any consuming
            // listener left from an earlier bind of this recycled view.
            ivContent.setOnTouchListener {view, event ->false  }
            ivContent.setOnClickListener(object:View.OnClickListener{
                override fun onClick(view: View?) {
                    // If diner is null, the profileId passed is the string "null".
                    AnkoInternals.internalStartActivity(mContext, ProfileSeeMoreActivity::class.java,arrayOf("profileId" to diner?.dinerId.toString()))
                }
            })
        }

        tvName.text = diner?.userName
        if(diner?.gender == null){
            ivGender.visibility = View.GONE
        }else{
            ivGender.visibility = View.VISIBLE

            // Only gender 0 gets the female icon. Any other value gets the male icon.
            if(diner?.gender == null || diner?.gender !=0){
                ivGender.setImageResource(R.drawable.icon_profile_male)
            }else{
                ivGender.setImageResource(R.drawable.icon_profile_female)
            }
        }
        val cardView = helper.getView<CardView>(R.id.card_view)
        // Only the last row gets the full bottom margin. Every other row keeps a 3 px bottom gap.
        if(helper.layoutPosition == mData.size-1){
            CommonUtils.setMargins(cardView,dip2px,dip2px,dip2px,dip2px)
        }else{
            CommonUtils.setMargins(cardView,dip2px,dip2px,dip2px,3)

        }
       val  openToProperty = item?.sourceDiner?.openToProperty
        if(openToProperty != null && openToProperty.openToList!=null && openToProperty.openToList!!.size>0){
            val oAdapter = OpenToPropertyAdapter(R.layout.adapter_open_property,openToProperty.openToList, 0)
            ryOpenIcon.adapter = oAdapter
            ryOpenIcon.visibility = View.VISIBLE
        }else{
            // INVISIBLE keeps the row height the same whether or not icons exist.
            ryOpenIcon.visibility = View.INVISIBLE
        }


        //初始化follow 状态
        if (diner != null && diner.isChat == 0) {

            if (diner.isFollowing == 1) {
                val follow = helper.getView<TextView>(R.id.home_diner_follow)
                follow.text=mContext.getString(R.string.LoginSixComplexest003)
                follow.setBackgroundResource(R.drawable.bg_following)
            } else {
                val follow = helper.getView<TextView>(R.id.home_diner_follow)
                follow.text=mContext.getString(R.string.LoginSixComplexest005)
                follow.setBackgroundResource(R.drawable.follow_level_three)
            }
        } else {
            val follow = helper.getView<TextView>(R.id.home_diner_follow)
            if(follow!=null)
                follow!!.setBackgroundResource(R.drawable.bg_home_chat)
            val action = helper.getView<TextView>(R.id.home_diner_follow)
            if(action!=null)
                action!!.setText(R.string.message_bt)
        }

        // The button is hidden for the user's own card but still takes space.
        if (diner != null  && diner.isDinerSelf == 1) {
            val follow = helper.getView<TextView>(R.id.home_diner_follow)
            follow.visibility = View.INVISIBLE

        }else{
            val follow = helper.getView<TextView>(R.id.home_diner_follow)
            follow.visibility = View.VISIBLE
        }
        // A literal "null" string counts as a missing age.
        if(!TextUtils.isEmpty(diner?.age) && diner?.age!="null"){
            tvAge.text = diner?.age
            tvAge.visibility = View.VISIBLE
        }else{
            tvAge.visibility = View.INVISIBLE
        }

        if(!TextUtils.isEmpty(diner?.distance)){
            tvDistance.text = diner?.distance
            tvDistance.visibility = View.VISIBLE
        }else{
            tvDistance.visibility = View.INVISIBLE
        }
        // A blank or whitespace-only nation hides the city view completely.
        val nation = diner?.nation?.toString() ?: ""
        if(!TextUtils.isEmpty(nation.trim())){
            tvCity.visibility = View.VISIBLE
            if(PublicApplication.getInstance().lang == "1"){
                tvCity.text = diner?.nation
            }else{
                tvCity.text = diner?.nation
            }
        }else{
            tvCity.visibility = View.GONE
        }

        if(!TextUtils.isEmpty(item?.recommendText)){
            tvSimilar.text = item?.recommendText
            tvSimilar.visibility = View.VISIBLE
        }else{
            tvSimilar.visibility = View.INVISIBLE
        }




        // The listener captures this bind's diner and helper, so it acts on the diner the row
        // showed when it was bound.
        tvFollow.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                    // Chat mode skips the network request and goes straight to the private letter
                    // screen.
                    if(diner?.isChat == 1){
                    AnkoInternals.internalStartActivity(mContext,PrivateLetterActivity::class.java,arrayOf("targetDinerId" to diner?.dinerId.toString()))
                }else{
                    val params = BonRPsAdapter()
                    params.addBodyParameter("followDinerId", diner?.dinerId.toString())
                    // isAdd is "1" only when the diner is not currently followed. Otherwise the
                    // request cancels.
                    if(diner != null && diner!!.isFollowing == 0)
                        params.addBodyParameter("isAdd", "1")
                    else
                        params.addBodyParameter("isAdd", "0")
                    // Without a logged-in user id, the onboarding screen opens and no request is
                    // sent.
                    if(StringUtil.isEmpty(Constant.getUserEntity().userId)){
                        mContext.startActivity(Intent(mContext, OnboardStepTwoActivity::class.java))
                    }else {
                        HttpUtil.postData(mContext, "/follow/followOrCancel.json", params, object :HttpUtil.HttpCallbackAdapter() {
                            @Throws(JSONException::class)
                            override fun parseJsonData(content: String) {
                                // If the row was recycled for another item, the diner's flags
                                // still change below, but its button is left alone.
                                val stillBound = tvFollow.tag === diner
                                // Branches on isFollowing as it is when the response arrives, then
                                // flips it.
                                if (diner != null && diner!!.isFollowing == 0) {
                                    diner!!.isFollowing = 1
                                    // A followStatus of 2 becomes 3 and turns on chat, so the
                                    // button switches to chat style instead of following.
                                    if(diner!!.followStatus == 2){
                                        diner?.followStatus = 3
                                        diner?.isChat = 1
                                    }
                                    if(diner!!.isChat == 1){
                                        val follow =
                                                helper.getView<TextView>(R.id.home_diner_follow)
                                        if(follow!=null && stillBound)
                                            follow!!.setBackgroundResource(R.drawable.bg_home_chat)
                                        val action =
                                                helper.getView<TextView>(R.id.home_diner_follow)
                                        if(action!=null && stillBound)
                                            action!!.setText(R.string.message_bt)
                                    }else if(stillBound){
                                        val button = helper.getView<TextView>(R.id.home_diner_follow)
                                        button.text= mContext.getString(R.string.LoginSixComplexest003)
                                        button.setBackgroundResource(R.drawable.bg_following)
                                    }
                                } else {
                                    // The cancel branch restores the plain follow look when the
                                    // row is still bound.
                                    diner?.isFollowing = 0
                                    if(stillBound) {
                                        val button = helper.getView<TextView>(R.id.home_diner_follow)
                                        button.text=mContext.getString(R.string.LoginSixComplexest005)
                                        button.setBackgroundResource(R.drawable.follow_level_three)
                                    }
                                }
                                // Runs whether or not the row is still bound. JSONObject throws
                                // JSONException on malformed content, which this method declares.
                                val badgeBaseVo = GsonUtil.getGson().fromJson(JSONObject(content).optString("resultObject"), EmblemBaseVo::class.java)
                                BadgeUtil.showBadge(mContext,badgeBaseVo)
                                // The base adapter's handling runs only after the local model and
                                // button updates.
                                super.parseJsonData(content)
                            }
                        }, false, true)
                    }
                }
            }

        })

    }

}
