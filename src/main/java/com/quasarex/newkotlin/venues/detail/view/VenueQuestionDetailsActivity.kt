/*
 * Shows one venue question: it reads questId from the launching intent, posts it to the detail
 * endpoint, fills a header view with the venue, the asker, the follow state, the date and the
 * text, and lists the replies below that header in a RecyclerView. Replies can be marked useful or
 * deleted, and the question can be followed or unfollowed. Each of these actions posts a request,
 * and changes local state and views only when the response code is 1; otherwise it shows the
 * server message. The header sits at adapter position 0, so list index i is drawn at adapter
 * position i + 1.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.base.BaseModel
import com.quasarex.newkotlin.base.BaseVo
import com.quasarex.newkotlin.loadmore.CustomNoFooterLoadView
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils
import com.quasarex.newkotlin.venues.detail.adapter.VenueQuestionDetailsAdapter
import com.quasarex.newkotlin.venues.detail.model.QuestDetailsModel
import com.quasarex.newkotlin.venues.detail.model.VenueReplyVo
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView
import com.quasarex.ui.widget.RoundImageView
import com.quasarex.ui.widget.TitleBar
import core.util.BonRPsAdapter
import core.util.DialogUtils
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.LogUtil
import core.util.StringUtil
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColorResource

/**
 * Serves as its own click listener for the reply and follow buttons, and as the adapter's
 * child-click listener for the delete and useful buttons inside each reply row.
 */
class VenueQuestionDetailsActivity : BaseActivity(), View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * getIntExtra falls back to 0 when the extra is absent, and that 0 is then sent as-is in the
     * detail and follow requests.
     */
    private var questId: Int? = 0
    private var mCurrentPage = 1
    /**
     * Passed by reference to the adapter, so every change made here must be followed by a notify
     * call that adds one for the header.
     */
    var venueReplyList: MutableList<VenueReplyVo> = ArrayList()
    lateinit var venueQuestionDetailsAdapter: VenueQuestionDetailsAdapter
    lateinit var headerView: View
    /**
     * Shared Glide options for the venue thumbnail: a placeholder while loading and no animation.
     */
    val options = RequestOptions().placeholder(R.mipmap.default_squre).dontAnimate()
    /**
     * Follow state from the server: 0 means not followed and 1 means followed, while any other
     * value hides the follow button; it is flipped locally after a successful care request.
     */
    var isCare = 0
    /**
     * Index into venueReplyList of the last tapped row child; deleteReply reads this field after
     * the network round trip instead of taking it as an argument.
     */
    private var itemPosition = 0

    override fun setContentView(): Int {
        return R.layout.activity_question_details
    }

    /**
     * The order matters: initView creates the adapter and headerView that iniListener and initData
     * use, and both are lateinit, so touching them earlier throws.
     */
    override fun init() {
        initView()
        iniListener()
        initData()
    }

    private fun initView() {
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true)
        questId = intent.getIntExtra("questId", 0)
        findViewById<TitleBar>(R.id.title_article).setCenterTxv(getString(R.string.quest_detail_title))
        findViewById<RecyclerView>(R.id.ry_reply)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.ry_reply)?.setHasFixedSize(true)
        venueQuestionDetailsAdapter = VenueQuestionDetailsAdapter(R.layout.venue_reply_item, venueReplyList)
        findViewById<RecyclerView>(R.id.ry_reply)?.adapter = venueQuestionDetailsAdapter
        // Inflated with the RecyclerView as parent for its layout params but not attached; the
        // adapter owns it as the header, which shifts every reply row down by one position.
        headerView = LayoutInflater.from(this).inflate(R.layout.quest_details_header, findViewById<RecyclerView>(R.id.ry_reply), false)
        venueQuestionDetailsAdapter.addHeaderView(headerView)
    }

    private fun iniListener() {
        findViewById<TextView>(R.id.tv_reply).setOnClickListener(this)
        headerView.findViewById<TextView>(R.id.tv_follow).setOnClickListener(this)
        venueQuestionDetailsAdapter.onItemChildClickListener = this
        venueQuestionDetailsAdapter.setLoadMoreView(CustomNoFooterLoadView())
    }

    /**
     * position is used directly as the index into venueReplyList, and position + 1 is used
     * whenever the adapter is notified.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        itemPosition = position
        LogUtil.i("detail_position:$position")
        when (view?.id) {
            R.id.tv_delete -> {
                // The delete request is sent from negativeClick, while positiveClick does nothing.
                DialogUtils.twoBtnDialog(this, getString(R.string.delete_problem), "", getString(R.string.delete_cancel), getString(R.string.delete_sure), object : DialogUtils.TwoBtnDialogCallback {
                    override fun positiveClick(btn: TextView, pos: Int, extra: String) {
                    }

                    override fun negativeClick(btn: TextView) {
                        val id = venueReplyList[position].id
                        val bonAdapter = BonRPsAdapter()
                        bonAdapter.addBodyParameter("id", id.toString())
                        bonAdapter.addBodyParameter("type", "11")
                        deleteReply(bonAdapter)
                    }
                })
            }
            R.id.ll_useful -> {
                val bonAdapter = BonRPsAdapter()
                bonAdapter.addBodyParameter("id", venueReplyList[position].id.toString())
                // Sends 1 when the user has not marked the reply or its count is zero, and 0
                // otherwise; for example, isUsefuled 0 with totalUseful 5 sends 1, and on success
                // the row becomes isUsefuled 1 with a count of 6.
                if ((venueReplyList[position].isUsefuled == 0 || venueReplyList[position].totalUseful == 0)) {
                    bonAdapter.addBodyParameter("isUseful", "1")
                } else {
                    bonAdapter.addBodyParameter("isUseful", "0")
                }
                HttpUtil.postData(this, "@ALAN_NEW@/restaurant/quest/useful", bonAdapter, object : HttpUtil.HttpCallbackAdapter() {
                    override fun parseJsonData(content: String) {
                        val venueQuestMsgBean = Gson().fromJson(content, BaseModel::class.java)
                        if (venueQuestMsgBean != null) {
                            when (venueQuestMsgBean.code) {
                                1 -> {
                                    // The local flip depends only on isUsefuled, and the count
                                    // moves by one in the same direction.
                                    if (venueReplyList[position].isUsefuled == 1) {
                                        venueReplyList[position].isUsefuled = 0
                                        venueReplyList[position].totalUseful -= 1
                                    } else {
                                        venueReplyList[position].isUsefuled = 1
                                        venueReplyList[position].totalUseful += 1
                                    }
                                    // the header view takes adapter position 0
                                    adapter?.notifyItemChanged(position + 1)
                                }
                                else -> showLongToast(venueQuestMsgBean.message)
                            }
                            // Reached only when the response parsed to a non-null object, and only
                            // after the code has been handled.
                            super.parseJsonData(content)
                        }
                    }
                }, true)
            }
        }

    }

    /**
     * Once the server answers code 1, removes the row at itemPosition, which was set by the last
     * onItemChildClick, and notifies position itemPosition + 1 because of the header.
     */
    private fun deleteReply(bonAdapter: BonRPsAdapter) {
        HttpUtil.postData(this, "@ALAN_NEW@/restaurant/quest/remove", bonAdapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                val venueQuestMsgBean = Gson().fromJson(content, BaseVo::class.java)
                if (venueQuestMsgBean != null) {
                    when (venueQuestMsgBean.code) {
                        1 -> {
                            venueReplyList.removeAt(itemPosition)
                            venueQuestionDetailsAdapter.notifyItemRemoved(itemPosition + 1)
                        }
                        else -> showLongToast(venueQuestMsgBean.message)
                    }
                    super.parseJsonData(content)
                }
            }
        }, true)
    }

    /**
     * Loads the question and its replies; onActivityResult calls it again, so it rebuilds the list
     * from scratch rather than appending to it.
     */
    private fun initData() {
        val bonAdapter = BonRPsAdapter()
        bonAdapter.addBodyParameter("questId", questId.toString())
        HttpUtil.postData(this, "@ALAN_NEW@/restaurant/quest/detail", bonAdapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {
                super.parseJsonData(content)
                val venueQuestMsgBean = Gson().fromJson(content, QuestDetailsModel::class.java)
                if (venueQuestMsgBean != null) {
                    // A missing body leaves the screen unchanged, including any replies already
                    // shown.
                    if (venueQuestMsgBean.body == null) return
                    if (venueQuestMsgBean.body.venueVo != null) {
                        val venueVo = venueQuestMsgBean.body.venueVo
                        // Hands the thumbnail to ImageUtil with a size of 200 by 200 before
                        // loading the result into the round image.
                        Glide.with(this@VenueQuestionDetailsActivity).load(ImageUtil.parsePicSizeAndURL(venueVo.thumbnail, "200", "200")).apply(options).into(findViewById<RoundImageView>(R.id.riv_venue_icon))
                        // Values that StringUtil.isJsonEmpty treats as empty leave the layout's
                        // own text in place, here and for the date and content below.
                        if (!StringUtil.isJsonEmpty(venueVo.name)) {
                            findViewById<TextView>(R.id.tv_name).text = venueVo.name
                        }
                        if (!StringUtil.isJsonEmpty(venueVo.cuisine)) {
                            findViewById<TextView>(R.id.tv_cuisine).text = venueVo.cuisine
                        }
                        // Tapping the venue block opens VenuesDetailsActivity, passing
                        // restaurantId as a string under resId.
                        findViewById<LinearLayout>(R.id.ll_venue).setOnClickListener {
                            this@VenueQuestionDetailsActivity.startActivity<VenuesDetailsActivity>("resId" to venueVo.restaurantId.toString())
                        }
                    }
                    if (venueQuestMsgBean.body.dinerVo != null) {
                        val dinerVo = venueQuestMsgBean.body.dinerVo
                        headerView.findViewById<AvatarView>(R.id.av_diner_icon).setUserBean(UserBeanBuilder()
                                .setHeadImg(dinerVo.headImage)
                                .setUserLevel(dinerVo.userLevel)
                                .setUserId(dinerVo.dinerId.toString())
                                .setUserStatusIcon(dinerVo.userStatusIcon))
                        headerView.findViewById<TextView>(R.id.tv_name)?.text = dinerVo.userName
                    }
                    isCare = venueQuestMsgBean.body.isCare!!
                    // Styles the follow button: outlined with main-color text for 0, filled with
                    // white text for 1, and hidden for any other value.
                    when (isCare) {
                        0 -> {
                            headerView.findViewById<TextView>(R.id.tv_follow).visibility = View.VISIBLE
                            headerView.findViewById<TextView>(R.id.tv_follow).backgroundResource = R.drawable.bg_yellow_stroke_little_corners
                            headerView.findViewById<TextView>(R.id.tv_follow).textColorResource = R.color.bg_main
                            headerView.findViewById<TextView>(R.id.tv_follow).text = getString(R.string.quest_follow)
                        }
                        1 -> {
                            headerView.findViewById<TextView>(R.id.tv_follow).visibility = View.VISIBLE
                            headerView.findViewById<TextView>(R.id.tv_follow).backgroundResource = R.drawable.bg_yellow_little_corners
                            headerView.findViewById<TextView>(R.id.tv_follow).textColorResource = R.color.white
                            headerView.findViewById<TextView>(R.id.tv_follow).text = getString(R.string.quest_followed)
                        }
                        else -> {
                            headerView.findViewById<TextView>(R.id.tv_follow).visibility = View.GONE
                        }
                    }
                    if (!StringUtil.isJsonEmpty(venueQuestMsgBean.body.cd)) {
                        headerView.findViewById<TextView>(R.id.tv_date).text = venueQuestMsgBean.body.cd
                    }
                    if (!StringUtil.isJsonEmpty(venueQuestMsgBean.body.content)) {
                        headerView.findViewById<TextView>(R.id.tv_content_reply).text = venueQuestMsgBean.body.content
                    }
                    // Clearing first keeps a reload after a new reply from duplicating rows; a
                    // null or empty replyList leaves only the header.
                    venueReplyList.clear()
                    if (venueQuestMsgBean.body.replyList?.isNotEmpty() == true) venueReplyList.addAll(venueQuestMsgBean.body.replyList!!)
                    venueQuestionDetailsAdapter.notifyDataSetChanged()
                }
            }
        }, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_follow -> {
                val bonAdapter = BonRPsAdapter()
                bonAdapter.addBodyParameter("id", questId.toString())
                // Any value other than 0 sends isCare 0, so 0 sends a follow and 1 sends an
                // unfollow.
                if (isCare == 0) {
                    bonAdapter.addBodyParameter("isCare", "1")
                } else {
                    bonAdapter.addBodyParameter("isCare", "0")
                }
                HttpUtil.postData(this, "@ALAN_NEW@/restaurant/quest/care", bonAdapter, object : HttpUtil.HttpCallbackAdapter() {
                    override fun parseJsonData(content: String) {
                        val venueQuestMsgBean = Gson().fromJson(content, BaseModel::class.java)
                        if (venueQuestMsgBean != null) {
                            when (venueQuestMsgBean.code) {
                                1 -> {
                                    // On success, applies the same style that initData uses for
                                    // the new value.
                                    if (isCare == 1) {
                                        isCare = 0
                                        headerView.findViewById<TextView>(R.id.tv_follow).backgroundResource = R.drawable.bg_yellow_stroke_little_corners
                                        headerView.findViewById<TextView>(R.id.tv_follow).textColorResource = R.color.bg_main
                                        headerView.findViewById<TextView>(R.id.tv_follow).text = getString(R.string.quest_follow)
                                    } else {
                                        isCare = 1
                                        headerView.findViewById<TextView>(R.id.tv_follow).backgroundResource = R.drawable.bg_yellow_little_corners
                                        headerView.findViewById<TextView>(R.id.tv_follow).textColorResource = R.color.white
                                        headerView.findViewById<TextView>(R.id.tv_follow).text = getString(R.string.quest_followed)
                                    }
                                }
                                else -> showLongToast(venueQuestMsgBean.message)
                            }
                            super.parseJsonData(content)
                        }
                    }
                }, true)
            }
            R.id.tv_reply -> {
                // Opens the reply screen with isAsk 0 and this questId; 3002 is the request code
                // that onActivityResult matches.
                this@VenueQuestionDetailsActivity.startActivityForResult<VenueAskOrReplyActivity>(3002, "isAsk" to 0, "questId" to questId)
            }
        }
    }

    /**
     * Only a RESULT_OK answer to request 3002 reloads: the page counter goes back to 1 and
     * initData fetches everything again, including the new reply.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            3002 -> if (resultCode == Activity.RESULT_OK) {
                mCurrentPage = 1
                initData()
            }
        }
    }
}
