/*
 * Binds one user comment per row: the avatar and name come from the comment's source diner,
 * followed by the body text, the hide/reply action buttons chosen by canHideOrComment, the
 * hide-button label chosen by isHide, and a preview of only the first reply. BaseQuickAdapter
 * calls convert for each visible position and reuses holders. Each branch therefore writes the
 * views it governs, so a recycled row never shows the previous item's state. The hide and reply
 * buttons are registered as child clicks, and the host receives them with the row position through
 * the adapter's item-child click listener.
 */
package com.quasarex.newkotlin.article.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.article.model.UserCommentVo
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView

class CommentAdapter(layoutResId:Int,data:MutableList<UserCommentVo>):
        BaseQuickAdapter<UserCommentVo,BaseViewHolder>(layoutResId,data){

    override fun convert(helper: BaseViewHolder, item: UserCommentVo) {
        // The clicks are routed to the adapter's child click listener rather than handled here, so
        // the host decides what hiding or replying does.
        helper.addOnClickListener(R.id.tv_hide_button)
        helper.addOnClickListener(R.id.tv_reply_button)
        // Avatar and name come from the source diner, and are cleared when there is none.
        item.sourceDinerVo?.let {commentVo->

            helper.getView<AvatarView>(R.id.at_comment_head).setUserBean(
                    UserBeanBuilder()
                            .setHeadImg(commentVo.headImage)
                            .setUserLevel(commentVo.userLevel)
                            .setUserId(commentVo.dinerId.toString())
                            .setUserStatusIcon(commentVo.userStatusIcon)
            )

            helper.getView<TextView>(R.id.tv_comment_name).text = commentVo.userName
        } ?: run {
            // An empty UserBeanBuilder resets the avatar, so a recycled row does not keep another
            // user's image.
            helper.getView<AvatarView>(R.id.at_comment_head).setUserBean(UserBeanBuilder())
            helper.getView<TextView>(R.id.tv_comment_name).text = ""
        }

        helper.getView<TextView>(R.id.tv_comment).text = item.content

        //该条评论是否可隐藏
        if(item.canHideOrComment == 1){
            // A value of 1 allows both actions, so the row and both buttons are shown.
            helper.getView<LinearLayout>(R.id.ll_reply_action).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_hide_button).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_reply_button).visibility = View.VISIBLE
        } else if (item.canHideOrComment == 2) {
            // A value of 2 allows hiding only, so the reply button is GONE while the row stays
            // visible.
            helper.getView<LinearLayout>(R.id.ll_reply_action).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_hide_button).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_reply_button).visibility = View.GONE
        } else {
            // Any other value, 0 included, hides the whole action row. The child buttons keep
            // their earlier visibility but cannot show while their parent is GONE.
            helper.getView<LinearLayout>(R.id.ll_reply_action).visibility = View.GONE
        }

        // An isHide of 1 labels the button with show_comment. Any other value labels it with
        // hide_comment.
        if(item.isHide == 1){
            helper.getView<TextView>(R.id.tv_hide_button).text = mContext.getString(R.string.show_comment);
        } else {
            helper.getView<TextView>(R.id.tv_hide_button).text = mContext.getString(R.string.hide_comment);
        }

        // A null or empty reply list hides the reply row. Otherwise only element 0 is shown.
        if(item.userReplyVoList != null && item.userReplyVoList.isNotEmpty()) {
            helper.getView<LinearLayout>(R.id.ll_reply).visibility = View.VISIBLE
            // A null or empty name is written as "" so the recycled TextView is cleared instead of
            // keeping an old name.
            if (!TextUtils.isEmpty(item.userReplyVoList[0].sourceDinerVo.userName)) {
                helper.getView<TextView>(R.id.tv_reply_name).text = item.userReplyVoList[0].sourceDinerVo.userName
            } else {
                helper.getView<TextView>(R.id.tv_reply_name).text = ""
            }

            if (!TextUtils.isEmpty(item.userReplyVoList[0].content)) {
                helper.getView<TextView>(R.id.tv_reply).text = item.userReplyVoList[0].content
            } else {
                helper.getView<TextView>(R.id.tv_reply).text = ""
            }
        } else {
            helper.getView<LinearLayout>(R.id.ll_reply).visibility = View.GONE
        }
    }
}
