/*
 * Shows a dialog-style screen listing venue awards under a header image. onCreate must run
 * initData before initView, because initData replaces data with the list read from the bestAward
 * extra and initView hands that list to the adapter. In the reverse order the adapter would bind
 * the empty initial list. Tapping the close icon or pressing back finishes the screen, and
 * transitions are turned off on open and on pause.
 */
package com.quasarex.ui.activity.popactivity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseDialogActivity
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.find.findModel.ResDetailsBean

import core.util.DisplayUtil
import core.util.ImageUtil
import core.util.ListDataSave

import kotlinx.android.synthetic.main.best_awards_activity.*

class BestOfAwardsActivity : BaseDialogActivity() {

    private var data: MutableList<ResDetailsBean.VenueAwardsVo.VenueAwardsBean> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero animations make the popup appear without the default activity transition, and
        // onPause repeats this for closing.
        overridePendingTransition(0, 0)
        findViewById<View>(android.R.id.title)?.let { it.visibility = View.GONE }
        setContentView(R.layout.best_awards_activity)
        initData()
        initView()
        initListener()
    }

    private fun initListener() {
        iv_best_award.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        rcv_best_award.setHasFixedSize(true)
        rcv_best_award.layoutManager = linearLayoutManager
        rcv_best_award.adapter = BestOfAwardAdapter(R.layout.adapter_best_award, data)
    }

    private fun initData() {
        val bestAward = intent?.getStringExtra("bestAward")
        val awardsTitleImage = intent?.getStringExtra("awardsTitleImage")
        data = ListDataSave.getDataList2(bestAward, ResDetailsBean.VenueAwardsVo.VenueAwardsBean::class.java)


        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.bg_placeholder).dontAnimate()

        // The header image uses the size strings 800 and 280, while each row uses 516 and 180.
        Glide.with(this).load(ImageUtil.parsePicSizeAndURL(awardsTitleImage,"800","280")).apply(requestOptions).into(riv_best_award)


        val rcv_best_award_layoutParams = rcv_best_award.layoutParams
        // With more than four awards, the list height is fixed at 340dp so the list scrolls inside
        // the dialog. For example, five awards trigger this, while four keep the height set in the
        // layout.
        if (data.size>4){
            rcv_best_award_layoutParams.height = DisplayUtil.dip2px(PublicApplication.mContext,340f)
            rcv_best_award.layoutParams = rcv_best_award_layoutParams
        }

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
