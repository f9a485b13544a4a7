/*
 * Shows the full list of a venue's key-value properties, fetched from the server for the venue id
 * passed in the intent. initView has to run before iniData because it creates the adapter over the
 * shared list that the response callback later refills. When the response arrives, the callback
 * replaces the title bar text with the returned section title if there is one. It then swaps the
 * list contents in place and notifies the adapter.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils
import com.quasarex.newkotlin.venues.detail.adapter.VenuePropertyAdapter
import com.quasarex.newkotlin.venues.detail.model.KeyValueVo
import com.quasarex.newkotlin.venues.detail.model.VenuePropertyVo
import com.quasarex.ui.widget.TitleBar
import core.util.BonRPsAdapter
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.StringUtil

/**
 * 全部属性
 */
class VenuePropertyActivity : BaseActivity(){

    private var venueId: Int? = 0
    /**
     * The adapter is given this same instance, and the list is only cleared and refilled, never
     * reassigned, so the adapter keeps seeing the current rows.
     */
    private var venuePropertyVoList:MutableList<KeyValueVo> = ArrayList()
    private lateinit var venuePropertyAdapter: VenuePropertyAdapter

    override fun init() {
        initView()
        iniData()
    }

    private fun initView(){
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true);
        venueId = intent.getIntExtra("venueId",0)
        findViewById<RecyclerView>(R.id.ry_full_property)?.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.ry_full_property)?.setHasFixedSize(true)//设置recyclerView的固定宽高,设置为不需要重新计算
        venuePropertyAdapter = VenuePropertyAdapter(R.layout.venue_alpha_property,venuePropertyVoList)
        findViewById<RecyclerView>(R.id.ry_full_property)?.adapter = venuePropertyAdapter

    }

    private fun iniData() {
        //请求接口数据  更新ui
        val ralValues = BonRPsAdapter()
        // venueId is nullable but is set from the intent with a default of 0, so the request sends
        // "0" when the extra is absent.
        ralValues.addBodyParameter("venueId",venueId.toString())
        HttpUtil.postData(this@VenuePropertyActivity,
                "@ALAN_NEW@/restaurant/restaurant/feature",
                ralValues, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {
                val venuePropertyVo  = GsonUtil.getGson().fromJson(content, VenuePropertyVo::class.java)
                val sectionTitle = venuePropertyVo?.body?.sectionTitle
                // The title stays unchanged when the section title is missing or counts as empty
                // under StringUtil.isJsonEmpty.
                if (!StringUtil.isJsonEmpty(sectionTitle)){
                    //修改标题
                    findViewById<TitleBar>(R.id.title_article).setCenterTxv(sectionTitle)
                }
                val keyValueList = venuePropertyVo?.body?.fullKeyValueList
                // A missing list leaves the previous rows in place, while an empty list clears
                // them.
                if (keyValueList!=null){   //更新data
                        venuePropertyVoList.clear()
                        venuePropertyVoList.addAll(venuePropertyVo.body.fullKeyValueList)
                        venuePropertyAdapter.notifyDataSetChanged()
                }
                super.parseJsonData(content)
            }

        },true, false)
    }


    override fun setContentView(): Int =R.layout.activity_venue_property


}
