/*
 * Shows a list of nations fetched from the server and returns the chosen one to the caller as
 * nationCode and nation extras. The list and the adapter are set up before the request is sent,
 * because the response callback refills datas and notifies countryAdapter. Picking a nation that
 * has children opens SelectProvinceActivity with request code 901, and that screen's result is
 * passed straight back. Either way the caller gets one answer in the same extras.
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
import com.quasarex.ui.activity.adapter.CountryAdapter
import core.util.BonRPsAdapter
import core.util.HttpUtil
import kotlinx.android.synthetic.main.activity_select_country.*
import org.jetbrains.anko.startActivityForResult
import org.json.JSONException

class SelectCountryActivity : PublicActivity(),BaseQuickAdapter.OnItemClickListener{
    /**
     * Backing list of nations; each response refills it in place rather than reassigning it.
     */
    private var datas: MutableList<CountryBean.BodyBean.KeyValueVoListBean> = mutableListOf()
    private lateinit var countryAdapter: CountryAdapter
    private var countryStr:String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_country)
        StatusBarLightMode(this)
        initView()
        initWebAdapter()
        initWebData()
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        rl_country.layoutManager = linearLayoutManager
    }

    private fun initWebAdapter() {
        countryAdapter = CountryAdapter(R.layout.app_adapter_select_country, datas)
        rl_country.adapter = countryAdapter
        countryAdapter.onItemClickListener = this
    }

    /**
     * Unlike the province screen, this request sends no pid parameter.
     */
    private fun initWebData() {
        val params = BonRPsAdapter()
        HttpUtil.postData(this, "@ALAN_NEW@/users/property/nations", params, object : HttpUtil.HttpCallbackAdapter() {
            @Throws(JSONException::class)
            override fun parseJsonData(content: String?) {
                countryStr = content
                // Gson maps the whole response to CountryBean. datas is cleared before
                // body.keyValueVoList is added, so a repeated response replaces the rows instead
                // of appending to them.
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
        // An entry with childSize above zero needs a second step. For example, childSize 3 opens
        // the province list and passes the entry's key as the parent id, while childSize 0 returns
        // the entry at once.
        if (datas[position] != null && datas[position].childSize > 0) {
            startActivityForResult<SelectProvinceActivity>(901,"countryPos" to position,"key" to datas[position].key,"nationName" to datas[position].value)
        } else {
            intent.putExtra("nationCode", datas[position].key)
            intent.putExtra("nation", datas[position].value)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from request 901 is relayed; after a cancel this screen stays open so
        // another nation can be picked.
        if (requestCode == 901) {
            if (resultCode == RESULT_OK) {
                val nationCode = data?.getStringExtra("nationCode")
                val nation = data?.getStringExtra("nation")
                val intent = Intent()
                intent.putExtra("nationCode", nationCode)
                intent.putExtra("nation", nation)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
