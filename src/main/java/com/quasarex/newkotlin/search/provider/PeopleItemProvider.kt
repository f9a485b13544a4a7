/*
 * Binds a people row in a multi-type search list and handles its follow button. convert fills the
 * avatar, the highlighted title and subtitle, the follow label and a level-based background. A
 * click posts a follow or unfollow request; on success, the callback flips the item's followStatus
 * and updates the label only if the row still holds the same item. It also shows any emblem the
 * response returns. The tag written at the start of convert links the click callback back to the
 * bind.
 */
package com.quasarex.newkotlin.search.provider

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.core.bean.vo.EmblemBaseVo
import com.quasarex.model.LoginUserInfo
import com.quasarex.newkotlin.search.model.all.CompoundSearchResultItem
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.SearchTextColorUtil
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView
import core.util.BadgeUtil
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.StringUtil
import org.json.JSONObject

class PeopleItemProvider : BaseItemProvider<CompoundSearchResultItem, BaseViewHolder>() {
    override fun viewType(): Int {
        return 2
    }

    override fun layout(): Int {
        return R.layout.search_all_people_item
    }

    override fun convert(
        helper: BaseViewHolder,
        data: CompoundSearchResultItem,
        position: Int
    ) {
        //这里设置点击监听
        helper.addOnClickListener(R.id.people_item_follow_tv)
        // The bound item is stored as a tag keyed by the button's own id; the async callback
        // compares this tag by identity to tell whether the row was recycled.
        helper.getView<TextView>(R.id.people_item_follow_tv).setTag(R.id.people_item_follow_tv, data)
        // The key is read from SPUtil under "search_key" on each bind and drives highlighting of
        // both title and subtitle.
        val key = SPUtil.getInstance(mContext).getValue("search_key", "")
        // Both branches pass level, userId and status icon; the head image is only set when
        // present.
        if (!TextUtils.isEmpty(data.user.headImage)) {
            helper.getView<AvatarView>(R.id.iv_icon).setUserBean(
                UserBeanBuilder().setHeadImg(data.user.headImage)
                    .setUserLevel(data.user.level.toInt())
                    .setUserId(data.user.userId.toString())
                    .setUserStatusIcon(data.user.userStatusIcon)
            )
        } else {
            helper.getView<AvatarView>(R.id.iv_icon).setUserBean(
                UserBeanBuilder().setUserLevel(data.user.level.toInt())
                    .setUserId(data.user.userId.toString())
                    .setUserStatusIcon(data.user.userStatusIcon)
            )
        }
        if (!TextUtils.isEmpty(data.contentVo.title)) {
            val title = helper.getView<TextView>(R.id.tv_title)
            title.text =
                SearchTextColorUtil.matcherSearchTitle(data.contentVo.title, key)
        }
        if (!TextUtils.isEmpty(data.contentVo.secTitle)) {
            val secTitle =
                helper.getView<TextView>(R.id.tv_secTitle)
            secTitle.text =
                SearchTextColorUtil.matcherSearchTitle(data.contentVo.secTitle, key)
        } else {
            // Clearing the text on empty keeps a recycled row from showing the previous user's
            // subtitle.
            helper.getView<TextView>(R.id.tv_secTitle).text = ""
        }
        // followStatus 1 shows LoginSixComplexest003 and any other value shows
        // LoginSixComplexest006; the callback below uses the same pairing after a toggle.
        if (data.user.followStatus == 1) {
            helper.getView<TextView>(R.id.people_item_follow_tv)
                .text = mContext.getString(R.string.LoginSixComplexest003)
        } else {
            helper.getView<TextView>(R.id.people_item_follow_tv)
                .text = mContext.getString(R.string.LoginSixComplexest006)
        }
        // Levels 1 through 6 each get their own drawable; any other level, such as 0 or 7, falls
        // back to search_follow_on.
        when (data.user.level) {
            1 -> helper.getView<TextView>(R.id.people_item_follow_tv)
                .setBackgroundResource(R.drawable.follow_level_one)
            2 -> helper.getView<TextView>(R.id.people_item_follow_tv)
                .setBackgroundResource(R.drawable.follow_level_two)
            3 -> helper.getView<TextView>(R.id.people_item_follow_tv)
                .setBackgroundResource(R.drawable.follow_level_three)
            4 -> helper.getView<TextView>(R.id.people_item_follow_tv)
                .setBackgroundResource(R.drawable.follow_level_four)
            5 -> helper.getView<TextView>(R.id.people_item_follow_tv)
                .setBackgroundResource(R.drawable.follow_level_five)
            6 -> helper.getView<TextView>(R.id.people_item_follow_tv)
                .setBackgroundResource(R.drawable.follow_level_six)
            else -> helper.getView<TextView>(R.id.people_item_follow_tv)
                .setBackgroundResource(R.drawable.search_follow_on)
        }

        // A new listener is set on every bind, replacing the old one, so the handler captures this
        // bind's data and helper.
        helper.getView<TextView>(R.id.people_item_follow_tv).setOnClickListener {
            val params = BonRPsAdapter()
            params.addBodyParameter(
                "followDinerId",
                data.user.userId.toString()
            )
            // isAdd is "1" only when followStatus is exactly 0; any other value, such as 1, sends
            // "0", so each click requests the opposite of the current state.
            if (data.user.followStatus == 0) {
                params.addBodyParameter("isAdd", "1")
            } else {
                params.addBodyParameter("isAdd", "0")
            }
            // With an empty user id, no request is sent and the login screen opens instead;
            // followStatus is left unchanged.
            val loginUserInfo: LoginUserInfo = Constant.getUserEntity()
            if (StringUtil.isEmpty(loginUserInfo.userId)) {
                mContext.startActivity(Intent(mContext, LoginOne::class.java))
            } else {
                HttpUtil.postData(mContext,
                    "/follow/followOrCancel.json",
                    params,
                    object : HttpUtil.HttpCallbackAdapter() {
                        // The flip uses followStatus at response time: 0 becomes 1, anything else
                        // becomes 0, which matches the request when nothing changed it in between.
                        override fun parseJsonData(content: String) {
                            val followTv = helper.getView<TextView>(R.id.people_item_follow_tv)
                            // If the row was rebound to another item, only the model is updated
                            // and the label is left alone; the next bind of this item shows the
                            // new status.
                            val stillBound = followTv.getTag(R.id.people_item_follow_tv) === data
                            if (data.user.followStatus == 0) {
                                data.user.followStatus = 1
                                if (stillBound) followTv.text =
                                    mContext.getString(R.string.LoginSixComplexest003)
                            } else {
                                data.user.followStatus = 0
                                if (stillBound) followTv.text =
                                    mContext.getString(R.string.LoginSixComplexest006)
                            }
                            // optString yields an empty string when resultObject is absent;
                            // whatever Gson makes of it is passed straight to BadgeUtil.
                            val json = JSONObject(content)
                            val emblemBaseVo = GsonUtil.getGson().fromJson(
                                json.optString("resultObject"),
                                EmblemBaseVo::class.java
                            )
                            BadgeUtil.showBadge(mContext, emblemBaseVo)
                            // The superclass handler runs last, after the status flip and the
                            // badge.
                            super.parseJsonData(content)
                        }
                    }, false, true
                )
            }
        }
    }

}
