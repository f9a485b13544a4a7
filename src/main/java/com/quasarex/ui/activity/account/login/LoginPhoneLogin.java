/*
 * Registers a new account by phone. The user enters a name, phone number, password, country (plus
 * a province when the country code matches a string resource) and an SMS verification code. The
 * submit handler checks these, posts the phone to a check endpoint and, on success, posts the full
 * sign-up request. Country, province and dialling code are chosen in SortedCountry and come back
 * through onActivityResult under request codes 100, 111 and 1000, which updates the fields that
 * signUpStepOne later reads. The resend handler sends a code and starts a thread that counts from
 * 59 down to 0 through mIncomingHandler. Submit is disabled on entry and re-enabled on every
 * validation failure or request failure.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class LoginPhoneLogin extends PublicActivity implements SkipBtn.SkipCallback {
    /**
     * Minimum trimmed password length checked in signUpStepOne; a 5-character password is rejected
     * and a 6-character one passes.
     */
    private final int MIN_PASSWORD_LENTH = 6;

    private String mCountryCode = "";
    private String mCountryName = "";
    /**
     * Province starts as Shanghai, so the nation sent for the province-bearing country has a
     * province even if the province picker is never opened. onActivityResult clears both fields
     * when a different country is picked.
     */
    private String mProvinceCode = "Shanghai";
    private String mProvinceName = "Shanghai";

    private Button login_four_resend_btn;
    private EditText account_login_name_et, account_login_phone_num_et, account_login_pwd_et, login_verif_code_btn;
    private String mPhoneNum;

    private View mSubmitBtn;
    private TextView account_login_phone_code_tv;

    private TextView login_choose_country;
    private View login_choose_province_ll;
    private TextView login_choose_province;
    private LinearLayout.LayoutParams mLayoutParams;


    /**
     * Created during field initialisation, so it runs on the activity's thread. The countdown
     * thread posts messages here, and this callback is the only code that touches the resend
     * button; msg.what carries the seconds left, and 0 ends the countdown.
     */
    private Handler mIncomingHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // At 0 the button gets its original label back and becomes clickable again, which
                // ends the lock set in reSendVerifCode.
                login_four_resend_btn.setText(getResStr(R.string.LoginStepThree001));
                login_four_resend_btn.setClickable(true);
            } else {
                login_four_resend_btn.setText(String.valueOf(msg.what));
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });
    /**
     * Dialling code without the plus sign. It is sent as %2B followed by this code and the number;
     * for example, 86 and 12345 give %2B8612345.
     */
    private String mPhoneCode = "86";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login_phone_login);
        SkipBtn login_skip_btn = (SkipBtn) findViewById(R.id.skip_button);
        login_skip_btn.setSkipCallback(this);
        login_four_resend_btn = (Button) findViewById(R.id.login_four_resend_btn);
        mSubmitBtn = findViewById(R.id.account_login_submit_btn);

        account_login_phone_code_tv = (TextView) findViewById(R.id.account_login_phone_code_tv);

        login_choose_country = (TextView) findViewById(R.id.login_choose_country);
        login_choose_province_ll = findViewById(R.id.login_choose_province_ll);
        login_choose_province = (TextView) findViewById(R.id.login_choose_province);
        // Shared layout params applied to the country and province labels after a pick: full
        // width, wrap height, weight 1.
        mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);

        login_verif_code_btn = (EditText) findViewById(R.id.login_verif_code_btn);
        account_login_name_et = (EditText) findViewById(R.id.account_login_name_et);
        account_login_phone_num_et = (EditText) findViewById(R.id.account_login_phone_num_et);
        account_login_pwd_et = (EditText) findViewById(R.id.account_login_pwd_et);

        // These five views are handed to keyboardControl from the base class.
        List<View> viewList = new ArrayList<>();
        viewList.add(account_login_name_et);
        viewList.add(account_login_phone_num_et);
        viewList.add(account_login_pwd_et);
        viewList.add(login_four_resend_btn);
        viewList.add(login_verif_code_btn);
        keyboardControl(viewList);
    }

    /**
     * Submit handler. It disables the submit button first so a second tap cannot start a parallel
     * request; each check below that fails shows a toast, re-enables the button and returns.
     */
    public void signUpStepOne(View view) {
        // Event post
        setBtnCantClick();
        ActionPoster.getInstance().postEvent("EMAIL_POST_SIGNUP");

        /******************* Judge *******************/
        final String userName = ((EditText) findViewById(R.id.account_login_name_et)).getText().toString();
        mPhoneNum = ((EditText) findViewById(R.id.account_login_phone_num_et)).getText().toString();
        final String userPwd = ((EditText) findViewById(R.id.account_login_pwd_et)).getText().toString();
        String nationTemp;
        // Nation is "country,province" only when the country code equals the LoginStepTwo015
        // resource text, for example that code plus Shanghai. Otherwise it is the country code
        // alone, which stays empty until a country is picked, so the nation check below then
        // fails.
        if (mContext.getString(R.string.LoginStepTwo015).equals(mCountryCode)) {
            nationTemp = mCountryCode + "," + mProvinceCode;
        } else {
            nationTemp = mCountryCode;
        }

        // Final copies, so the anonymous callback uses the values read now even if the fields or
        // mPhoneCode change before the response arrives.
        final String nation = nationTemp;
        final String verifyCode = login_verif_code_btn.getText().toString();
        final String phoneCode = mPhoneCode;
        final String phoneNum = mPhoneNum;

        if (StringUtil.isEmpty(userName.trim())) {
            showToast(R.string.LoginStepTwo005);
            setBtnCanBeClick();
            return;
        }
        if (StringUtil.isHaveSpecialIcon(userName.trim())) {
            showToast(R.string.LoginStepTwo007);
            setBtnCanBeClick();
            return;
        }
        if (StringUtil.isEmpty(mPhoneNum.trim())) {
            showToast(R.string.LoginStepTwo017);
            setBtnCanBeClick();
            return;
        }
        if (StringUtil.isEmpty(userPwd.trim())) {
            showToast(R.string.LoginStepTwo006);
            setBtnCanBeClick();
            return;
        }
        // Length is counted after trimming, so surrounding spaces do not count toward the minimum,
        // but the untrimmed text is what gets sent.
        if (userPwd.trim().length() < MIN_PASSWORD_LENTH) {
            showToast(R.string.LoginStepTwo008);
            setBtnCanBeClick();
            return;
        }

        if (StringUtil.isEmpty(nation)) {
            showToast(R.string.LoginStepTwo014);
            setBtnCanBeClick();
            return;
        }

        // A code equal to the field's hint text is treated the same as an empty one.
        if (StringUtil.isEmpty(verifyCode) || verifyCode.equals(login_verif_code_btn.getHint().toString())) {
            showToast(R.string.LoginStepFive009);
            setBtnCanBeClick();
            return;
        }

        // This first request only checks the phone. Sign-up runs from its success callback, so a
        // phone the check rejects never reaches /user/sign_up.json.
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("phone", "%2B" + phoneCode + mPhoneNum);
        HttpUtil.postData(mContext, "/user/check_phone.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                // Uses the copy of mPhoneNum taken at validation time.
                signUp(userName, phoneNum, userPwd, nation, verifyCode, phoneCode);
                super.parseJsonData(jsonData);
            }

            @Override
            public boolean onFailure(Throwable t, String strMsg) {
                // Both the failure path and the non-success result path re-enable submit. The
                // success path leaves it disabled while sign-up is in flight.
                setBtnCanBeClick();
                return super.onFailure(t, strMsg);
            }

            @Override
            public boolean resultCodeReturn(String jsonData) {
                setBtnCanBeClick();
                return super.resultCodeReturn(jsonData);
            }
        }, false);
    }

    public void BonappTermsClick(View view) {
        AccountUtil.JumpToTermsActivity(this);
    }

    /**
     * Posts the registration with channel 4, the code, name, nation, password and phone, using the
     * same %2B form as the check. On success it parses resultData into DinerAfterLoginInfo, passes
     * it with the first name to AccountUtil.newUserLoginInit and closes this screen. Failures
     * re-enable submit so the user can retry.
     */
    private void signUp(final String fristName, final String phoneNum, final String pwd, String country, String
            verifiCode, String phoneCode) {
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("channel", "4");
        params.addBodyParameter("code", verifiCode);
        params.addBodyParameter("firstname", fristName);
        params.addBodyParameter("nation", country);
        params.addBodyParameter("password", pwd);
        params.addBodyParameter("phone", "%2B" + phoneCode + phoneNum);

        HttpUtil.postData(mContext, "/user/sign_up.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                JSONObject jsonObject = new JSONObject(jsonData);
                // optString returns an empty string when resultData is absent, and Gson then
                // yields null, which is passed on as is.
                DinerAfterLoginInfo dinerAfterLoginInfo = GsonUtil.getGson().fromJson(jsonObject.optString
                        ("resultData"), DinerAfterLoginInfo.class);
                AccountUtil.newUserLoginInit(mContext, dinerAfterLoginInfo, fristName);

                // finish runs after the login init, so the account state is set up before this
                // screen goes away.
                finish();
                super.parseJsonData(jsonData);
            }


            @Override
            public boolean onFailure(Throwable t, String strMsg) {
                setBtnCanBeClick();
                return super.onFailure(t, strMsg);
            }

            @Override
            public boolean resultCodeReturn(String jsonData) {
                setBtnCanBeClick();
                return super.resultCodeReturn(jsonData);
            }
        }, false);

    }

    /**
     * Disables the tapped view, reads the number afresh, sends a code, then starts the countdown.
     * The button stays locked until the handler receives 0, about 59 seconds later.
     */
    public void reSendVerifCode(View view) {
        view.setClickable(false);
        mPhoneNum = ((EditText) findViewById(R.id.account_login_phone_num_et)).getText().toString();
        sendVerifyCode(mPhoneNum);

        // 倒计时线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 60;
                // i is decremented before it is sent, so the values posted are 59, 58 and so on
                // down to 0, which is 60 messages in all.
                while (i > 0) {
                    i--;
                    Message msg = new Message();
                    msg.what = i;
                    mIncomingHandler.sendMessage(msg);
                    try {
                        // The sleep follows each post, so the message for 0 arrives about 59
                        // seconds after the one for 59.
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    /**
     * 点击发送验证码
     * <p/>
     * 为了简单起见 这里验证失败无反应
     */
    public void sendVerifyCode(String phone) {
        // An empty argument falls back to mPhoneNum, the number last read by submit or resend.
        if (StringUtil.isEmpty(phone)) {
            phone = mPhoneNum;
        }

        // send code
        BonRPsAdapter params = new BonRPsAdapter();
        // Uses the current mPhoneCode, so picking a new dialling code changes where the next code
        // is sent.
        params.addBodyParameter("phone", "%2B" + mPhoneCode + phone);
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        // The callback overrides nothing, so success and failure get only the adapter's default
        // handling.
        HttpUtil.postData(mContext, "@ALAN_NEW@users/user/send-verify-code", params, new HttpUtil.HttpCallbackAdapter() {
        }, false);
    }

    /**
     * Request code 1000 routes the result to the dialling-code branch of onActivityResult. Unlike
     * the country and province pickers, no arrayId extra is passed here.
     */
    public void choosePhoneCode(View view) {
        Intent intent = new Intent(mContext,
                SortedCountry.class);
        startActivityForResult(intent, 1000);

    }


    private void setBtnCantClick() {
        mSubmitBtn.setClickable(false);
    }

    private void setBtnCanBeClick() {
        mSubmitBtn.setClickable(true);
    }


    /********************* Activity life cycle *********************/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the double-press exit dialog only when LOGIN_TYPE is 1; otherwise
        // default back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && Constant.LOGIN_TYPE == 1) {
            DialogUtils.exitBy2Click((Activity) mContext);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each picker returns resultCode 200 with Code and Name extras. For a country pick (100),
        // China shows the province row and restores Shanghai only if the province had been
        // cleared; any other country hides the row and clears the province.
        if (requestCode == 100 && resultCode == 200) {
            if (data != null) {
                mCountryCode = data.getStringExtra("Code");
                mCountryName = data.getStringExtra("Name");
                login_choose_country.setText(mCountryName);
                if ("China".equals(mCountryCode)) {
                    login_choose_province_ll.setVisibility(View.VISIBLE);
                    if (StringUtil.isEmpty(mProvinceCode)) {
                        mProvinceCode = "Shanghai";
                        mProvinceName = "Shanghai";
                        login_choose_province.setText(mProvinceName);
                    }
                } else {
                    login_choose_province_ll.setVisibility(View.GONE);
                    mProvinceCode = "";
                    mProvinceName = "";
                }
                login_choose_country.setLayoutParams(mLayoutParams);
            }
        } else if (requestCode == 111 && resultCode == 200) {
            // Province pick (111); the stored code is what signUpStepOne appends after the comma.
            mProvinceCode = data.getStringExtra("Code");
            mProvinceName = data.getStringExtra("Name");
            login_choose_province.setText(mProvinceName);
            login_choose_province.setLayoutParams(mLayoutParams);
        }else if (requestCode == 1000 && resultCode == 200) {
            if (data != null) {
                // Stores the code without a plus; the label adds one, so Code 44 displays as +44.
                mPhoneCode = data.getStringExtra("Code");
                account_login_phone_code_tv.setText("+" + mPhoneCode);
            }
        }
        // The base class sees every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onSkip() {
        // Skip only calls AP.gIns().p with an event name; nothing here leaves the screen.
        AP.gIns().p("ANDROID_MD_ONBOARDING_SIGNUP_SKIP_CLICK");
    }

    /**
     * arrayId tells SortedCountry which array resource to list; the choice comes back under
     * request code 100.
     */
    public void chooseCountry(View view) {
        Intent intent = new Intent(mContext,
                SortedCountry.class).putExtra("arrayId", R.array.countryOfTony);
        startActivityForResult(intent, 100);
    }

    /**
     * Same picker with the province array; the choice comes back under request code 111.
     */
    public void choosePrivance(View view) {
        Intent intent = new Intent(mContext, SortedCountry.class).putExtra("arrayId", R.array.Province);
        startActivityForResult(intent, 111);
    }
}
