/*
 * Collects a phone number, an email and a verification code for a meet attendee and submits them,
 * closing with RESULT_OK once the server accepts the code. A resend action posts a new code
 * request and starts a countdown on a background thread. That thread sends each remaining second
 * to a main-thread Handler, which updates the send-code label. isLoading keeps a second submit
 * from starting while one is in flight.
 */
package com.quasarex.ui.activity.meet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityMeetContactInfoConfirmBinding;
import com.quasarex.ui.activity.PublicActivity;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetContactInfoComfirmActivity extends PublicActivity {

    ActivityMeetContactInfoConfirmBinding binding;
    private String mPhoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meet_contact_info_confirm);
        binding.edtEmail.getText();
        binding.edtPhoneCode.getText();
        binding.txvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                updateInfo();
            }
        });
    }

    /**
     * 重新向手机发验证码
     */
    public void sendVerifyCode(String sPhone) {

        BonRPsAdapter bRPs = new BonRPsAdapter();

        // The phone number is sent with a fixed prefix in front of it, along with the current
        // user's id. The empty callback ignores the response.
        bRPs.addBodyParameter("phone", "%2B86" + sPhone);

        bRPs.addBodyParameter("userId", Constant.getUserEntity().getUserId());

        HttpUtil.postData(mContext, "@ALAN_NEW@users/user/send-verify-code",
                bRPs, new HttpUtil.HttpCallbackAdapter() {
                }, false);
    }

    /**
     * The Handler is built when the activity is constructed on the main thread, so messages from
     * the countdown thread are handled there and can touch views. msg.what holds the seconds left.
     * A value of 0 restores the label and makes it clickable again.
     */
    Handler mIncomingHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == 0) {

                binding.txvSendCode.setText(getResStr(R.string.LoginStepThree001));
                binding.txvSendCode.setClickable(true);

            } else {
                binding.txvSendCode.setText(String.valueOf(msg.what));
            }
            return false;
        }
    });

    public void reSendVerifCode(View v) {

        // The pressed view stays unclickable until the countdown reaches 0.
        v.setClickable(false);
        mPhoneNum = binding.edtPhone.getText().toString();
        sendVerifyCode(mPhoneNum);

        // 倒计时 59..0 秒,到 0 时恢复按钮
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sends 59 down to 0, one value per second, so the 0 that restores the label
                // arrives about 59 seconds after the first message.
                for (int i = 59; i >= 0; i--) {
                    Message msg = new Message();

                    msg.what = i;
                    mIncomingHandler.sendMessage(msg);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    boolean isLoading = false;


    private void updateInfo() {
        // A tap while a submit is pending is ignored. Both the success and the failure callbacks
        // clear the flag.
        if (isLoading) {
            return;
        }
        isLoading = true;

        BonRPsAdapter bRPs = new BonRPsAdapter();
        bRPs.addBodyParameter("meetId", getIntent().getStringExtra("meetId"));
        bRPs.addBodyParameter("phone", binding.edtPhone.getText().toString());
        bRPs.addBodyParameter("email", binding.edtEmail.getText().toString());
        bRPs.addBodyParameter("verifyCode", binding.edtPhoneCode.getText().toString());

        HttpUtil.postData(mContext, "@ALAN_NEW@/users/user/update-meet-attendee-info", bRPs, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String json) throws JSONException {
                isLoading = false;
                JSONObject object = new JSONObject(json);
                // optInt yields 0 when resultObject is missing, so only an explicit -1 counts as a
                // wrong code. Any other value sets RESULT_OK and closes the screen.
                int result = object.optInt("resultObject");
                if (result == -1) {
                    showToast("验证码错误");
                } else {

                    setResult(RESULT_OK);
                    finish();
                }
                super.parseJsonData(json);
            }

            @Override
            public boolean onFailure(Throwable t, String error) {
                showToast("响应失败");
                isLoading = false;
                return super.onFailure(t, error);
            }
        }, true);
    }

}
