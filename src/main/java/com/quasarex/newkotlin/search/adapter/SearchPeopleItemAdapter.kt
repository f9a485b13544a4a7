/*
 * Binds each person from a people search into a reused row: an avatar built from the user's level,
 * id, power status, status icon and optional head image, then the name, review count, nation and a
 * follow icon. The follow icon's id is registered as a child click target, so taps on it reach the
 * adapter's item-child click listener.
 */
package com.quasarex.newkotlin.search.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.people.Result
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView

class SearchPeopleItemAdapter(layoutResId: Int, data: List<Result>) : BaseQuickAdapter<Result, BaseViewHolder>(layoutResId,data) {

    override fun convert(helper: BaseViewHolder, item: Result) {
        helper.addOnClickListener(R.id.people_item_follow_tv)
        // The avatar gets the head image only when one exists. The diner id is passed as a string.
        if (!TextUtils.isEmpty(item.headImage)) {
            helper.getView<AvatarView>(R.id.iv_icon).setUserBean(UserBeanBuilder()
                .setHeadImg(item.headImage).setUserLevel(item.level)
                .setUserId(item.dinerId.toString()).setPowerStatus(item.powerStatus)
                .setUserStatusIcon(item.userStatusIcon))
        } else {
            helper.getView<AvatarView>(R.id.iv_icon).setUserBean(UserBeanBuilder()
                .setUserLevel(item.level)
                .setUserId(item.dinerId.toString()).setPowerStatus(item.powerStatus)
                .setUserStatusIcon(item.userStatusIcon))
        }
        // An empty or missing name is written as blank, so a reused row does not keep the previous
        // person's name.
        if (!TextUtils.isEmpty(item.userName)) {
            helper.getView<TextView>(R.id.people_item_name_tv).text = item.userName
        } else {
            helper.getView<TextView>(R.id.people_item_name_tv).text = ""
        }
        // The review count is always shown as the text of its number, so zero shows as 0.
        helper.getView<TextView>(R.id.people_item_review_tv).text = item.reviewAmount.toString()
        // A missing nation uses INVISIBLE rather than GONE, so the view keeps its space in the
        // layout.
        if (!TextUtils.isEmpty(item.nation)) {
            helper.getView<TextView>(R.id.people_item_country_tv).text = item.nation
            helper.getView<TextView>(R.id.people_item_country_tv).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.people_item_country_tv).visibility = View.INVISIBLE
        }

        // Only isFollowing 1 shows the on icon; any other value, including 0, shows the off icon.
        if(item.isFollowing==1){
            helper.getView<ImageView>(R.id.people_item_follow_tv).setImageResource(R.drawable.feed_popular_follow_on)
        }else{
            helper.getView<ImageView>(R.id.people_item_follow_tv).setImageResource(R.drawable.feed_popular_follow_off)
        }
    }
}
