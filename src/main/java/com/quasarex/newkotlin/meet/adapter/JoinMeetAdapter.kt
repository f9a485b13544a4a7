/*
 * Binds each MeetJoinVo into a row with avatar, name, extra-ticket badge, gender icon, two info
 * lines and a follow icon. Tapping the follow icon opens the login screen when the stored user has
 * no id. Otherwise it posts a follow or unfollow request, and on success it updates item.isFollow
 * and the icon. The icon's tag holds the item bound last, so a late response never repaints a row
 * that was recycled for another item.
 */
package com.quasarex.newkotlin.meet.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.core.bean.vo.EmblemBaseVo
import com.quasarex.newkotlin.meet.model.MeetJoinVo
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.widget.CircleImageView
import core.util.BadgeUtil
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.StringUtil
import org.json.JSONException
import org.json.JSONObject

class JoinMeetAdapter(layoutResId: Int, data: List<MeetJoinVo>) : BaseQuickAdapter<MeetJoinVo, BaseViewHolder>(layoutResId, data) {
    /**
     * Shared by every row: the default person image shows until the avatar loads, and no load
     * animation runs.
     */
    private val options = RequestOptions()
            .placeholder(R.mipmap.default_person)
            .dontAnimate()

    override fun convert(helper: BaseViewHolder, item: MeetJoinVo) {
        val joinPeopleIv = helper.getView<CircleImageView>(R.id.join_people_iv)
        val plusTv = helper.getView<TextView>(R.id.join_people_plus_tv)
        val userNameTv = helper.getView<TextView>(R.id.join_people_user_name_tv)
        val genderIv = helper.getView<ImageView>(R.id.join_people_gender)
        val info1Tv = helper.getView<TextView>(R.id.join_people_info1)
        val info2Tv = helper.getView<TextView>(R.id.join_people_info2)
        val followCb = helper.getView<ImageView>(R.id.join_people_follow_cb)

        Glide.with(mContext).load(ImageUtil.parseUrl(item.headImage)).apply(options).into(joinPeopleIv)
        userNameTv.text = item.userName

        // Only amounts above 1 show the badge, with one taken off; an amount of 3 shows "+2", and
        // 1 or less hides it.
        val amount = item.ticketAmount
        if (amount > 1) {
            plusTv.text = "+${amount - 1}"
            plusTv.visibility = View.VISIBLE
        } else {
            plusTv.visibility = View.GONE
        }

        // isFollow -1 hides the follow icon; 0 shows the off image, and any other value shows the
        // on image.
        if (item.isFollow != -1){

            followCb.visibility = View.VISIBLE
            if (item.isFollow!=0){
                followCb.setImageResource(R.drawable.feed_popular_follow_on)
            }else{
                followCb.setImageResource(R.drawable.feed_popular_follow_off)
            }
        }else{
            followCb.visibility = View.GONE
        }

        // Only gender 1 gets the male icon; every other value, including 0, falls through to the
        // female icon.
        if (item.gender==1)
            genderIv.setImageResource(R.drawable.icon_male_yellow)
        else
            genderIv.setImageResource(R.drawable.icon_female_yellow)

        info1Tv.text = item.combineInfo1
        info2Tv.text = item.combineInfo2

        // Records which item this recycled view shows now; the response callback compares against
        // it before repainting.
        followCb.tag = item
        followCb.setOnClickListener {
            var user = Constant.getUserEntity()
            // With an empty user id no request is sent and the login screen opens instead.
            if (StringUtil.isEmpty(user.userId)){
                mContext.startActivity(Intent(mContext,LoginOne::class.java))
            }else{
                var dinerId = item.dinerId
                var post = BonRPsAdapter()
                post.addBodyParameter("followDinerId",dinerId.toString())
                var isAdd : String
                // The request asks for the opposite state: isFollow 0 sends isAdd "1", and any
                // other value sends "0".
                if (item.isFollow==0) {
                    isAdd = "1"
                }else{
                    isAdd = "0"
                }
                post.addBodyParameter("isAdd",isAdd)
                HttpUtil.postData(mContext, "/follow/followOrCancel.json", post,
                        object : HttpUtil.HttpCallbackAdapter() {
                            @Throws(JSONException::class)
                            override fun parseJsonData(content: String) {
                                val result = JSONObject(content)
                                val resultObject = result.optString("resultObject")

                                // resultObject is read as an EmblemBaseVo and handed to BadgeUtil
                                // before the follow state is updated.
                                val vo = GsonUtil.getGson().fromJson(resultObject, EmblemBaseVo::class.java)
                                BadgeUtil.showBadge(mContext, vo)
                                // The item's state is always updated, but the icon changes only if
                                // the view still shows this same item.
                                if (isAdd=="0"){
                                    item.isFollow = 0
                                    if (followCb.tag === item) followCb.setImageResource(R.drawable.feed_popular_follow_off)
                                }else{
                                    item.isFollow = 1
                                    if (followCb.tag === item) followCb.setImageResource(R.drawable.feed_popular_follow_on)
                                }

                                // The base handling runs only after the local state and icon are
                                // updated.
                                super.parseJsonData(content)
                            }
                        }, false, true)
            }
        }
    }
}
