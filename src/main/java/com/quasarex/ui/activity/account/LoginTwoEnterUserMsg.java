/*
 * Runs the email sign-up form: name, email, password, a country and, for China, a province.
 * signUpStepOne validates the fields locally and asks the server whether the email can be used. On
 * success it calls signUp, which creates the account, initializes the new user from the returned
 * DinerAfterLoginInfo, hands off to AccountUtil.loginFinishJump and finishes. The submit button is
 * disabled when a submission starts and re-enabled on every validation stop and every server
 * failure; success leaves it disabled while the activity closes. Country and province come back
 * from SortedCountry under request codes 100 and 111.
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
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.SkipBtn;
import com.lidroid.xutils.http.RequestParams;

import core.util.AccountUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册
 */
public class LoginTwoEnterUserMsg extends PublicActivity implements SkipBtn.SkipCallback {

    /**
     * Compared with the trimmed password length, so six characters after trimming is the shortest
     * accepted.
     */
    private final int MIN_PASSWORD_LENTH = 6;

    private EditText account_login_email_et;// 邮箱
    private EditText account_login_name_et;// 姓名
    private EditText account_login_pwd_et;// 密码

    private View mSubmitBtn;

    private TextView login_choose_country;
    private View login_choose_province_ll;
    private TextView login_choose_province;

    /**
     * Fill-width params with weight 1, applied to the country and province labels after each
     * selection.
     */
    private LinearLayout.LayoutParams mLayoutParams;

    /**
     * Empty until SortedCountry returns a code for request 100.
     */
    private String mCountryCode = "";
    private String mCountryName = "";

    /**
     * Province starts as Shanghai. It is cleared when a country other than "China" is chosen, and
     * restored when "China" is chosen again with no province set.
     */
    private String mProvinceCode = "Shanghai";
    private String mProvinceName = "Shanghai";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login_two_enter_user_msg);
        ((SkipBtn) findViewById(R.id.skip_button)).setSkipCallback(this);

        mSubmitBtn = findViewById(R.id.account_login_submit_btn);

        login_choose_country = (TextView)findViewById(R.id.login_choose_country);
        login_choose_province_ll = findViewById(R.id.login_choose_province_ll);
        login_choose_province = (TextView)findViewById(R.id.login_choose_province);
        mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.f
        );

        account_login_name_et = (EditText) findViewById(R.id.account_login_name_et);
        account_login_email_et = (EditText) findViewById(R.id.account_login_email_et);
        account_login_pwd_et = (EditText) findViewById(R.id.account_login_pwd_et);
        List<View> touchableView = new ArrayList<View>();
        touchableView.add(account_login_name_et);
        touchableView.add(account_login_email_et);
        touchableView.add(account_login_pwd_et);
        keyboardControl(touchableView);
    }

    public void BonappTermsClick(View v) {
        AccountUtil.JumpToTermsActivity(this);
    }

    /*
     * 注册第一步输入帐号
     */
    public void signUpStepOne(View v) {
        // Disabled first so that a repeat tap is ignored while validation and both requests run;
        // each early return below re-enables it.
        setBtnCantClick();
        ActionPoster.getInstance().postEvent("EMAIL_POST_SIGNUP");

        final String name = account_login_name_et.getText().toString();
        final String email = account_login_email_et.getText().toString();
        final String pwd = account_login_pwd_et.getText().toString();
        // nation is the country code alone, or "code,province" when the code equals the
        // LoginStepTwo015 string; with the default province this gives the code followed by
        // ",Shanghai".
        String prevNation = "";
        if(mContext.getString(R.string.LoginStepTwo015).equals(mCountryCode)){
            prevNation = mCountryCode + "," + mProvinceCode;
        }else{
            
            prevNation = mCountryCode;
        }

        // Copied to a final local so the check_email callback can pass it to signUp. The checks
        // below run in a fixed order and only the first failure is shown: empty name, special
        // characters in the name, empty email, empty password, short password and empty nation.
        final String nation = prevNation;
        // 验证
        if (StringUtil.isEmpty(name.trim())) {
            showToast(R.string.LoginStepTwo005);
            setBtnCanBeClick();
            return;
        }
        if (StringUtil.isHaveSpecialIcon(name.trim())) {
            showToast(R.string.LoginStepTwo007);
            setBtnCanBeClick();
            return;
        }
        if (StringUtil.isEmpty(email.trim())) {
            showToast(R.string.LoginStepTwo004);
            setBtnCanBeClick();
            return;
        }
        if (StringUtil.isEmpty(pwd.trim())) {
            showToast(R.string.LoginStepTwo006);
            setBtnCanBeClick();
            return;
        }
        // A password such as "abcde " trims to five characters and is rejected, while an accepted
        // password is sent untrimmed.
        if (pwd.trim().length() < MIN_PASSWORD_LENTH) {
            showToast(R.string.LoginStepTwo008);
            setBtnCanBeClick();
            return;
        }

        // Runs after the field checks, so a missing country is reported only once name, email and
        // password pass.
        if (StringUtil.isEmpty(nation)) {
            showToast(R.string.LoginStepTwo014);
            setBtnCanBeClick();
            return;
        }

        // Only the email is checked first; signUp runs from the success callback with the values
        // already validated, and either failure callback re-enables the button.
        RequestParams rp = new RequestParams();
        rp.addBodyParameter("email", email);
        HttpUtil.postData(mContext, "/user/check_email.json", rp,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        setBtnCanBeClick();
                        return super.onFailure(t, strMsg);
                    }

                    @Override
                    public boolean resultCodeReturn(String result) {
                        setBtnCanBeClick();
                        return super.resultCodeReturn(result);
                    }

                    @Override
                    public void parseJsonData(String data) throws JSONException {
                        signUp(name, email, pwd, nation);
                        super.parseJsonData(data);
                    }

                }, true);
    }

    private void signUp(final String name,
                        String email,
                        String pwd,
                        String contry) {
        RequestParams rp = new RequestParams();
        rp.addBodyParameter("email", email);
        rp.addBodyParameter("password", pwd);
        // Sends the form values with a fixed channel of "4", and the combined country string goes
        // out as the nation parameter.
        rp.addBodyParameter("channel", "4");
        rp.addBodyParameter("firstname", name);
        rp.addBodyParameter("nation", contry);
        HttpUtil.postData(mContext, "/user/sign_up.json", rp,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        setBtnCanBeClick();
                        return super.onFailure(t, strMsg);
                    }

                    @Override
                    public boolean resultCodeReturn(String result) {
                        setBtnCanBeClick();
                        return super.resultCodeReturn(result);
                    }

                    @Override
                    public void parseJsonData(String data) throws JSONException {
                        // resultData is read as a JSON string and mapped to DinerAfterLoginInfo.
                        // The entered name goes to newUserLoginInit, then the hand-off and finish
                        // run, with the button left disabled.
                        JSONObject jsonObject = new JSONObject(data);

                        DinerAfterLoginInfo dinerAfterLoginInfo = GsonUtil
                                .getGson().fromJson(jsonObject.optString("resultData"),
                                        DinerAfterLoginInfo.class
                                );


                        AccountUtil.newUserLoginInit(
                                mContext, dinerAfterLoginInfo, name
                        );
                        AccountUtil.loginFinishJump((Activity) mContext);
                        finish();
                        super.parseJsonData(data);
                    }
                }, false);
    }
    
    private void setBtnCantClick() {
        mSubmitBtn.setClickable(false);
    }

    private void setBtnCanBeClick() {
        mSubmitBtn.setClickable(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When LOGIN_TYPE is 1, back opens the double-press exit dialog and is consumed; other
        // cases use the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && Constant.LOGIN_TYPE == 1) {
            DialogUtils.exitBy2Click((Activity) mContext);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A country result with data sets the code and the label. Any code other than "China"
        // hides the province row and clears the province code and name.
        if(requestCode == 100 && resultCode == 200){
            if(data!=null){
                mCountryCode = data.getStringExtra("Code");
                mCountryName = data.getStringExtra("Name");
                login_choose_country.setText(mCountryName);
                if (!"China".equals(mCountryCode)){
                    login_choose_province_ll.setVisibility(View.GONE);
                    mProvinceCode = "";
                    mProvinceName = "";
                }else{
                    login_choose_province_ll.setVisibility(View.VISIBLE);
                    // Shanghai is restored only if an earlier pick cleared the province, so a
                    // province already chosen is kept.
                    if (StringUtil.isEmpty(mProvinceCode)) {
                        mProvinceCode = "Shanghai";
                        mProvinceName = "Shanghai";
                        login_choose_province.setText(mProvinceName);
                    }
                }
                login_choose_country.setLayoutParams(mLayoutParams);
            }
        }else if(requestCode == 111 && resultCode == 200){
            // A province result replaces the code used in the nation string and the label text.
            mProvinceCode = data.getStringExtra("Code");
            mProvinceName = data.getStringExtra("Name");
            login_choose_province.setText(mProvinceName);
            login_choose_province.setLayoutParams(mLayoutParams);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSkip() {
        ActionPoster.getInstance().postEvent( "CLICK_SKIP","EMAIL_SIGNUP_2");
    }

    public void chooseCountry(View v){
        Intent intent = new Intent(mContext,SortedCountry.class);
        // Both pickers open SortedCountry with a different array resource, and request codes 100
        // and 111 route the result in onActivityResult.
        intent.putExtra("arrayId", R.array.countryOfTony);
        startActivityForResult(intent,100);
    }

    public void choosePrivance(View v){
        Intent intent = new Intent(mContext,SortedCountry.class);
        intent.putExtra("arrayId", R.array.Province);
        startActivityForResult(intent,111);
    }
}
