/*
 * Binds a user suggestion row of prompt_people_item: an AvatarView built from the
 * SearchListModel's user, then title and secTitle from contentVo. Each convert builds a fresh
 * UserBeanBuilder and hands it to the avatar, so the avatar is driven only by the current row's
 * user. Both text fields go through SearchTextColorUtil with the keyword stored under
 * "search_key".
 */
package com.quasarex.newkotlin.search.provider

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.search.model.prompt.SearchListModel
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.SearchTextColorUtil
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView

class PromptUserItemProvider : BaseItemProvider<SearchListModel, BaseViewHolder>() {

    /**
     * Type 2 among this package's SearchListModel providers; it has to differ from 1, 3, 4 and 5
     * so rows route here alone.
     */
    override fun viewType(): Int {
        return 2
    }

    override fun layout(): Int {
        return R.layout.prompt_people_item
    }

    override fun convert(helper: BaseViewHolder, data: SearchListModel, position: Int) {
        var keyword = SPUtil.getInstance(mContext).getValue("search_key", "")
        // Level, status icon and id are always set; without a head image the avatar shows its
        // placeholder, so a recycled row keeps nothing of the person it showed before.
        if (!TextUtils.isEmpty(data.user.headImage)) {
            // The two builder chains differ only in setHeadImg; userId is passed through toString,
            // so the builder always receives text.
            helper.getView<AvatarView>(R.id.iv_icon).setUserBean(
                UserBeanBuilder()
                    .setHeadImg(data.user.headImage)
                    .setUserLevel(data.user.level)
                    .setUserId(data.user.userId.toString())
                    .setUserStatusIcon(data.user.userStatusIcon)
            )
        } else {
            helper.getView<AvatarView>(R.id.iv_icon).setUserBean(
                UserBeanBuilder()
                    .setUserLevel(data.user.level)
                    .setUserId(data.user.userId.toString())
                    .setUserStatusIcon(data.user.userStatusIcon)
            )
        }
        if (!TextUtils.isEmpty(data.contentVo.title)) {
            (helper.getView<View>(R.id.tv_title) as TextView).text = SearchTextColorUtil.matcherSearchTitle(data.contentVo.title,keyword)
        }
        // secTitle is cleared when empty so a reused holder does not keep another user's second
        // line.
        if (!TextUtils.isEmpty(data.contentVo.secTitle)) {
            (helper.getView<View>(R.id.tv_secTitle) as TextView).text = SearchTextColorUtil.matcherSearchTitle(data.contentVo.secTitle,keyword)
        } else {
            (helper.getView<View>(R.id.tv_secTitle) as TextView).text = ""
        }
    }
}
