/*
 * Runs the first step of phone-based password recovery: the user picks a dialling code, types a
 * number, requests a text code and submits it. onCreate wires the views and pre-fills the number
 * and dialling code from the launching intent, and onClick handles each button. Requesting a code
 * posts the number with its "+"-prefixed dialling code and starts a background thread that counts
 * down by sending messages to mIncomingHandler, which relabels the button and re-enables it at
 * zero. Submitting posts the number and code for checking and, on success, swaps this screen for
 * PasswordRecoveryPhoneSuccessActivity with both values. mDestroyed and onDestroy together end the
 * countdown.
 */
package com.quasarex.ui.activity.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.SortedCountry;

import core.util.BonRPsAdapter;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import org.json.JSONException;

public class PasswordRecoveryPhoneActivity extends PublicActivity implements View.OnClickListener {

    private TextView activity_password_recovery_phone_code_tv, activity_password_recovery_phone_show_num_tv;
    private EditText activity_password_recovery_phone_num_et, activity_recovery_phone_code_et;
    private TextView activity_recovery_phone_get_code_tv;
    private View activity_password_recovery_phone_next_tv;
    /**
     * mPhoneCode is the dialling code without a plus sign, "86" until the intent or the country
     * picker replaces it; mPhoneNum holds the number last used to request a code.
     */
    private String mPhoneCode = "86", mPhoneNum;
    /** Set in onDestroy so the countdown thread stops posting. */
    private volatile boolean mDestroyed = false;
    /**
     * Built on the thread that constructs the activity, so its callback runs there and may touch
     * views. msg.what carries the seconds left: 59 down to 1 become the button text, and 0
     * restores the original label and makes the button clickable again.
     */
    private Handler mIncomingHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                activity_recovery_phone_get_code_tv.setText(getResStr(R.string.LoginStepThree001));
                activity_recovery_phone_get_code_tv.setClickable(true);
            } else {
                activity_recovery_phone_get_code_tv.setText(String.valueOf(msg.what));
            }
            // Returning false lets the Handler's own handleMessage run afterwards, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_recovery_phone);
        activity_password_recovery_phone_code_tv = (TextView) findViewById(R.id.activity_password_recovery_phone_code_tv);
        activity_password_recovery_phone_num_et = (EditText) findViewById(R.id.activity_password_recovery_phone_num_et);
        activity_recovery_phone_code_et = (EditText) findViewById(R.id.activity_recovery_phone_code_et);
        activity_password_recovery_phone_show_num_tv = (TextView) findViewById(R.id.activity_password_recovery_phone_show_num_tv);
        activity_recovery_phone_get_code_tv = (TextView) findViewById(R.id.activity_recovery_phone_get_code_tv);
        activity_password_recovery_phone_next_tv = findViewById(R.id.activity_password_recovery_phone_next_tv);
        activity_recovery_phone_get_code_tv.setOnClickListener(this);
        activity_password_recovery_phone_next_tv.setOnClickListener(this);
        activity_password_recovery_phone_code_tv.setOnClickListener(this);
        findViewById(R.id.activity_recovery_contact_us_tv).setOnClickListener(this);
        // Only a non-empty extra replaces the typed number or the default dialling code.
        String phoneNum = getIntent().getStringExtra("phoneNum");
        String phoneCode = getIntent().getStringExtra("phoneCode");
        if (!StringUtil.isEmpty(phoneNum)) {
            activity_password_recovery_phone_num_et.setText(phoneNum);
        }
        if (!StringUtil.isEmpty(phoneCode)) {
            mPhoneCode = phoneCode;
            activity_password_recovery_phone_code_tv.setText("+" + mPhoneCode);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.activity_password_recovery_phone_code_tv:
                // Request code 1000 is matched in onActivityResult to pick up the chosen dialling
                // code.
                startActivityForResult(new Intent(this, SortedCountry.class), 1000);
                break;
            case R.id.activity_password_recovery_phone_next_tv:
                final String phoneNum = activity_password_recovery_phone_num_et.getText().toString();
                final String verCode = activity_recovery_phone_code_et.getText().toString();
                // The number is trimmed only for this check, and the untrimmed text is what gets
                // sent. The number is checked before the code, so only the first failure shows a
                // toast.
                if (StringUtil.isEmpty(phoneNum.trim())) {
                    showToast(R.string.LoginStepTwo017);
                    return;
                }
                if (StringUtil.isEmpty(verCode)) {
                    showToast(R.string.LoginStepFive009);
                    return;
                }
                final String area = "%2B" + mPhoneCode + phoneNum;
                BonRPsAdapter par = new BonRPsAdapter();
                par.addBodyParameter("phone", phoneNum);
                par.addBodyParameter("code", verCode);
                HttpUtil.postData(mContext, "@ALAN_NEW@/users/user/verify-code", par,
                        new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public void parseJsonData(String json) throws JSONException {
                                // This screen closes before the next opens, so Back from the
                                // new-password step does not return here; the code and number
                                // travel as the "code" and "phoneNum" extras that the next screen
                                // reads.
                                finish();
                                startActivity(new Intent(mContext, PasswordRecoveryPhoneSuccessActivity.class).putExtra("code", verCode).putExtra("phoneNum", phoneNum));
                                super.parseJsonData(json);
                            }

                        }, true);
                break;
            case R.id.activity_recovery_phone_get_code_tv:
                // The resource format string receives the number currently typed, and the text is
                // shown before the request goes out.
                activity_password_recovery_phone_show_num_tv.setText(String.format(getResStr(R.string.AccountActivity057), activity_password_recovery_phone_num_et.getText().toString()));
                activity_password_recovery_phone_show_num_tv.setVisibility(View.VISIBLE);
                reSendVerifCode(v);
                break;
            case R.id.activity_recovery_contact_us_tv:
                ToWebPageUtil.redirectRequireLogin("feedback", false, mContext);
                break;
        }
    }

    /**
     * Disables the tapped view, sends the code, then starts the countdown; the view becomes
     * clickable again only when message 0 reaches the handler.
     */
    private void reSendVerifCode(View v) {
        v.setClickable(false);
        // Stored so that sendVerifyCode can fall back to it when it is given an empty number.
        mPhoneNum = activity_password_recovery_phone_num_et.getText().toString();
        sendVerifyCode(mPhoneNum);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // i is decremented before each send, so the messages run 59, 58, … 0, one second
                // apart. The button therefore re-enables about 59 seconds after the tap.
                int i = 60;
                // mDestroyed is volatile, so this thread sees the flag that onDestroy sets on the
                // UI thread and stops early.
                while (i > 0 && !mDestroyed) {
                    --i;
                    Message msg = new Message();
                    msg.what = i;
                    mIncomingHandler.sendMessage(msg);
                    // An interrupted sleep is only logged, and the loop goes on to the next count.
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Sends a text code to the given number, or to mPhoneNum when the argument is empty. For
     * example, with mPhoneCode "86" the area field is "+86" and the phone field is the bare
     * number. The callback adapter overrides nothing, so the reply gets the adapter's default
     * handling.
     */
    public void sendVerifyCode(String mPhoneNumber) {

        String phoneNum;
        if (!StringUtil.isEmpty(mPhoneNumber)) {
            phoneNum = mPhoneNumber;
        } else {
            phoneNum = mPhoneNum;
        }
        final String area = "+" + mPhoneCode;
        BonRPsAdapter par = new BonRPsAdapter();
        par.addBodyParameter("phone", phoneNum);
        par.addBodyParameter("area", area);
        HttpUtil.postData(mContext, "@ALAN_NEW@users/user/send-verify-code", par, new HttpUtil.HttpCallbackAdapter() {
        }, false);
    }

    @Override
    protected void onDestroy() {
        // The flag is set first so the countdown thread stops, and then queued countdown messages
        // are dropped so none reaches the views of a finished activity.
        mDestroyed = true;
        mIncomingHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with result code 200 and a non-null intent changes the dialling code;
        // the label puts a plus sign before the picker's "Code" extra.
        if (requestCode == 1000 && resultCode == 200 && data != null) {
            mPhoneCode = data.getStringExtra("Code");
            activity_password_recovery_phone_code_tv.setText("+" + mPhoneCode);
        }
    }
}
