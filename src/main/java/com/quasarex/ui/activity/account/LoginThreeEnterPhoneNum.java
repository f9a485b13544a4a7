/*
 * Collects a phone number and a country code, checks the number with the server and, on success,
 * opens LoginFourVerifiCode and closes this step. The country code starts as "86" and is replaced
 * by the code SortedCountry returns for request 100 with result 200. The justVerifyYourPhone extra
 * is read in onCreate and passed on unchanged to the next step.
 */
package com.quasarex.ui.activity.account;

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
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.SkipBtn;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.StringUtil;

import org.json.JSONException;

/**
 * 注册
 */
public class LoginThreeEnterPhoneNum extends PublicActivity implements SkipBtn.SkipCallback {

    /**
     * Raw text of the phone field, stored by nextStepOnClick so the success callback can pass it
     * on without the country prefix.
     */
    private String mPhoneNum;

    private String mCountryCode = "86";

    private boolean mJustVerifyYourPhone = false;

    /**
     * Wrap-content params built once in onCreate and applied to the country label after each
     * selection.
     */
    private LinearLayout.LayoutParams mLayoutParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_step_three_enter_phone_num);
        ((SkipBtn) findViewById(R.id.skip_button)).setSkipCallback(this);
        mJustVerifyYourPhone = getIntent().getBooleanExtra("justVerifyYourPhone", false);
        // Login type 5 swaps the title text; other types keep the title from the layout.
        if (Constant.LOGIN_TYPE == 5) {
            TextView viewTitle = (TextView) findViewById(R.id.view_login_title)
                    .findViewById(R.id.login_title_msg);
            viewTitle.setText(this.getResStr(R.string.LoginStepOne016));
        }

        mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

    }

    public void nextStepOnClick(View v) {

        // Only the trimmed text is tested for emptiness; the untrimmed text is what gets sent and
        // passed on.
        mPhoneNum = ((EditText) findViewById(R.id.login_phone_num_et)).getText().toString();
        if (StringUtil.isEmpty(mPhoneNum.trim())) {
            showToast(R.string.LoginStepOne007);
            return;
        }
        RequestParams rp = new RequestParams();
        // 国家码前的 + 号以 %2B 形式发送
        rp.addBodyParameter("phone", "%2B" + mCountryCode + mPhoneNum);
        HttpUtil.postData(mContext, "/user/check_phone.json", rp,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String data) throws JSONException {

                        // The next step is started only from a successful check, and this step
                        // then finishes so it leaves the back stack.
                        startActivity(new Intent(mContext, LoginFourVerifiCode.class)
                                .putExtra("phone", mPhoneNum)
                                .putExtra("countryCode", mCountryCode)
                                .putExtra("justVerifyYourPhone", mJustVerifyYourPhone));
                        finish();
                        super.parseJsonData(data);
                    }
                }, false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result 200 for request 100 with data is used; the returned Code becomes the prefix
        // for the next check and Name replaces the label text.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            mCountryCode = data.getStringExtra("Code");
            ((TextView)findViewById(R.id.login_choose_country)).setText(data.getStringExtra("Name"));
            ((TextView)findViewById(R.id.login_choose_country)).setLayoutParams(mLayoutParams);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When LOGIN_TYPE is 1, back opens the double-press exit dialog and is consumed; other
        // cases use the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && Constant.LOGIN_TYPE == 1) {
            DialogUtils.exitBy2Click((Activity) mContext);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSkip() {
        // Skipping only posts an analytics event from this class.
        ActionPoster.getInstance().postEvent("CLICK_SKIP","VERIFY_PHONE_STEP_1");
    }

    public void chooseCountry(View v) {
        // Request code 100 must match the check in onActivityResult.
        Intent intent = new Intent(mContext, SortedCountry.class);
        startActivityForResult(intent, 100);
    }

}
