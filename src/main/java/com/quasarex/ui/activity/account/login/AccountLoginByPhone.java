/*
 * Lets a user sign in with a phone number and a password. The submit listener reads both fields
 * and rejects blank ones with a toast. It then calls login, which posts the country code, number
 * and password to /user/login.json and, on success, hands the returned account data to AccountUtil
 * and finishes. The country code lives in mPhoneCode, starts at 86 and is replaced when
 * SortedCountry returns through onActivityResult. Both login and forgetPass read it, so a new
 * choice applies to the next submit or recovery.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.SortedCountry;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.SkipBtn;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLoginByPhone extends PublicActivity implements SkipBtn.SkipCallback {
    private EditText account_login_phone_num_et;
    private TextView account_login_phone_code_tv;
    private View login_by_email_submit_btn;

    private String mEmail;
    private String mPassword;
    /**
     * Country calling code without the plus sign, used until a country is picked.
     */
    private String mPhoneCode="86";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login_phone);
        initView();
        List<View> list = new ArrayList<>();
        list.add(account_login_phone_num_et);
        list.add(findViewById(R.id.login_account_pwd_et));
        list.add(login_by_email_submit_btn);
        keyboardControl(list);
    }

    private void initView() {
        ((SkipBtn) findViewById(R.id.skip_button)).setSkipCallback(this);
        account_login_phone_code_tv=findViewById(R.id.account_login_phone_code_tv);
        login_by_email_submit_btn = findViewById(R.id.login_by_email_submit_btn);
        account_login_phone_num_et = (EditText) findViewById(R.id.account_login_phone_num_et);
        // Focus starts on the phone field so input begins there.
        account_login_phone_num_et.requestFocus();
        login_by_email_submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActionPoster.getInstance().postEvent("EMAIL_POST_LOGIN");

                // mEmail receives the text of the phone field, which login later joins with
                // mPhoneCode.
                mEmail = account_login_phone_num_et.getText().toString();
                mPassword = ((EditText) findViewById(R.id.login_account_pwd_et)).getText().toString();

                // Blank or whitespace-only entries are rejected before any request is made, but
                // the untrimmed text is what gets sent.
                if (StringUtil.isEmpty(mEmail.trim())) {
                    showToast(R.string.LoginStepTwo017);
                    return;
                }

                if (StringUtil.isEmpty(mPassword.trim())) {
                    showToast(R.string.LoginStepTwo006);
                    return;
                }
                login();
            }
        });
    }
    /**
     * Opens the country list with request code 1000, which onActivityResult matches to pick up the
     * chosen code.
     */
    public void choosePhoneCode(View v) {
        startActivityForResult(new Intent(mContext, SortedCountry.class), 1000);
    }
    private void login() {
        // Made unclickable while the request runs. resultCodeReturn and onFailure turn it back on,
        // and a successful parse finishes the screen instead.
        login_by_email_submit_btn.setClickable(false);
        BonRPsAdapter params = new BonRPsAdapter();
        // The plus sign is sent percent-encoded as %2B, so mPhoneCode 86 and number 5551234 give
        // %2B865551234.
        params.addBodyParameter("phone", "%2B"+mPhoneCode+mEmail);
        params.addBodyParameter("password", mPassword);
        HttpUtil.postData(mContext, "/user/login.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean resultCodeReturn(String returnData) {
                login_by_email_submit_btn.setClickable(true);
                return super.resultCodeReturn(returnData);
            }

            @Override
            public boolean onFailure(Throwable arg0, String arg1) {
                login_by_email_submit_btn.setClickable(true);
                return super.onFailure(arg0, arg1);
            }

            @Override
            public void parseJsonData(String data) throws JSONException {
                JSONObject all = new JSONObject(data);

                // resultData holds the account object as a JSON string. It is mapped to
                // DinerAfterLoginInfo and passed to signUpSuccessInit, and loginFinishJump is
                // called before this activity finishes.
                DinerAfterLoginInfo afterLoginInfo = GsonUtil.getGson().fromJson(
                        all.optString("resultData"), DinerAfterLoginInfo.class);

                AccountUtil.signUpSuccessInit(mContext, afterLoginInfo);
                AccountUtil.loginFinishJump(((Activity) mContext));
                finish();
                super.parseJsonData(data);
            }
        }, true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 200 from the request started by choosePhoneCode is used. Its Code
        // extra replaces mPhoneCode and is shown with a literal leading plus.
        if (requestCode == 1000 && resultCode == 200) {
            if (data != null) {
                mPhoneCode = data.getStringExtra("Code");
                account_login_phone_code_tv.setText("+"+mPhoneCode);
            }
        }
    }
    /**
     * Passes the currently typed number and the selected country code as phoneNum and phoneCode
     * extras without checking them, so an empty field passes an empty string.
     */
    public void forgetPass(View btn){
        startActivity(new Intent(mContext, PasswordRecoveryPhoneActivity.class).putExtra("phoneNum",account_login_phone_num_et.getText().toString()).putExtra("phoneCode",mPhoneCode));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When Constant.LOGIN_TYPE is 1, back goes to DialogUtils.exitBy2Click and is consumed.
        // Any other key or login type gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && Constant.LOGIN_TYPE==1) {
            DialogUtils.exitBy2Click((Activity) mContext);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onSkip() {
        AP.gIns().p("ANDROID_MD_ONBOARDING_SIGNIN_SKIP_CLICK");
    }
}
