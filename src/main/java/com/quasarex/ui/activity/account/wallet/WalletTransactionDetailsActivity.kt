/*
 * Shows one wallet transaction's details, all read from string extras of the launching intent.
 * onCreate sets the layout, keeps the "name" extra, then calls initData, which fills the title bar
 * and the text views. The person row is shown only when that name is non-empty.
 */
package com.quasarex.ui.activity.account.wallet

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quasarex.R
import com.quasarex.ui.activity.PublicActivity
import com.quasarex.ui.widget.TitleBar
import core.util.StringUtil

class WalletTransactionDetailsActivity : PublicActivity() {
    private var name = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_transaction_detail)
        intent.getStringExtra("name").let {
            name = it
        }
        // Must run after setContentView, since every findViewById here needs the layout, and after
        // name is set, since the person row depends on it.
        initData()
    }

    private fun initData() {
        findViewById<TitleBar>(R.id.view_title).setCenterText(StringUtil.getResStr(R.string.wallet_detail6))
        // A missing extra yields null, which the TextView shows as empty text.
        findViewById<TextView>(R.id.tv_serial_no).text = intent.getStringExtra("serialNo")
        findViewById<TextView>(R.id.tv_description).text = intent.getStringExtra("description")
        findViewById<TextView>(R.id.tv_amount).text = intent.getStringExtra("amount")
        findViewById<TextView>(R.id.tv_time).text = intent.getStringExtra("time")
        findViewById<TextView>(R.id.tv_balance).text = intent.getStringExtra("balance")
        // isEmpty treats null and "" alike, so a launch with no "name" extra hides the whole
        // person row.
        if (TextUtils.isEmpty(name)){
            findViewById<LinearLayout>(R.id.ll_person).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.ll_person).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_name).text = name
        }
    }
}
