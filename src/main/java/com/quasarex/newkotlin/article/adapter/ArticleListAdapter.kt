/*
 * Binds one UserArticle to an article card: a cover image sized to the screen, a status overlay,
 * the author avatar, title, date, likes and a theme list. The targetId passed in picks two modes:
 * null or "0" shows the author avatar, and "-1" shows the full publishDate instead of simpleDate.
 * Clicks on three child views go to the adapter's child-click listener. Every visibility and text
 * is set in both branches, so a recycled card never keeps the previous item's state.
 */
package com.quasarex.newkotlin.article.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.article.model.UserArticle
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView

import core.util.ImageUtil
import core.util.ScreenUtil

/**
 * targetId is only compared with null, "0" and "-1"; any other value hides the avatar and shows
 * the short date.
 */
class ArticleListAdapter(layoutResId: Int, data: List<UserArticle>, private val targetId: String?) :
    BaseQuickAdapter<UserArticle, BaseViewHolder>(layoutResId, data) {

    override fun convert(
        helper: BaseViewHolder,
        item: UserArticle
    ) {
        // These IDs are reported through the adapter's OnItemChildClickListener, which the host
        // sets up and which tells the extra-info, like and delete taps apart.
        helper.addOnClickListener(R.id.tv_extra_info)
        helper.addOnClickListener(R.id.ll_like)
        helper.addOnClickListener(R.id.tv_delete_article)
        val requestOptions = RequestOptions().dontAnimate()
        // Example: a screen width of 1080 px with dip2px(30) at density 3 (90 px) gives a width of
        // 990 px and a height of 990 / 1.6 = 618 px.
        val weight: Int = ScreenUtil.getScreenWidth(mContext)
        val iv_content_image = helper.getView<ImageView>(R.id.iv_content_image)
        val cardLayoutParams = iv_content_image.layoutParams
        cardLayoutParams.width = weight - ScreenUtil.dip2px(mContext, 30f)
        cardLayoutParams.height = (cardLayoutParams.width * 1.0 / 1.6).toInt()
        iv_content_image.layoutParams = cardLayoutParams
        val tv_status = helper.getView<TextView>(R.id.tv_status)
        // The status view gets the same LayoutParams object as the image, so both share exactly
        // the same size.
        tv_status.layoutParams = cardLayoutParams
        val sourceDinerVo = item.sourceDinerVo
        if (sourceDinerVo != null) {
            // The avatar shows only when the article has a source diner and the list is not scoped
            // to a target, that is, when targetId is null or "0".
            if (targetId == null || targetId == "0") {
                helper.getView<AvatarView>(R.id.diner_icon)
                    .visibility = View.VISIBLE
                helper.getView<AvatarView>(R.id.diner_icon)
                    .setUserBean(
                        UserBeanBuilder()
                            .setHeadImg(
                                sourceDinerVo.headImage
                            )
                            .setUserLevel(
                                sourceDinerVo.userLevel
                            )
                            .setUserId(
                                sourceDinerVo.dinerId.toString()
                            )
                            .setUserStatusIcon(
                                sourceDinerVo.userStatusIcon
                            )
                    )
            } else {
                helper.getView<AvatarView>(R.id.diner_icon)
                    .visibility = View.GONE
            }
        } else {
            helper.getView<AvatarView>(R.id.diner_icon)
                .visibility = View.GONE
        }
        // The cover is requested at 1000×625 from parsePicSizeAndURL, which keeps the card's 1.6
        // aspect ratio.
        Glide
            .with(mContext)
            .load(
                ImageUtil.parsePicSizeAndURL(
                    item.coverPath,
                    1000,
                    625
                )
            )
            .apply(requestOptions)
            .into(helper.getView<ImageView>(R.id.iv_content_image))
        // An empty string is set in the else branch so a recycled view does not show the previous
        // item's status.
        if (!TextUtils.isEmpty(item.statusStr)) {
            helper.setText(
                R.id.tv_status,
                item.statusStr
            )
        } else {
            helper.setText(
                R.id.tv_status,
                ""
            )
        }
        // The last card gets a larger bottom margin
        if (helper.layoutPosition == data.size - 1) {
            // The margins are left 15, top 10 and right 15 dp, with a bottom of 15 dp on the last
            // card and 5 dp elsewhere. Both branches set them because recycled cards would
            // otherwise keep the last card's margin.
            CommonUtils.setMargins(
                helper.getView(R.id.card_view),
                ScreenUtil.dip2px(mContext, 15f),
                ScreenUtil.dip2px(mContext, 10f),
                ScreenUtil.dip2px(mContext, 15f),
                ScreenUtil.dip2px(mContext, 15f)
            )
        } else {
            CommonUtils.setMargins(
                helper.getView(R.id.card_view),
                ScreenUtil.dip2px(mContext, 15f),
                ScreenUtil.dip2px(mContext, 10f),
                ScreenUtil.dip2px(mContext, 15f),
                ScreenUtil.dip2px(mContext, 5f)
            )
        }
        // Own articles show the extra-info button and Delete, and hide likes and themes. The theme
        // list is still made visible below if themeList is non-empty.
        if (item.isMyself == 1) {
            helper.getView<ImageView>(R.id.tv_extra_info)
                .visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_delete_article).visibility = View.VISIBLE
            helper.getView<RecyclerView>(R.id.ry_theme).visibility = View.GONE
            helper.getView<LinearLayout>(R.id.ll_like).visibility = View.GONE
        } else {
            // This branch leaves ry_theme alone; its visibility is decided at the end from
            // themeList.
            helper.getView<ImageView>(R.id.tv_extra_info)
                .visibility = View.GONE
            helper.getView<TextView>(R.id.tv_delete_article).visibility = View.GONE
            helper.getView<LinearLayout>(R.id.ll_like)
                .visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(item.headline)) {
            helper.getView<TextView>(R.id.tv_title).text = item.headline
        } else {
            // With no headline, the card shows its adapter position as the title, for example "3".
            helper.getView<TextView>(R.id.tv_title)
                .text = helper.adapterPosition.toString()
        }
        if (!TextUtils.isEmpty(item.publishDate)) {
            // Only "-1" shows the full publishDate in the subtitle. Every other targetId, null
            // included, shows the shorter simpleDate.
            if (targetId != "-1") {
                helper.getView<TextView>(R.id.tv_subtitle)
                    .visibility = View.GONE
                helper.getView<TextView>(R.id.tv_publish_date)
                    .visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_publish_date).text = item.simpleDate
            } else {
                helper.getView<TextView>(R.id.tv_subtitle)
                    .visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_publish_date)
                    .visibility = View.GONE
                helper.getView<TextView>(R.id.tv_subtitle).text = item.publishDate
            }
        } else {
            // An empty publishDate hides both the subtitle and the date.
            helper.getView<TextView>(R.id.tv_subtitle)
                .visibility = View.GONE
            helper.getView<TextView>(R.id.tv_publish_date)
                .visibility = View.GONE
        }
        // isLike equal to 1 shows the yellow icon, and any other value shows the white one.
        if (item.isLike == 1) {
            helper.getView<ImageView>(R.id.iv_like).setImageResource(
                R.mipmap.article_left_like_yellow
            )
        } else {
            helper.getView<ImageView>(R.id.iv_like).setImageResource(
                R.mipmap.article_left_like_white
            )
        }
        // The count is wrapped in parentheses, so 12 shows as "(12)".
        helper.getView<TextView>(R.id.tv_like).text = "(" + item.likeCount + ")"
        val themeSelectRecyclerView: RecyclerView = helper.getView(R.id.ry_theme)
        // A new ThemeSelectAdapter is built on every bind, so the theme list always matches the
        // current item.
        if (item.themeList != null && item.themeList.size > 0) {
            themeSelectRecyclerView.visibility = View.VISIBLE
            themeSelectRecyclerView
                .adapter = ThemeSelectAdapter(
                R.layout.app_adapter_tag_theme,
                item.themeList
            )
        } else {
            themeSelectRecyclerView.visibility = View.GONE
        }
    }
}
