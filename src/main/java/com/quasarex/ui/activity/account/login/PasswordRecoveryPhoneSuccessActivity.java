/*
 * Runs the second step of phone password recovery: it collects a new password twice and submits it
 * with the phone number and verification code passed in the "phoneNum" and "code" extras. onCreate
 * stores those extras and wires the two buttons, and onClick either validates and posts the new
 * password or opens the feedback page. On a successful reply it shows a confirmation toast and
 * closes.
 */
package com.quasarex.ui.activity.account.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;

import core.util.BonRPsAdapter;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import org.json.JSONException;

public class PasswordRecoveryPhoneSuccessActivity extends PublicActivity implements View.OnClickListener {
    private EditText activity_recovery_phone_pass_et, activity_recovery_phone_re_pass_et;
    private View activity_recovery_phone_next_tv;
    /**
     * Both come straight from the intent in onCreate, are null if the starter left them out, and
     * are sent unchanged.
     */
    private String mCode, mphoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_recovery_phone_success);
        activity_recovery_phone_pass_et = (EditText) findViewById(R.id.activity_recovery_phone_pass_et);
        activity_recovery_phone_re_pass_et = (EditText) findViewById(R.id.activity_recovery_phone_re_pass_et);
        activity_recovery_phone_next_tv = findViewById(R.id.activity_recovery_phone_next_tv);
        activity_recovery_phone_next_tv.setOnClickListener(this);
        findViewById(R.id.activity_recovery_contact_us_tv).setOnClickListener(this);
        mCode = getIntent().getStringExtra("code");
        mphoneNum = getIntent().getStringExtra("phoneNum");
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.activity_recovery_phone_next_tv:
                String pass = activity_recovery_phone_pass_et.getText().toString();
                String resPass = activity_recovery_phone_re_pass_et.getText().toString();
                // Each entry must be 6 to 20 characters inclusive: a 5-character password is
                // rejected and a 20-character one passes. The first field is checked, then the
                // second, then whether they match, each with its own toast, so only the first
                // failure is reported.
                if (StringUtil.isEmpty(pass) || pass.length() < 6 || pass.length() > 20) {
                    showToast(R.string.AccountActivity059);
                    return;
                }
                if (StringUtil.isEmpty(resPass) || resPass.length() < 6 || resPass.length() > 20) {
                    showToast(R.string.AccountActivity060);
                    return;
                }
                if (!pass.equals(resPass)) {
                    showToast(R.string.AccountActivity058);
                    return;
                }
                // Both entries go to the server even though they were already found equal here.
                BonRPsAdapter par = new BonRPsAdapter();
                par.addBodyParameter("phone", mphoneNum);
                par.addBodyParameter("verifyCode", mCode);
                par.addBodyParameter("password", pass);
                par.addBodyParameter("confirmPassword", resPass);
                HttpUtil.postData(mContext, "/password/retrieve.json", par, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String json) throws JSONException {
                        // Finishing returns to whatever lies beneath this screen, because the
                        // first recovery step already closed itself before opening this one.
                        showToast(R.string.AccountActivity061);
                        finish();
                        super.parseJsonData(json);
                    }
                }, true);
                break;
            case R.id.activity_recovery_contact_us_tv:
                ToWebPageUtil.redirectRequireLogin("feedback", false, mContext);
                break;
        }
    }

}
