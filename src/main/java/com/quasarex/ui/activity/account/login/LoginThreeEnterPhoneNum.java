/*
 * Collects a phone number and dialling code and checks them with /user/check_phone.json. On
 * success it opens LoginFourVerifiCode with the number, the code and the justVerifyYourPhone flag,
 * then closes. The dialling code starts as 86 and is replaced by the Code that SortedCountry
 * returns under request code 100.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.SortedCountry;
import com.quasarex.ui.widget.SkipBtn;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.StringUtil;

import org.json.JSONException;

public class LoginThreeEnterPhoneNum extends PublicActivity implements SkipBtn.SkipCallback {
    /**
     * mCountryCode holds a dialling code without the plus; for example, 86 with 12345 is sent as
     * %2B8612345.
     */
    private String mCountryCode = "86", mPhoneNum;
    private LinearLayout.LayoutParams mLayoutParams;
    private boolean mJustVerifyYourPhone = false;// 是否仅验证手机号


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_step_three_enter_phone_num);

        SkipBtn login_skip_btn = (SkipBtn) findViewById(R.id.skip_button);
        login_skip_btn.setSkipCallback(this);

        // Defaults to false when the extra is absent; this screen only forwards the value.
        mJustVerifyYourPhone = getIntent().getBooleanExtra("justVerifyYourPhone", false);
        // Login type 5 replaces the title message with the LoginStepOne016 text.
        if (Constant.LOGIN_TYPE == 5) {
            View title = findViewById(R.id.view_login_title);
            ((TextView) title.findViewById(R.id.login_title_msg)).setText(getResStr(R.string.LoginStepOne016));
        }
        // Applied to the country label after a pick so it wraps its new text.
        mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public void nextStepOnClick(View view) {

        /******************* Judge *******************/
        mPhoneNum = ((EditText) findViewById(R.id.login_phone_num_et)).getText().toString();

        // Only an empty or blank number is rejected; no length or format check is done here.
        if (StringUtil.isEmpty(mPhoneNum.trim())) {
            showToast(R.string.LoginStepOne007);
            return;
        }
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("phone", "%2B" + mCountryCode + mPhoneNum);
        // Only success is overridden, so on failure the adapter's default handling runs and the
        // user stays on this screen.
        HttpUtil.postData(mContext, "/user/check_phone.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                startActivity(new Intent(mContext, LoginFourVerifiCode
                        .class).putExtra("phone", mPhoneNum).putExtra
                        ("countryCode", mCountryCode).putExtra("justVerifyYourPhone", mJustVerifyYourPhone));
                // Finishing after the start removes this screen from the back stack, so back from
                // the next step does not return here.
                finish();
                super.parseJsonData(jsonData);
            }
        }, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == 200) {
            if (data != null) {
                mCountryCode = data.getStringExtra("Code");
                String countryName = data.getStringExtra("Name");
                ((TextView) findViewById(R.id.login_choose_country)).setText(countryName);
                findViewById(R.id.login_choose_country).setLayoutParams(mLayoutParams);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /********************* Activity life cycle *********************/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the double-press exit dialog only when LOGIN_TYPE is 1.
        if (keyCode == KeyEvent.KEYCODE_BACK && Constant.LOGIN_TYPE == 1) {
            DialogUtils.exitBy2Click((Activity) mContext);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void chooseCountry(View view) {
        Intent intent = new Intent(mContext,
                SortedCountry.class);
        startActivityForResult(intent, 100);
    }


    /**
     * Skip has no effect on this screen.
     */
    @Override
    public void onSkip() {
    }
}
