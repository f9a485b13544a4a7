/*
 * Shows a popup asking the user to vote like or dislike on a restaurant described by JSON in the
 * content extra. onCreate parses that JSON into bodyBean and resName first, because initView bolds
 * resName and the listeners read bodyBean's restaurantId. Skip posts a skip action and closes the
 * popup. A vote posts the choice, and on success it opens AddReviewActivity and closes; on failure
 * the choice is cleared.
 */
package com.quasarex.ui.activity.popactivity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View

import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.model.UserVotePopbean
import com.quasarex.newkotlin.base.BaseDialogActivity
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.find.AddReviewActivity
import com.quasarex.ui.web.AP

import core.util.BonRPsAdapter
import core.util.HttpUtil
import core.util.LogUtil
import core.util.StringUtil

import kotlinx.android.synthetic.main.open_voting_activity.*

import org.jetbrains.anko.startActivity

class OpenVotingActivity : BaseDialogActivity() {
    /**
     * Restaurant name in the app language, or an empty string when it is absent. It is shown bold
     * in the prompt and passed on to AddReviewActivity.
     */
    private var resName = ""
    private var content = ""
    private lateinit var bodyBean:UserVotePopbean.BodyBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        findViewById<View>(android.R.id.title)?.let { it.visibility = View.GONE }
        setContentView(R.layout.open_voting_activity)
        content = intent.getStringExtra("content")
        initData()
        initView()
        initListener()
    }

    private fun initData() {
        val gson = Gson()
        val votePop = gson.fromJson(content, UserVotePopbean::class.java)
        if (votePop !=null){
            bodyBean = votePop.body.get(0)
            // Only the first body entry is read. Language "0" picks name and any other value picks
            // cnName, and a value that StringUtil.isJsonEmpty flags becomes an empty string.
            resName = if ("0" == PublicApplication.getInstance().lang) {
                if (!StringUtil.isJsonEmpty(bodyBean.name)) bodyBean.name else ""
            } else {
                if (!StringUtil.isJsonEmpty(bodyBean.cnName)) bodyBean.cnName else ""

            }
        }
    }

    private fun initView() {

        //将字体加粗
        val str = String.format(getString(R.string.open_vote), resName)
        val mSpannableString = SpannableString(str)
        val styleSpan = StyleSpan(Typeface.BOLD)
        LogUtil.i("${mSpannableString.indexOf(resName, 0, false)}:openVote:${mSpannableString.indexOf(resName, 0, false) + resName.length}")
        // The bold span covers the first case-sensitive match of resName. If the formatted text
        // were "Vote for Foo now" with resName "Foo", the span would run from 9 to 12. With an
        // empty resName both ends are 0, so no character is bolded.
        mSpannableString.setSpan(styleSpan, mSpannableString.indexOf(resName, 0, false),
                mSpannableString.indexOf(resName, 0, false) + resName.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tv_open_vote.text = mSpannableString
    }

    private fun initListener() {
        tv_open_vote_skip.setOnClickListener {
            val bonRPsAdapter = BonRPsAdapter()
            bonRPsAdapter.addBodyParameter("restaurantId", "${bodyBean.restaurantId}")
            // Both the success and the failure callbacks finish the popup, so a failed skip
            // request still closes it.
            HttpUtil.postData(PublicApplication.mContext, "@ALAN_NEW@/users/user/user-action-skip", bonRPsAdapter, object : HttpUtil.HttpCallbackAdapter() {
                override fun parseJsonData(post: String?) {
                    super.parseJsonData(post)
                    finish()
                }

                override fun onFailure(error: Throwable?, msg: String?): Boolean {

                    finish()
                    return super.onFailure(error, msg)
                }
            })
        }
        // Like sends vote 1 and dislike sends vote 2. When clearCheck runs after a failed vote, it
        // fires this listener again with no checked id. That id matches neither branch, so no
        // second request is sent.
        rg_open_vote.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.rb_open_vote_dislike
                -> {
                    //点击Dislike
                    postVoteAction(2)
                }
                R.id.rb_open_vote_like
                -> {
                    //点击Like
                    postVoteAction(1)
                }

            }
        }
    }

    //点击LIKE和DISLIKE的接口请求
    private fun postVoteAction(vote: Int) {
        val map1 = HashMap<String, String>()
        map1.put("restaurantId",bodyBean.restaurantId.toString())
        // This analytics event with the restaurant id is logged on every tap, before the request's
        // outcome is known.
        AP.gIns().p("ANDROID_MD_VENUE_DETAIL_LIKE_OR_DISLIKE_VOTE_CLICK", map1)
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("restaurantId",bodyBean.restaurantId.toString())
        bonRPsAdapter.addBodyParameter("vote",vote.toString())
        HttpUtil.postData(this, "@ALAN_NEW@/restaurant/restaurant/vote", bonRPsAdapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(post: String) {
                AP.gIns().p("ANDROID_MD_BACKEND_DATA_LIKE_OR_DISLIKE_VOTE_SUCCESS")
                // AddReviewActivity receives mLiked "1" for a like and "0" for a dislike, so vote
                // 2 maps to "0".
                val mIsLiked = if (vote == 1) "1" else "0"
                startActivity<AddReviewActivity>("mResName" to resName,
                        "mResId" to bodyBean.restaurantId.toString(), "mLiked" to mIsLiked, "resIcon" to bodyBean.thumbnail)
                finish()
            }

            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                // Unchecking lets the user pick the same option again, since re-selecting a button
                // that is already checked would not fire the change listener.
                rg_open_vote.clearCheck()
                return super.onFailure(error, msg)
            }
        },true)
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
