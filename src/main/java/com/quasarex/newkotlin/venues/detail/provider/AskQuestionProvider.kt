/*
 * Renders the venue-detail question section. It binds a title, an optional right-side action text,
 * a vertical nested list of questions and an ask button from one VenueDetailSection. Tapping a
 * question or the subtitle hands that item's type, fkId and parameter to SkipPageUtil. The ask
 * button starts VenueAskOrReplyActivity for a result with request code 3002, so the hosting
 * Activity has to handle that code in its result callback.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.adapter.VenueQuestionAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.newkotlin.venues.detail.view.VenueAskOrReplyActivity

import core.util.SkipPageUtil
import core.util.StringUtil

class AskQuestionProvider: BaseItemProvider<VenueDetailSection, BaseViewHolder?>() {

    /**
     * Replaced by a fresh adapter each time convert binds a section that has questions; an empty
     * list detaches the adapter from the view but leaves this field as it was.
     */
    private var venueQuestionAdapter: VenueQuestionAdapter? = null

    override fun viewType(): Int {
        // Key the multi-type adapter uses to pick this provider; it has to differ from the other
        // providers' keys, such as 104 and 108 in this package.
        return 117
    }

    override fun layout(): Int {
        return R.layout.venue_question_item
    }

    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection, position: Int) {

        // helper is nullable, so every view lookup is null-safe, and a null holder turns each
        // later view update into a no-op.
        val llVenueSection: LinearLayout? = helper?.getView(R.id.ll_venue_section)
        val tvCommonTitle: TextView? = helper?.getView(R.id.tv_venue_common_title)
        val tvCommonSubtitle: TextView? = helper?.getView(R.id.tv_venue_common_subtitle)
        val ryVenuesQuestion: RecyclerView? = helper?.getView(R.id.ry_venues_common)

        val tvAskPrompt: TextView? = helper?.getView(R.id.tv_ask_prompt)
        val tvAskAction: TextView? = helper?.getView(R.id.tv_ask_question_btn)

        // The title check gates all the binding below: with an empty title the container is hidden
        // and no list, text or listener is set.
        if (StringUtil.isJsonEmpty(data.sectionTitle)) {
            llVenueSection?.visibility = View.GONE
        } else {
            llVenueSection?.visibility = View.VISIBLE
            tvCommonTitle?.text = data.sectionTitle
            val sectionAction = data.sectionRightAction
            // A missing or empty action title blanks the subtitle explicitly, because a recycled
            // view may still show an earlier section's text.
            if (!TextUtils.isEmpty(sectionAction?.title)) {
                tvCommonSubtitle?.text = sectionAction?.title?:""
            } else {
                tvCommonSubtitle?.text = ""
            }

            // Only a non-empty list gets a new vertical adapter; otherwise the adapter is removed
            // so a recycled view shows no stale questions.
            if (data.questionList != null && data.questionList!!.size > 0) {
                ryVenuesQuestion?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                // Scrolling is left to the outer list, so this inner list does not scroll on its
                // own.
                ryVenuesQuestion?.isNestedScrollingEnabled = false
                val questionList = data.questionList
                venueQuestionAdapter = VenueQuestionAdapter(R.layout.venue_question_one_item, questionList)
                ryVenuesQuestion?.adapter = venueQuestionAdapter

                // The index i comes from an adapter built on this same list, so it indexes
                // data.questionList directly; a question without clickParameter does nothing on
                // tap.
                venueQuestionAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
                    val questionVo = data.questionList?.get(i)
                    if (questionVo?.clickParameter == null) {
                        return@OnItemClickListener
                    }
                    val clickParameter = questionVo.clickParameter
                    val type = clickParameter.type
                    val fkId = clickParameter.fkId
                    val parameter = clickParameter.parameter
                    SkipPageUtil.to(mContext, type, fkId, parameter)
                }
            } else {
                ryVenuesQuestion?.adapter = null
            }

            // The subtitle stays clickable even when blank; navigation runs only when both type
            // and fkId are present, while parameter may be null.
            tvCommonSubtitle?.setOnClickListener {
                val type = data.sectionRightAction?.type?:null
                val fkId = data.sectionRightAction?.fkId?:null
                val parameter = data.sectionRightAction?.parameter?:null
                if (type != null && fkId != null) {
                    SkipPageUtil.to(mContext, type, fkId, parameter)
                }
            }

            tvAskAction?.setOnClickListener {
                val intent = Intent(mContext, VenueAskOrReplyActivity::class.java)
                // The extras carry the ask flag 1 and the venue id; the cast below throws a
                // ClassCastException if mContext is not an Activity.
                intent.putExtra("isAsk", 1)
                intent.putExtra("venueId", data.venueId)
                (mContext as Activity).startActivityForResult(intent, 3002)
            }
        }

    }

}
