/*
 * Lets the user pick a region and hands the choice back to the caller as an activity result. With
 * the intent extra type set to 1, it lists the child entries of one country, taken from a JSON
 * string passed in by the caller. With any other type, it loads all nations from the server
 * instead. Both modes share one RecyclerView and one click handler, which calls setResult with
 * code 200. That result carries either the province key and name, or the tapped position plus the
 * raw JSON.
 */
package com.quasarex.ui.activity.account

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.model.CountryBean
import com.quasarex.ui.activity.PublicActivity
import com.quasarex.ui.activity.account.adapter.ProviceAdapter
import com.quasarex.ui.activity.adapter.CountryAdapter

import core.util.BonRPsAdapter
import core.util.HttpUtil

import kotlinx.android.synthetic.main.activity_select_country.*

/**
 * @info 选择国家
 * type  1:中国选择省份  其他:国际地区选择
 */
class SelectCountryActivity : PublicActivity(), BaseQuickAdapter.OnItemClickListener {
    // Index into keyValueVoList of the parsed JSON, used only in type 1 mode.
    private var countryPos: Int = 0
    private var type: Int = 0
    private var datas: MutableList<CountryBean.BodyBean.KeyValueVoListBean> = mutableListOf()
    private var infos: MutableList<CountryBean.BodyBean.KeyValueVoListBean.ChildVoListBean> = mutableListOf()
    private lateinit var provideAdapter: ProviceAdapter
    private lateinit var countryAdapter: CountryAdapter
    // Raw CountryBean JSON: read from the intent in type 1 mode, otherwise taken from the server
    // response, and sent back on a click in the nation list.
    private var countryStr: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_country)
        type = intent.getIntExtra("type", 0)
        StatusBarLightMode(this)
        initView()
        // The adapter is created before the data is loaded because both load paths call
        // notifyDataSetChanged on a lateinit adapter.
        if (type == 1)//中国
        {
            countryPos = intent.getIntExtra("countryPos", 0)
            countryStr = intent.getStringExtra("countryStr")
            initAdapter()
            initData()
        } else {
            initWebAdapter()
            initWebData()
        }

    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        rl_country.layoutManager = layoutManager

    }

    private fun initAdapter() {
        provideAdapter = ProviceAdapter(R.layout.app_adapter_select_country, infos)
        rl_country.adapter = provideAdapter
        provideAdapter.onItemClickListener = this
    }

    private fun initWebAdapter() {
        countryAdapter = CountryAdapter(R.layout.app_adapter_select_country, datas)
        rl_country.adapter = countryAdapter
        countryAdapter.onItemClickListener = this
    }

    private fun initData() {
        val countryBean = Gson().fromJson(countryStr, CountryBean::class.java)
        infos.clear()
        // For example, countryPos 2 shows the childVoList of the third entry, so the position must
        // fall within keyValueVoList.
        infos.addAll(countryBean.body.keyValueVoList[countryPos].childVoList)
        provideAdapter.notifyDataSetChanged()
    }

    private fun initWebData() {
        val posetp = BonRPsAdapter()
        HttpUtil.postData(this, "@ALAN_NEW@/users/property/allNation", posetp, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {
                // Keeps the raw response so a later click can return it along with the tapped
                // position.
                countryStr = content
                val countryBean = Gson().fromJson(content, CountryBean::class.java)
                datas.clear()
                datas.addAll(countryBean.body.keyValueVoList)
                countryAdapter.notifyDataSetChanged()
                super.parseJsonData(content)
            }

        }, true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent()
        if (type == 1)//中国
        {
            // Returns the key and display value of the tapped province row.
            intent.putExtra("proCode", infos[position].key)
            intent.putExtra("proName", infos[position].value)
        } else {
            // These extra names match the ones this activity reads in type 1 mode.
            intent.putExtra("countryPos", position)
            intent.putExtra("countryStr", countryStr)
        }
        setResult(200, intent)
        finish()
    }
}
