/*
 * Lets a meet attendee re-enter a phone number and email, request a verification code, and submit
 * both to the server. A code request is refused while the email field is empty. When a request
 * succeeds, a 60-second countdown locks the code button. A successful update opens a web payment
 * page for the order passed in with the intent.
 */
package com.quasarex.ui.activity.meet

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.model.CreateOrderBean
import com.quasarex.model.ResultBean
import com.quasarex.ui.activity.PublicActivity
import core.util.BonRPsAdapter
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ToWebPageUtil
import core.util.WebJsonObject
import kotlinx.android.synthetic.main.activity_update_contact.*
import org.json.JSONException
import org.json.JSONObject

//更新手机号或邮箱地址
class MeetUpdateContactsActivity : PublicActivity(), View.OnClickListener {
    /**
     * Raw order JSON read in onCreate and parsed only after a successful update.
     */
    private lateinit var meetOrderContent ://创建订单返回参数
            String
    private lateinit var phoneNum: String //phone
    private lateinit var email: String //邮箱地址
    /**
     * Null until the first successful code request, and replaced on each later one.
     */
    private var timeCount: TimeCount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_contact)
        meetOrderContent = intent.getStringExtra("content")
        initListener()
    }

    override fun onDestroy() {
        // Cancelling stops later ticks that would write to the views of a destroyed activity.
        timeCount?.cancel()
        super.onDestroy()
    }

    private fun initListener() {
        tv_code.setOnClickListener(this)
        tv_ok.setOnClickListener(this)

        iv_close.setOnClickListener(this)
    }

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.tv_code -> sendVerifyCode()
            R.id.tv_ok -> updateEmail()
            R.id.iv_close -> finish()
        }
    }

    //发送验证码
    private fun sendVerifyCode() {

        phoneNum = et_phone.text.toString().trim()
        email = et_email.text.toString().trim()
        // Only the email is checked here. The phone is sent as typed, after trimming.
        if (TextUtils.isEmpty(email)) {
            val toast = Toast.makeText(this, getResStr(R.string.LoginStepTwo004), Toast.LENGTH_SHORT)
            toast.show()
            VdsAgent.showToast(toast)
            return
        }
        val params = BonRPsAdapter()
        // The area code is fixed at 86 for both the code request and the update.
        params.addBodyParameter("area", "86")
        params.addBodyParameter("phone", phoneNum)
        HttpUtil.postData(mContext, "@ALAN_NEW@users/user/send-verify-code", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun onSuccess(content: String?) {
                super.onSuccess(content)
                // The reply can arrive after the screen has closed, so the timer starts only while
                // the activity is still alive.
                if (isFinishing) return
                // Cancelling first keeps two timers from writing to the button at once when two
                // requests succeed.
                timeCount?.cancel()
                timeCount = TimeCount(60000, 1000)
                timeCount?.start()
            }
        }, false)
    }

    //更新手机或邮箱
    private fun updateEmail() {

        // Reads the current phoneNum and email from the input fields.
        phoneNum = et_phone.text.toString().trim()
        email = et_email.text.toString().trim()
        val params = BonRPsAdapter()
        params.addBodyParameter("area", "86")
        params.addBodyParameter("phone", phoneNum)
        params.addBodyParameter("email", email)

        HttpUtil.postData(mContext, "@ALAN_NEW@users/user/update-meet-attendee-info", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {
                super.parseJsonData(content)
                // Runs only when the update succeeds. The response content is not parsed. Routing
                // depends only on the order JSON passed in with the intent.
                val type = object : TypeToken<ResultBean<CreateOrderBean>>() {}.type
                // The TypeToken keeps the generic body type, which would otherwise be lost at
                // runtime.
                val result = GsonUtil.toBean<ResultBean<CreateOrderBean>>(meetOrderContent, type)
                val bean = result.body as CreateOrderBean?
                //处理webview数据
                val obj = WebJsonObject()
                val jo = JSONObject()

                try {
                    // orderId is added to both objects only when present. Without it, parameters
                    // is sent as an empty object string.
                    if (bean?.orderId != null) {
                        jo.put("orderId", bean.orderId)
                        obj.put("orderId", bean.orderId)
                    }
                } catch (e: JSONException) {
                }

                // parameters is stored as a JSON string, not as a nested object.
                obj.put("parameters", jo.toString())
                //判断支付状态
                if (bean?.payStatus != null && bean.payStatus == 1) {
                    ToWebPageUtil.toWebpageCustom(mContext, "product-pay-success", obj, -1, true, true)
                } else {
                    ToWebPageUtil.toWebpageCustom(mContext, "product-payment-method", obj, -1, true, true)
                }
            }
        }, true)
    }

    //计时器
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            // Restores the original label and makes the button usable again.
            tv_code.text = getResStr(R.string.LoginStepOne077)
            tv_code.isClickable = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Clickability is reset on every tick. With 60000 ms left the label reads 60, and
            // integer division shows 0 once less than one second remains.
            tv_code.isClickable = false
            tv_code.text = (millisUntilFinished / 1000).toString()
        }
    }
}
