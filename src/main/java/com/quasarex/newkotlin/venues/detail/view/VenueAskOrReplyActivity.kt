/*
 * Lets the user either post a question about a venue or reply to an existing question, with the
 * mode chosen by an intent extra read at startup. init sets up the views and registers the click
 * listener. Tapping the right-hand title bar text checks the typed content and posts it to one of
 * two endpoints through HttpUtil. The callback parses the response into BaseVo: on code 1 it
 * returns RESULT_OK to the caller and closes, and otherwise it shows the server's message.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.base.BaseVo
import com.quasarex.newkotlin.util.SoftHideKeyBoardUtil
import core.util.BonRPsAdapter
import core.util.HttpUtil
import core.util.StringUtil
import core.util.WindowsUtil
import java.net.URLEncoder

class VenueAskOrReplyActivity : BaseActivity(), View.OnClickListener {

    /**
     * Mode flag taken from the "isAsk" extra: only 0 selects replying, while 1 (the default) or
     * any other value selects asking a question.
     */
    private var isAsk:Int = 1
    private var venueId:Int = 0 //场馆id  为了酷哈提问时需要调后台接口使用
    private var questId:Int = 0 //问题id  为了酷哈回复时需要调后台接口使用



    override fun init() {
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first start, so coming back to this screen opens
        // the keyboard on the content field again.
        val editText = findViewById<EditText>(R.id.et_content)
        openInput(editText)
    }

    private fun initView(){
        SoftHideKeyBoardUtil.assistActivity(this)
        val titleBarView = findViewById<View>(R.id.title_trans_view)
        WindowsUtil.setLinearTransTitleBarMargin(titleBarView)
        // This lookup and the next one both resolve the same right-hand title view: it is made
        // visible here, labelled below, and serves as the send button.
        val tv_titlebar_address = findViewById<TextView>(R.id.titlebar_right_tv)
        tv_titlebar_address.visibility = View.VISIBLE

        val titlebar_right_tv = findViewById<TextView>(R.id.titlebar_right_tv)
        titlebar_right_tv.text = getString(R.string.AddReviewActivity005)

        // If an extra is missing from the launching intent, the screen falls back to ask mode with
        // ids of 0.
        isAsk = intent.getIntExtra("isAsk",1)
        venueId = intent.getIntExtra("venueId",0)
        questId = intent.getIntExtra("questId",0)
    }


    private fun initListener() {
        findViewById<TextView>(R.id.titlebar_right_tv).setOnClickListener(this)
    }

    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        when(v.id){
            R.id.titlebar_right_tv -> {  //点击酷吧
                sendAskOrReply()
            }
        }

    }

    private fun sendAskOrReply(){
        val contentTrim = findViewById<EditText>(R.id.et_content).text.toString().trim()
        // Emptiness is checked on the trimmed text, so input made only of whitespace is rejected,
        // but the request body below still sends the untrimmed text.
        if (StringUtil.isJsonEmpty(contentTrim)){
            showLongToast(getString(R.string.send_content))
            return
        }

        val ralValues = BonRPsAdapter()
        if(isAsk==0){
            ralValues.addBodyParameter("questId",questId.toString())
            // Content is URL-encoded as UTF-8 before it is added, so a space, for example, is sent
            // as "+".
            ralValues.addBodyParameter("replyCont",URLEncoder.encode(findViewById<EditText>(R.id.et_content).text.toString(),"UTF-8"))
            HttpUtil.postData(this@VenueAskOrReplyActivity,
                    "@ALAN_NEW@/restaurant/quest/reply",
                    ralValues, object : HttpUtil.HttpCallbackAdapter() {
                override fun parseJsonData(content: String) {
                    val askReplyVo  = Gson().fromJson(content, BaseVo::class.java)
                    // A null parse result skips both the result handling and the super call.
                    if (askReplyVo!=null){
                        if (askReplyVo.code == 1){//回复成功
                            // The reply path returns only the result code, with no data intent.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }else{
                            showLongToast(askReplyVo.message)
                        }
                        super.parseJsonData(content)
                    }
                }
            },true)
        }else{
            //提问请求
            ralValues.addBodyParameter("bindType","10")
            // The venue id from the intent is sent as bindId in string form, next to the fixed
            // bindType.
            ralValues.addBodyParameter("bindId","$venueId")
            ralValues.addBodyParameter("questCont",URLEncoder.encode(findViewById<EditText>(R.id.et_content).text.toString(),"UTF-8"))
            HttpUtil.postData(this@VenueAskOrReplyActivity,
                    "@ALAN_NEW@/restaurant/quest/post",
                    ralValues, object : HttpUtil.HttpCallbackAdapter() {
                override fun parseJsonData(content: String) {
                    val askReplyVo  = Gson().fromJson(content, BaseVo::class.java)
                    if (askReplyVo!=null){
                        if (askReplyVo.code == 1){//提问成功
                            val intent = Intent()
                            // The caller gets back the raw, untrimmed question text under
                            // "questCont", read from the field at the moment the response arrives.
                            intent.putExtra("questCont", findViewById<EditText>(R.id.et_content).text.toString())
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }else{
                            showLongToast(askReplyVo.message)
                        }
                        super.parseJsonData(content)
                    }
                }
            }, true)
        }

    }


    override fun setContentView(): Int = R.layout.activity_venue_ask_reply

}
