/*
 * Links a phone number to the current user by way of a verification code. On start, skipStatus
 * asks the server whether the skip link is shown, hidden, or whether the screen should be bypassed
 * entirely. sendVerifyCode requests a code and runs a sixty-second countdown on tv_code, and
 * updateVerifyCode submits area, phone and code together. mCountryCode is the state these steps
 * share; it comes from the country picker or from the label. On success the number is cached,
 * saved to preferences and posted on EventBus, and the screen hands over to MainActivity.
 */
package com.quasarex.ui.activity.account.login

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.text.TextUtils

import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.venues.detail.model.VenueLikeCountModel
import com.quasarex.ui.activity.MainActivity
import com.quasarex.ui.activity.PublicActivity
import com.quasarex.ui.activity.account.SortedCountry

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.StringUtil

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_phone_verify.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

class LoginPhoneConfirmActivity : PublicActivity(), View.OnClickListener {

    private var fromWhere:String? = ""
    /**
     * When true, a server answer of 2 in skipStatus no longer sends the user straight to
     * MainActivity.
     */
    private var mJustVerifyYourPhone = false
    /**
     * Set by the country picker or by sendVerifyCode. updateVerifyCode reads it, and takes it from
     * the label when neither has run.
     */
    private lateinit var mCountryCode:String
    /**
     * Kept so that a new send can cancel the old countdown and onDestroy can stop it.
     */
    private var mTimeCount: TimeCount? = null
    /**
     * Passed on as the tabPosition extra each time this screen starts MainActivity; it defaults to
     * 0.
     */
    private var tabPosition: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_verify)

        mJustVerifyYourPhone = intent.getBooleanExtra("justVerifyYourPhone", false)
        fromWhere = intent.getStringExtra("fromWhere")
        tabPosition = intent.getIntExtra("tabPosition", 0)

        tv_skip.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tv_skip.paint.isAntiAlias = true

        initListener()

        skipStatus()
    }

    override fun onDestroy() {
        // Cancelled before super so that onTick and onFinish stop touching tv_code once the
        // activity is torn down.
        mTimeCount?.cancel()
        super.onDestroy()
    }

    private fun initListener() {
        tv_num_left.setOnClickListener (this)
        tv_code.setOnClickListener (this)
        tv_ok.setOnClickListener (this)
        tv_skip.setOnClickListener (this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_num_left -> {
                // Request 1000 is matched in onActivityResult to read the chosen area code.
                startActivityForResult<SortedCountry>(1000)
            }

            R.id.tv_code -> {
                sendVerifyCode()
            }

            R.id.tv_ok -> {
                updateVerifyCode()
            }

            R.id.tv_skip -> {
                this@LoginPhoneConfirmActivity.finish()
                this.startActivity<MainActivity>("tabPosition" to  tabPosition)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            // Only result 200 with a non-null intent updates the code, so backing out of the
            // picker leaves both the label and mCountryCode as they were.
            if (resultCode == 200) {
                if (data != null) {
                    mCountryCode = data.getStringExtra("Code")
                    // The label holds the code with a leading "+", which labelCountryCode strips
                    // off again.
                    tv_num_left.text = "+$mCountryCode"
                }
            }
        }
    }

    private fun skipStatus() {
        HttpUtil.postData(this, "@ALAN_NEW@users/user/phoneRequired", null, object : HttpUtil.HttpCallbackAdapter() {

            override fun onSuccess(content: String?) {
                super.onSuccess(content)
                val reminderModel = Gson().fromJson(content, VenueLikeCountModel::class.java)
                if (reminderModel != null) {
                    // Body 1 hides skip. Body 2 leaves for MainActivity unless justVerifyYourPhone
                    // was set, and in that case visibility stays as laid out. Any other body, or a
                    // null parse result, shows skip.
                    if (reminderModel.body == 1) {
                        tv_skip.visibility = View.GONE
                    } else {
                        if (reminderModel.body == 2) {
                            if (!mJustVerifyYourPhone) {
                                this@LoginPhoneConfirmActivity.finish()
                                this@LoginPhoneConfirmActivity.startActivity<MainActivity>("tabPosition" to  tabPosition)
                            }
                        } else {
                            tv_skip.visibility = View.VISIBLE
                        }
                    }
                }
                else{
                    tv_skip.visibility = View.VISIBLE
                }
            }
        }, false)
    }

    private fun sendVerifyCode() {
        val tel = et_num.text.toString().trim()

        if(TextUtils.isEmpty(tel)){
            toast(getResStr(R.string.LoginStepOne007))
            return
        }

        // Re-read from the label on each send, so the area sent matches what the user sees.
        mCountryCode = labelCountryCode()

        val params = BonRPsAdapter()
        params.addBodyParameter("area", mCountryCode)
        params.addBodyParameter("phone", tel)

        HttpUtil.postData(mContext, "@ALAN_NEW@users/user/send-verify-code", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun onSuccess(content: String?) {
                super.onSuccess(content)
                // Cancelling first means a repeated send restarts the count at sixty instead of
                // running two timers on tv_code.
                mTimeCount?.cancel()
                // 60 * 1000 gives 60000 ms in total, with a tick every 1000 ms.
                mTimeCount = TimeCount(60 * 1000.toLong(), 1000.toLong())
                mTimeCount?.start()
            }
        }, false)
    }

    private fun labelCountryCode(): String {
        // For example, "+44" becomes "44", and an empty label falls back to "86".
        val code = tv_num_left.text.toString().trim().replace("+", "")
        return if (StringUtil.isEmpty(code)) "86" else code
    }

    private fun updateVerifyCode() {
        val verifyCode = et_code_num.text.toString()
        val tel = et_num.text.toString().trim()

        if(TextUtils.isEmpty(tel)){
            toast(getResStr(R.string.LoginStepOne007))
            return
        }

        if (TextUtils.isEmpty(verifyCode)) {
            showToast(R.string.LoginStepFive009)
            return
        }

        // Covers a submit with no earlier picker result or send; otherwise reading the lateinit
        // field would throw.
        if (!::mCountryCode.isInitialized) {
            mCountryCode = labelCountryCode()
        }

        var params02 = BonRPsAdapter()
        params02.addBodyParameter("area", mCountryCode)
        params02.addBodyParameter("phone", tel)
        params02.addBodyParameter("code", verifyCode)
        HttpUtil.postData(mContext, "@ALAN_NEW@users/user/update-diner-phone", params02, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                val userEntity = Constant.getUserEntity()
                // Stored as "%2B", the percent-encoded "+", followed by area and phone: area 44
                // with phone 12345 gives "%2B4412345", while EventBus receives "+4412345".
                userEntity.phone = "%2B" + mCountryCode + tel
                SPUtil.getInstance(mContext).saveInLocal("userinfo", GsonUtil.getGson().toJson(Constant.getUserEntity()))
                SPUtil.getInstance().saveValue("userPhone", "%2B" + mCountryCode + tel)

                EventBus.getDefault().post("+$mCountryCode$tel")

                this@LoginPhoneConfirmActivity.finish()
                this@LoginPhoneConfirmActivity.startActivity<MainActivity>("tabPosition" to  tabPosition)
                super.parseJsonData(content)
            }
        }, true)
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Restores the send label and makes tv_code clickable again, so that a new code can be
         * requested.
         */
        override fun onFinish() {
            tv_code.text = getResStr(R.string.LoginStepOne077)
            tv_code.isClickable = true
        }

        /**
         * Integer division shows whole seconds, so 59400 ms remaining displays "59".
         */
        override fun onTick(millisUntilFinished: Long) {
            tv_code.isClickable = false
            tv_code.text = (millisUntilFinished / 1000).toString()
        }
    }
}
