/*
 * Binds a venue-detail section made of a header with a tappable right-hand action, an introduction
 * text that can be expanded and collapsed, and an optional bottom line built from venueCustomInfo.
 * convert hides the whole section when the introduction is JSON-empty. Otherwise it fills the
 * header, then the collapsed intro, then the bottom line, in that order, because later steps
 * override visibility set by earlier ones, notably for lineOne. A posted Runnable measures the
 * laid-out intro after binding to decide whether the toggle appears. Click handlers navigate
 * through SkipPageUtil using values captured from the bound data.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection

import core.util.LogUtil
import core.util.SkipPageUtil
import core.util.StringUtil

import org.json.JSONException
import org.json.JSONObject

class VenueAlphaIntroductionProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {
    /**
     * Section items with view type 205 are bound by this provider.
     */
    override fun viewType(): Int = 205
    override fun layout(): Int =  R.layout.venue_introduction_item
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {
        val llVenueSection: LinearLayout? = helper?.getView<LinearLayout>(R.id.ll_venue_section)
        val llVenueCommon= helper?.getView<LinearLayout>(R.id.ll_venue_common)
        val tvVenueCommonTitle= helper?.getView<TextView>(R.id.tv_venue_common_title)
        val tvVenueCommonSubtitle= helper?.getView<TextView>(R.id.tv_venue_common_subtitle)

        val tvIntroDetail = helper?.getView<TextView>(R.id.tv_intro_detail)
        val tvIntroDetailAll = helper?.getView<TextView>(R.id.tv_intro_detail_all)
        val tvIntroDetailReadMore= helper?.getView<TextView>(R.id.tv_intro_detail_read_more)

        val lineOne = helper?.getView<View>(R.id.line_one)

        val tvOneLine= helper?.getView<TextView>(R.id.tv_one_line)
        val tvOneLineDetail= helper?.getView<TextView>(R.id.tv_one_line_detail)


        if(StringUtil.isJsonEmpty(data?.introduction)){
            llVenueSection?.visibility= View.GONE
        }else{
            llVenueSection?.visibility= View.VISIBLE
            // The header row shows only when sectionTitle is non-empty; the subtitle is set to ""
            // rather than left alone so a recycled holder does not keep the previous item's action
            // title.
            if(!TextUtils.isEmpty(data?.sectionTitle)){
                llVenueCommon?.visibility = View.VISIBLE
                tvVenueCommonTitle?.text = data?.sectionTitle

                if(!TextUtils.isEmpty(data?.sectionRightAction?.title)) {
                    tvVenueCommonSubtitle?.text = data?.sectionRightAction?.title
                } else{
                    tvVenueCommonSubtitle?.text = ""
                }
            }else{
                llVenueCommon?.visibility = View.GONE
            }

            /**
             * venues_alpha intro up
             */
            if(StringUtil.isJsonEmpty(data?.introduction)){
                tvIntroDetail?.visibility = View.GONE
                lineOne?.visibility = View.GONE
            }else{
                // The intro always starts collapsed: the short view is shown, the full view is
                // hidden, and the toggle gets the FeedMainActivity006 text, which the click
                // handler treats as the collapsed state. lineOne is turned on here but may be
                // hidden again by the bottom-line block.
                tvIntroDetail?.visibility = View.VISIBLE
                tvIntroDetail?.text = data?.introduction
                tvIntroDetailAll?.visibility = View.GONE
                tvIntroDetailReadMore?.text = mContext!!.getString(R.string.FeedMainActivity006)
                lineOne?.visibility = View.VISIBLE
            }

            LogUtil.i("lineCount:${tvIntroDetail?.getLineCount()}")
            // post defers the check until the TextView has been laid out, since its layout can be
            // null before that. For example, with a 3-line layout whose last line is cut short,
            // getEllipsisCount(2) > 0, so the full text is copied into tvIntroDetailAll and the
            // toggle is shown. With no ellipsis the toggle is GONE, and a still-null layout makes
            // it INVISIBLE, keeping its space.
            tvIntroDetail?.post (object : Runnable {
                override fun run() {
                    val layout = tvIntroDetail?.layout
                    if (layout != null) {
                        val lineCount = layout.lineCount
                        if (lineCount > 0) {
                            // show "read more" only when the last line is ellipsized
                            if (layout.getEllipsisCount(lineCount - 1) > 0) {
                                tvIntroDetailAll?.text = data?.introduction
                                helper?.getView<TextView>(R.id.tv_intro_detail_read_more)?.visibility = View.VISIBLE
                            } else {
                                helper?.getView<TextView>(R.id.tv_intro_detail_read_more)?.visibility = View.GONE
                            }
                        }
                    }else{
                        helper?.getView<TextView>(R.id.tv_intro_detail_read_more)?.visibility = View.INVISIBLE
                    }

                }
            })

            tvIntroDetailReadMore?.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    // The toggle reads its state from its own text: the FeedMainActivity007 text
                    // means expanded, so a tap collapses back to tvIntroDetail, and any other text
                    // expands to tvIntroDetailAll. The text is then flipped so the next tap
                    // reverses it.
                    if((tvIntroDetailReadMore?.text == mContext!!.getString(R.string.FeedMainActivity007))){
                        tvIntroDetailAll?.visibility = View.GONE
                        tvIntroDetail?.visibility = View.VISIBLE
                        tvIntroDetailReadMore!!.text = mContext!!.getString(R.string.FeedMainActivity006)
                    }else{
                        tvIntroDetailAll?.visibility = View.VISIBLE
                        tvIntroDetail?.visibility = View.GONE
                        tvIntroDetailReadMore!!.text = mContext!!.getString(R.string.FeedMainActivity007)
                    }
                }
            })


            /**
             * 底部 oneline 模块
             */
            val venueCustomInfo = data?.venueCustomInfo
            // A missing customExplanation hides both bottom-line views and also lineOne,
            // overriding the VISIBLE set in the intro branch.
            if(venueCustomInfo == null || TextUtils.isEmpty(venueCustomInfo.customExplanation)){
                tvOneLine?.visibility = View.GONE
                tvOneLineDetail?.visibility = View.GONE
                lineOne?.visibility = View.GONE
            }else{
                tvOneLine?.text = venueCustomInfo.customExplanation
                tvOneLine?.visibility = View.VISIBLE
                tvOneLineDetail?.visibility = View.VISIBLE
            }

            // The bottom line stays visible only when customExplanation and clickParameter are
            // both non-empty; an explanation without a clickParameter is hidden again here even
            // though the block above showed it.
            if((venueCustomInfo ==null || TextUtils.isEmpty(venueCustomInfo.customExplanation) || TextUtils.isEmpty(venueCustomInfo.clickParameter))){
                tvOneLineDetail?.visibility = View.GONE
                tvOneLine?.visibility = View.GONE
            }else{
                // This stays empty if clickParameter is not valid JSON or has no title. In that
                // case tvOneLineDetail is cleared.
                var title = ""
                tvOneLine?.visibility = View.VISIBLE
                tvOneLineDetail?.visibility = View.VISIBLE
                try {
                    val jsonObject = JSONObject(venueCustomInfo.clickParameter)
                    try {
                        title = jsonObject.optString("title")
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                if (tvOneLineDetail != null){
                    tvOneLineDetail.text = title
                }
                // The raw clickParameter string, not the parsed title, is what gets passed to
                // SkipPageUtil.to; a JSONException thrown from it is caught and only printed.
                tvOneLineDetail?.setOnClickListener(object:View.OnClickListener{
                    override fun onClick(v: View?) {
                        LogUtil.i("parameterString:${venueCustomInfo.clickParameter}")
                        try {
                            SkipPageUtil.to(mContext, venueCustomInfo.clickParameter)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                })

            }

            // This listener is attached whenever the section is shown, even when the subtitle text
            // is ""; it navigates only if sectionRightAction has both type and fkId, while
            // parameter may be null.
            tvVenueCommonSubtitle?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    if(data==null)
                        return
                    val type = data?.sectionRightAction?.type
                    val fkId = data?.sectionRightAction?.fkId
                    val parameter = data?.sectionRightAction?.parameter

                    if(type == null || fkId == null)
                        return
                    SkipPageUtil.to(mContext,type,fkId ,parameter)
                }
            })



        }
    }
}
