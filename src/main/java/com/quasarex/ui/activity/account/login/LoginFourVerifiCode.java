/*
 * Sends a verification code to a phone number, then submits the code the user types to update the
 * account's phone. A code is sent at once in onCreate when a phone extra is given. reSendVerifCode
 * sends again and runs a 60-second countdown on the resend button through mIncomingHandler. The
 * country code defaults to 86, can be changed through SortedCountry, and is copied to
 * mSentCountryCode at each send. updateVerifCode uses that copy, and after a successful update it
 * rewrites the stored user record, posts the new number on EventBus and finishes.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.SortedCountry;
import com.quasarex.ui.widget.SkipBtn;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONException;

public class LoginFourVerifiCode extends PublicActivity implements SkipBtn.SkipCallback {
    private EditText login_phone_num_et, login_verif_code_btn;
    private Button login_four_resend_btn;
    private LinearLayout.LayoutParams mLayoutParams;

    private String mPhoneNum;
    private String mCountryCode;
    private String mSentCountryCode;
    /**
     * Set from the justVerifyYourPhone extra. When true, a successful update only finishes this
     * screen instead of also opening LoginFiveSearchContact.
     */
    private boolean mJustVerifyYourPhone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_step_four_verificode);
        closeInput();

        mJustVerifyYourPhone = getIntent().getBooleanExtra("justVerifyYourPhone", false);

        // When LOGIN_TYPE is 5, the title message is replaced with LoginStepOne016.
        if (Constant.LOGIN_TYPE == 5) {
            ((TextView) findViewById(R.id.view_login_title).findViewById(R.id.login_title_msg)).setText(getResStr(R.string.LoginStepOne016));
        }

        ((SkipBtn) findViewById(R.id.skip_button)).setSkipCallback(this);
        login_four_resend_btn = (Button) findViewById(R.id.login_four_resend_btn);
        login_phone_num_et = (EditText) findViewById(R.id.login_phone_num_et);
        login_verif_code_btn = (EditText) findViewById(R.id.login_verif_code_btn);
        // Wrap-content params applied to the country name label each time a country is picked.
        mLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mPhoneNum = getIntent().getStringExtra("phone");
        mCountryCode = getIntent().getStringExtra("countryCode");

        // The field is filled and a code requested only when a phone extra exists. Passing ""
        // makes sendVerifyCode fall back to mPhoneNum.
        if (mPhoneNum != null) {
            login_phone_num_et.setText(mPhoneNum);
            sendVerifyCode("");
        }
    }

    public void sendVerifyCode(String phone) {
        if (StringUtil.isEmpty(phone)) phone = mPhoneNum;
        BonRPsAdapter params = new BonRPsAdapter();

        if (StringUtil.isEmpty(mCountryCode)) mCountryCode = "86";
        // Records the country code used for this send. onActivityResult changes only mCountryCode,
        // so a country picked after sending affects the next send, not the pending verification.
        mSentCountryCode = mCountryCode;

        // The plus sign goes out percent-encoded, so country 86 and phone 5551234 give
        // %2B865551234.
        params.addBodyParameter("phone", "%2B" + mCountryCode + phone);
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        // The callback adapter overrides nothing, so the reply is handled by HttpCallbackAdapter's
        // defaults.
        HttpUtil.postData(mContext, "@HOST_NEW@users/user/send-verify-code", params, new HttpUtil.HttpCallbackAdapter() {
        }, false);
    }

    public void reSendVerifCode(View btn) {
        btn.setClickable(false);
        // The number is re-read from the field, so edits are used for this send and for the later
        // verification.
        mPhoneNum = login_phone_num_et.getText().toString();
        sendVerifyCode(mPhoneNum);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Counts down on a worker thread. Messages carry 59, 58 ... 0, one per second, so
                // the button becomes clickable again about 59 seconds after the tap.
                int i = 60;
                while (i > 0) {
                    i--;
                    Message message = new Message();
                    message.what = i;
                    mIncomingHandler.sendMessage(message);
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
     * Built while the activity is constructed, so messages are handled on the main thread, where
     * the button may be changed. A what of 0 restores the label and clickability, and any other
     * value shows the seconds left.
     */
    Handler mIncomingHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                login_four_resend_btn.setText(getResStr(R.string.LoginStepThree001));
                login_four_resend_btn.setClickable(true);
            } else {
                login_four_resend_btn.setText(String.valueOf(msg.what));
            }
            return false;
        }
    });

    public void updateVerifCode(View updateVeritBtn) {
        String verifCode = login_verif_code_btn.getText().toString();
        // An empty entry, or one equal to the hint text, counts as no code.
        if (StringUtil.isEmpty(verifCode) || verifCode.equals(login_verif_code_btn.getHint().toString())) {
            showToast(R.string.LoginStepFive009);
            return;
        }

        // Prefers the code from the last send and falls back to mCountryCode only when nothing has
        // been sent yet.
        final String countryCode = mSentCountryCode != null ? mSentCountryCode : mCountryCode;
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("phone", "%2B" + countryCode + mPhoneNum);
        params.addBodyParameter("code", verifCode);
        params.addBodyParameter("userId", Constant.getUserId());

        HttpUtil.postData(mContext, "@HOST_NEW@users/user/update-diner-phone", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable error, String content) {
                return super.onFailure(error, content);
            }

            @Override
            public void parseJsonData(String data) throws JSONException {
                // The cached user entity keeps the percent-encoded form, while the EventBus
                // message below uses a literal plus.
                Constant.getUserEntity().setPhone("%2B" + countryCode + mPhoneNum);
                // userinfo is rewritten with the whole user entity as JSON, so the stored copy
                // matches the updated phone.
                SPUtil.getInstance(mContext).saveInLocal("userinfo",
                        GsonUtil.getGson().toJson(Constant.getUserEntity()));
                if (!mJustVerifyYourPhone) {
                    startActivity(new Intent(mContext, LoginFiveSearchContact.class));
                }
                EventBus.getDefault().post("+" + countryCode + mPhoneNum);
                finish();
                super.parseJsonData(data);
            }
        }, true);

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && Constant.LOGIN_TYPE==1) {
            DialogUtils.exitBy2Click((Activity) mContext);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 200 result from chooseCountry's request updates mCountryCode and shows the returned
        // Name.
        if (requestCode == 1000 && resultCode == 200) {
            if (data != null) {
                mCountryCode = data.getStringExtra("Code");
                ((TextView) findViewById(R.id.login_country_name_tv)).setText(data.getStringExtra("Name"));
                findViewById(R.id.login_country_name_tv).setLayoutParams(mLayoutParams);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void chooseCountry(View v) {
        startActivityForResult(new Intent(mContext, SortedCountry.class), 1000);
    }

    @Override
    public void onSkip() {

    }
}
