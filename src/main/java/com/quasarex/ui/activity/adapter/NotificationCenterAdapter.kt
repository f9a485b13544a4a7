package com.quasarex.ui.activity.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.ui.activity.account.model.NotifyMessage
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView
import core.util.ImageUtil

class NotificationCenterAdapter(layoutResId: Int, data: MutableList<NotifyMessage.BodyBean.MessageVoListBean>) :
    BaseQuickAdapter<NotifyMessage.BodyBean.MessageVoListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: NotifyMessage.BodyBean.MessageVoListBean?) {
        helper?.addOnClickListener(R.id.tv_notify_item_follow)
        helper?.addOnClickListener(R.id.tv_notify_item_read_more)
        helper?.addOnClickListener(R.id.riv_notify_item_head)

        // With no sourceDinerVo, name and follow button are hidden. The avatar comes from
        // contentImage, or from the default message icon when that is empty.
        if (item?.sourceDinerVo == null) {
            helper?.getView<TextView>(R.id.tv_notify_item_name)?.visibility = View.GONE
            helper?.getView<TextView>(R.id.tv_notify_item_follow)?.visibility = View.GONE
            if (!TextUtils.isEmpty(item?.contentImage)) {
                helper?.getView<AvatarView>(R.id.riv_notify_item_head)?.setUserBean(
                    UserBeanBuilder()
                        .setNoClick(1)
                        .setHeadImg(
                            ImageUtil.parsePNGPicSizeAndURL(
                                item?.contentImage,
                                200,
                                200
                            )
                        )
                )
            } else {
                helper?.getView<AvatarView>(R.id.riv_notify_item_head)?.setUserBean(
                    UserBeanBuilder()
                        .setNoClick(1)
                        .setHeadImg(
                            ImageUtil.parsePNGPicSizeAndURL(
                                "icon/dinermessagedefault.png",
                                200,
                                200
                            )
                        )
                )
            }
        } else {
            helper?.addOnClickListener(R.id.riv_notify_item_head)
            helper?.getView<TextView>(R.id.tv_notify_item_name)?.visibility = View.VISIBLE
            helper?.getView<TextView>(R.id.tv_notify_item_follow)?.visibility = View.VISIBLE
            helper?.setText(R.id.tv_notify_item_name, item.sourceDinerVo.userName)

            // When isChat is 0, the button reflects followStatus: 1 followed, 2 confirm request, 0
            // follow. Any other value leaves the background and text from the view's previous row.
            if (item.sourceDinerVo.isChat == 0) {
                if (item.sourceDinerVo.followStatus == 1) {
                    helper?.getView<TextView>(R.id.tv_notify_item_follow)?.setBackgroundResource(R.drawable.bg_followed)
                    helper?.getView<TextView>(R.id.tv_notify_item_follow)?.setText(R.string.add_friend_after)
                } else if (item.sourceDinerVo.followStatus == 2) {
                    helper?.getView<TextView>(R.id.tv_notify_item_follow)?.setBackgroundResource(R.drawable.be_following)
                    helper?.getView<TextView>(R.id.tv_notify_item_follow)?.setText(R.string.confirm_request)
                } else if (item.sourceDinerVo.followStatus == 0) {
                    helper?.getView<TextView>(R.id.tv_notify_item_follow)?.setBackgroundResource(R.drawable.bg_follow)
                    helper?.getView<TextView>(R.id.tv_notify_item_follow)?.setText(R.string.LoginSixComplexest006)
                }
            } else {
                helper?.getView<TextView>(R.id.tv_notify_item_follow)?.setBackgroundResource(R.drawable.bg_chat)
                helper?.getView<TextView>(R.id.tv_notify_item_follow)?.setText(R.string.message_bt)
            }
            // The avatar carries the diner's level, id and status icon. Both branches pass
            // setNoClick(1).
            helper?.getView<AvatarView>(R.id.riv_notify_item_head)?.setUserBean(
                UserBeanBuilder()
                    .setHeadImg(
                        ImageUtil.parsePNGPicSizeAndURL(
                            item.sourceDinerVo.headImage,
                            200,
                            200
                        )
                    )
                    .setUserLevel(item.sourceDinerVo.userLevel)
                    .setUserId(item.sourceDinerVo.dinerId.toString())
                    .setNoClick(1)
                    .setUserStatusIcon(item.sourceDinerVo.userStatusIcon)
            )
        }

        if (!TextUtils.isEmpty(item?.markText)){
            helper?.getView<TextView>(R.id.tv_notify_item_type)?.visibility= View.VISIBLE
            helper?.setText(R.id.tv_notify_item_type, item?.markText)
        }else{
            // INVISIBLE keeps the label's space, so empty type text does not shift the row.
            helper?.getView<TextView>(R.id.tv_notify_item_type)?.visibility= View.INVISIBLE
        }
        if (!TextUtils.isEmpty(item?.dateString)){
            helper?.getView<TextView>(R.id.tv_notify_item_time)?.visibility= View.VISIBLE
            helper?.setText(R.id.tv_notify_item_time, item?.dateString)
        }else{
            // INVISIBLE keeps the label's space, so an empty date does not shift the row.
            helper?.getView<TextView>(R.id.tv_notify_item_time)?.visibility= View.INVISIBLE
        }

        // Type 34 never shows the title row. Its markInfo goes to the red number view instead.
        if (TextUtils.isEmpty(item?.markInfo)||(item?.type==34)){
            helper?.getView<LinearLayout>(R.id.ll_title)?.visibility= View.GONE
        }else{
            if (TextUtils.isEmpty(item?.markInfo) && TextUtils.isEmpty(item?.markText)){
                helper?.getView<LinearLayout>(R.id.ll_title)?.visibility= View.GONE
            }else{
                helper?.getView<LinearLayout>(R.id.ll_title)?.visibility= View.VISIBLE
            }
            // This is set only when the title row is not hidden by the check above.
            helper?.setText(R.id.tv_notify_item_read_price, item?.markInfo)
        }


        // Empty content leaves both the content text and the read-more visibility as the view last
        // had them.
        if (!TextUtils.isEmpty(item?.content)){
            helper?.setText(R.id.tv_notify_item_content, item?.content)
            val tvContent = helper?.getView<TextView>(R.id.tv_notify_item_content)
            // Show "read more" only once layout is done and the last line is ellipsized
            tvContent?.post(object : Runnable {
                override fun run() {
                    // The layout is null until the TextView has been measured. In that case
                    // read-more stays hidden.
                    val l = tvContent.layout
                    if (l != null) {
                        val lines = l.lineCount
                        // A layout with zero lines leaves read-more as it was.
                        if (lines > 0) {
                            // An ellipsis on the last line means maxLines cut the text, so
                            // read-more is offered.
                            if (l.getEllipsisCount(lines - 1) > 0) {
                                helper?.getView<TextView>(R.id.tv_notify_item_read_more)?.visibility = View.VISIBLE
                            }else{
                                helper?.getView<TextView>(R.id.tv_notify_item_read_more)?.visibility = View.INVISIBLE
                            }
                        }
                    }else{
                        helper?.getView<TextView>(R.id.tv_notify_item_read_more)?.visibility = View.INVISIBLE
                    }
                }
            })

        }

        // Read messages hide both the dot and the number.
        if (item?.alreadyRead==1){
            helper?.getView<View>(R.id.tv_notify_item_redpot)?.visibility = View.INVISIBLE
            helper?.getView<TextView>(R.id.tv_notify_item_red_num)?.visibility = View.INVISIBLE
        }else{
            // Unread messages always show the dot and keep the number hidden. Type 34 also fills
            // the number with markInfo.
            if (item?.type == 34){
                helper?.getView<View>(R.id.tv_notify_item_redpot)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.tv_notify_item_red_num)?.visibility = View.INVISIBLE
                helper?.getView<TextView>(R.id.tv_notify_item_red_num)?.setText(item.markInfo)
            }else{
                helper?.getView<View>(R.id.tv_notify_item_redpot)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.tv_notify_item_red_num)?.visibility = View.INVISIBLE
            }

        }
    }
}
