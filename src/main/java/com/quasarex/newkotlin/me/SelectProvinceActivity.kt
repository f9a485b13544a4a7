/*
 * Second step of the nation picker: it lists the children of one nation, fetched by sending the
 * parent's key as pid, and returns the chosen child to the caller. Extras from
 * SelectCountryActivity supply the key and the nation name. The adapter is built before the
 * request because the response callback notifies it. The returned nation text joins the parent
 * nation name and the child's value, in an order that depends on the app language.
 */
package com.quasarex.newkotlin.me

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.model.CountryBean
import com.quasarex.ui.activity.PublicActivity
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.adapter.CountryAdapter
import core.util.BonRPsAdapter
import core.util.HttpUtil
import kotlinx.android.synthetic.main.activity_select_country.*
import org.json.JSONException

class SelectProvinceActivity : PublicActivity(),BaseQuickAdapter.OnItemClickListener{

    private var infos: MutableList<CountryBean.BodyBean.KeyValueVoListBean> = mutableListOf()
    private lateinit var provideAdapter: CountryAdapter
    private var countryPos = 0
    private var key:String? = ""
    private var nationName:String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_country)
        StatusBarLightMode(this)
        initView()
        // Extras are read before initData runs, because initData sends key as its pid parameter.
        countryPos = intent.getIntExtra("countryPos", 0)
        key = intent.getStringExtra("key")
        nationName = intent.getStringExtra("nationName")
        initAdapter()
        initData()
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        rl_country.layoutManager = linearLayoutManager
    }

    private fun initAdapter() {
        provideAdapter = CountryAdapter(R.layout.app_adapter_select_country, infos)
        rl_country.adapter = provideAdapter
        provideAdapter.onItemClickListener = this
    }

    private fun initData() {
        val params = BonRPsAdapter()
        params.addBodyParameter("pid", key)
        HttpUtil.postData(this, "@ALAN_NEW@/users/property/nations", params, object : HttpUtil.HttpCallbackAdapter() {

            @Throws(JSONException::class)
            override fun parseJsonData(content: String?) {
                val countryBean = Gson().fromJson(content, CountryBean::class.java)
                infos.clear()
                // Replaces the list contents in place, so a repeated response doesn't duplicate
                // rows.
                infos.addAll(countryBean.body.keyValueVoList)
                provideAdapter.notifyDataSetChanged()
                super.parseJsonData(content)
            }
        }, true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent()
        // nationCode is the child's key, not the parent nation's key.
        intent.putExtra("nationCode", infos[position].key)
        // When lang is "1" the nation name comes first with a full-width comma, as in nationName +
        // "，" + value; otherwise the result is value + ", " + nationName.
        if (PublicApplication.getInstance().lang == "1") {
            intent.putExtra("nation", nationName + "，" + infos[position].value)
        } else {
            intent.putExtra("nation", infos[position].value + ", " + nationName)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
