/*
 * Drives a sign-in screen that offers email or phone login with a password plus third-party
 * sign-in through WeChat, Instagram, Facebook and Line. Password login classifies the typed
 * account in checkAccountType, then posts the credentials to the login endpoint and finishes on
 * success. Facebook and Line results come back through onActivityResult, are turned into a
 * URL-encoded profile string and sent with the chosen channel to registerUser. WeChat and
 * Instagram go through ShareSDKLogin instead and end in its listener. The channel field is shared
 * state: each Facebook or Line click must set it before registerUser reads it.
 */
package com.quasarex.ui.activity.account.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.wechat.friends.Wechat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.newkotlin.base.LoginNotify;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.ActionPoster;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.LogUtil;
import core.util.OnLoginListener;
import core.util.ShareSDKLogin;
import core.util.StringUtil;
import core.util.URLManager;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginOne extends PublicActivity implements View.OnClickListener {

    /**
     * Field names follow the layout ids they are bound to in initView, so they stay null until
     * onCreate has run.
     */
    private EditText account_account_et, account_password_et;
    private TextView account_done_tv;
    private View skip_button;
    private View wechat_button;
    /**
     * Filled from the trimmed field text by checkAccountType or directly by the debug shortcuts;
     * login() reads them, so they must be set before it is called.
     */
    private String mAccount, mPassword;
    /**
     * Read from the launching Intent; 0, which is also the default when the extra is absent, means
     * skipping opens the main screen.
     */
    private int notSkipMain;
    private View account_password_show_iv;
    /**
     * -1 means the account is empty or could not be classified, and login() then sends neither an
     * email nor a phone parameter.
     */
    private int mAccountType = -1;//1邮箱登录，2手机号登录
    private String mPhoneCode = "86";//国家编码，默认86
    /**
     * Created before the Facebook callback is registered; onActivityResult forwards every non-Line
     * result to it, which is what triggers the FacebookCallback methods.
     */
    private CallbackManager callbackManager;
    /**
     * Sent as the channel parameter by registerUser; set to "12" for Line and "9" for Facebook in
     * onClick.
     */
    private String channel;

    /**
     * Returns true when the stored user id is non-empty; otherwise starts this screen from the
     * given context and returns false, so callers can stop their own action.
     */
    public static boolean checkIsLoginAndTrans(Context context) {
        boolean isLogin = !StringUtil.isEmpty(Constant.getUserEntity().getUserId());
        if (!isLogin) {
            context.startActivity(new Intent(context, LoginOne.class));
        }
        return isLogin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard_two_log_in);

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        LogUtil.i("Facebook-onSuccess");
                        if (loginResult == null) {
                            return;
                        }
                        AccessToken accessToken = loginResult.getAccessToken();
                        LogUtil.i("Facebook-accessToken1:" + accessToken);
                        if (accessToken == null) {
                            return;
                        }
                        facebookSuccess(accessToken);
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.i("Facebook-cancel");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        LogUtil.i("Facebook-onError:" + error);
                        if (error instanceof FacebookAuthorizationException) {
                            LoginManager.getInstance().logOut();
                            LogUtil.i(getString(R.string.AccountActivity001));
                        }
                    }
                });
        initView();
        setPasswordVisibleBtn(account_password_show_iv);
    }

    /**
     * Press-and-hold reveal: the password shows while the finger is down and is masked again on
     * release.
     */
    private void setPasswordVisibleBtn(View account_password_show_iv) {
        account_password_show_iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        account_password_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        // Moves the cursor back to the end after each input-type change so typing
                        // continues after the last character.
                        account_password_et.setSelection(account_password_et.getText().length());
                        break;
                    case MotionEvent.ACTION_UP:
                        account_password_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        account_password_et.setSelection(account_password_et.getText().length());
                        break;
                }
                // Returning true consumes every touch event, so the view gets no click handling of
                // its own.
                return true;
            }
        });
    }

    private void initView() {
        skip_button = findViewById(R.id.skip_button);
        notSkipMain = getIntent().getIntExtra("notSkipMain", 0);
        account_account_et = (EditText) findViewById(R.id.account_account_et);
        account_password_et = (EditText) findViewById(R.id.account_password_et);
        account_done_tv = (TextView) findViewById(R.id.account_done_tv);
        account_password_show_iv = findViewById(R.id.account_password_show_iv);

        skip_button.setOnClickListener(this);
        account_done_tv.setOnClickListener(this);
        findViewById(R.id.account_forget_password_tv).setOnClickListener(this);
        findViewById(R.id.third_part_instagram_ll).setOnClickListener(this);
        findViewById(R.id.third_part_facebook_ll).setOnClickListener(this);
        findViewById(R.id.third_part_line_ll).setOnClickListener(this);
    }

    /**
     * Makes the tapped view unclickable to block repeat taps while the WeChat flow runs; onResume
     * makes it clickable again through the stored reference.
     */
    public void WechatLogin(View view) {
        wechat_button = view;
        view.setClickable(false);
        ActionPoster.getInstance().postEvent("WECHAT_SIGNUP");
        DialogUtils.showProgressDialog(mContext);
        login(Wechat.NAME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wechat_button != null) {
            wechat_button.setClickable(true);
        }
    }

    /**
     * Third-party sign-in by platform name, passing the current user id; on success the listener
     * opens the main screen if needed and closes this one.
     */
    private void login(String name) {
        ShareSDKLogin shareSDKLogin = new ShareSDKLogin(name, Constant.getUserEntity().getUserId());
        shareSDKLogin.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, HashMap<String, Object> res) {
                AccountUtil.startMainIfDontHave();
                LoginOne.this.finish();
                return true;
            }
        });
        shareSDKLogin.login(this);
    }

    public void BonappTermsClick(View view) {
        AccountUtil.JumpToTermsActivity(LoginOne.this);
    }

    /**
     * Builds the body from the fields set by checkAccountType: type 1 sends email, type 2 sends
     * the phone number prefixed with a percent-encoded plus sign and the country code, e.g. code
     * "86" and "13800000000" give "%2B8613800000000".
     */
    private void login() {
        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
        if (mAccountType == 1) {
            bonRPsAdapter.addBodyParameter("email", mAccount);
        } else if (mAccountType == 2) {
            bonRPsAdapter.addBodyParameter("phone", "%2B" + mPhoneCode + mAccount);
        }
        bonRPsAdapter.addBodyParameter("password", mPassword);

        HttpUtil.postData(mContext, "/user/login.json", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean resultCodeReturn(String resultCode) {
                // Sets the done button clickable on both the result-code and failure paths so a
                // failed attempt can be retried.
                account_done_tv.setClickable(true);
                return super.resultCodeReturn(resultCode);
            }

            @Override
            public boolean onFailure(Throwable error, String msg) {
                account_done_tv.setClickable(true);
                return super.onFailure(error, msg);
            }

            @Override
            public void parseJsonData(String data) throws JSONException {
                JSONObject jsonObject = new JSONObject(data);
                // The user data sits under "resultData"; optString yields an empty string when
                // that key is absent.
                DinerAfterLoginInfo dinerAfterLoginInfo = GsonUtil.getGson().fromJson(jsonObject.optString("resultData"), DinerAfterLoginInfo.class);
                AccountUtil.signUpSuccessInit(LoginOne.this.mContext, dinerAfterLoginInfo);
                finish();
                super.parseJsonData(data);
            }
        }, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes this screen and opens the main screen if needed, whatever notSkipMain
        // holds, then still passes the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            AccountUtil.startMainIfDontHave();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.skip_button:
                finish();
                // A launcher that passes a non-zero notSkipMain gets plain closing with no jump to
                // the main screen.
                if (notSkipMain == 0) {
                    AccountUtil.startMainIfDontHave();
                }
                break;
            case R.id.account_done_tv:
                // In debug mode only, typing "k" or leaving the account blank fills fixed test
                // credentials and logs in at once, bypassing checkAccountType.
                if (Constant.IS_DEBUG_MODE && "k".equals(account_account_et.getText().toString().trim())) { //debug 输入k ，省事儿
                    mAccount = "debug1@example.com";
                    mPassword = "DEBUG_PASSWORD_1";
                    mAccountType = 1;
                    login();
                    break;
                } else if (Constant.IS_DEBUG_MODE && "".equals(account_account_et.getText().toString().trim())) {
                    account_account_et.setText("debug2@example.com");
                    account_password_et.setText("DEBUG_PASSWORD_2");

                    mAccount = "debug2@example.com";
                    mPassword = "DEBUG_PASSWORD_2";
                    mAccountType = 1;
                    login();
                    break;
                }

                // checkAccountType returns true when it has already shown an error, so the click
                // stops here; otherwise it has filled mAccount, mPassword and mAccountType.
                if (checkAccountType()) break;

                if (StringUtil.isEmpty(mAccount.trim())) {
                    showToast(R.string.LoginStepTwo005);

                    break;
                } else if (StringUtil.isEmpty(mPassword)) {
                    showToast(R.string.LoginStepTwo006);

                    break;
                }
                login();
                break;
            case R.id.account_forget_password_tv:
                // The recovery screen is chosen by the detected account type and receives the
                // untrimmed field text; the phone screen also gets the country code.
                if (checkAccountType()) break;
                if (mAccountType == 1) {
                    startActivity(new Intent(mContext, PasswordRecoveryEmailActivity.class).putExtra("email", account_account_et.getText().toString()));
                } else if (mAccountType == 2) {
                    startActivity(new Intent(mContext, PasswordRecoveryPhoneActivity.class).putExtra("phoneNum", account_account_et.getText().toString())
                            .putExtra("phoneCode", mPhoneCode));
                }
                break;
            case R.id.third_part_line_ll:  // Line  登录 ：
                DialogUtils.showProgressDialog(mContext); // 弹框
                channel = "12";
                try {
                    // Request code 1100 must match the check in onActivityResult, which routes
                    // this result to the Line branch rather than to Facebook.
                    startActivityForResult(
                            LineLoginApi.getLoginIntent(v.getContext(), "LINE_CHANNEL_ID"),
                            1100);
                } catch (Exception e) {
                    LogUtil.i("ERROR:" + e.toString());
                }
                break;
            case R.id.third_part_facebook_ll: // facebook 登录 ：
                DialogUtils.showProgressDialog(mContext); // 弹框
                channel = "9";
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                LogUtil.i("Facebook-accessToken0:" + accessToken);
                // A cached, unexpired token skips the Facebook dialog and goes straight to the
                // profile request; otherwise the login result arrives later through
                // onActivityResult and the registered callback.
                if (accessToken != null && !accessToken.isExpired()) { // 从原有登录状态继续登录得先判断token 是否过期


                    facebookSuccess(accessToken);
                } else {
                    LoginManager.getInstance().logInWithReadPermissions(
                            this, Arrays.asList("public_profile", "user_friends", "email"));
                }
                break;
            case R.id.third_part_instagram_ll:
                DialogUtils.showProgressDialog(mContext);
                login(Instagram.NAME);
                break;
        }
    }

    private boolean checkAccountType() {
        mAccount = account_account_et.getText().toString().trim();
        mPassword = account_password_et.getText().toString().trim();

        if (StringUtil.isEmpty(mAccount)) {
            showToast(R.string.LoginStepTwo005);
            mAccountType = -1;
            return true;
        }

        if (mAccount.contains("@")) {
            mAccountType = 1;
        } else if (mAccount.matches("[0-9]+")) {
            mAccountType = 2;
        } else {
            if (!StringUtil.isEmpty(mAccount.trim())) {
                showToast(R.string.LoginStepOne038);
                mAccountType = -1;
                return true;
            }
        }
        return false;
    }

    /**
     * Line 与 Facebook 登录回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        {@link Intent}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1100) {   //line 登录
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            switch (result.getResponseCode()) {
                case SUCCESS:
                    LogUtil.i("Success:"
                            + result.toString());
                    try {
                        // The Line profile's string form is reshaped by dropping the "LineProfile"
                        // prefix and turning "=" into ":", then URL-encoded as UTF-8 before being
                        // sent.
                        registerUser(URLEncoder.encode
                                (((result.getLineProfile().toString()).replace("LineProfile", "")).replaceAll("=", ":"), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;

                case CANCEL:
                    LogUtil.i("ERROR: "
                            + "LINE Login Canceled by user.");
                    break;

                // Any response other than success or cancel is logged with its error data; nothing
                // further happens and the progress dialog stays shown.
                default:
                    LogUtil.i("ERROR "
                            + "Login FAILED!");
                    LogUtil.i("ERROR:"
                            + result.getErrorData().toString());
            }
        } else { //Facebook 登录
            // Every request code except 1100 goes to the Facebook callback manager, which ignores
            // codes it did not start.
            if (callbackManager != null)
                callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Asks the Graph API for the signed-in user's profile with the listed fields; the callback
     * runs asynchronously and a null object, such as on a failed request, ends the flow silently.
     */
    private void facebookSuccess(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (object, response) -> {
                    if (object == null) {
                        return;
                    }
                    LogUtil.i("Facebook-object:" + object.toString());
                    try {
                        // The profile JSON is URL-encoded as UTF-8 so it can travel as a single
                        // body parameter.
                        registerUser(URLEncoder.encode(object.toString(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Shared final step for Facebook and Line: posts the encoded profile with the current channel
     * to the auth URL and, on success, stores the returned user just as password login does.
     */
    private void registerUser(String jsonStr) {
        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
        bonRPsAdapter.addBodyParameter("dataString", jsonStr);
        bonRPsAdapter.addBodyParameter("channel", channel);
        HttpUtil.postData(mContext,
                URLManager.USER_AUTH_URL,
                bonRPsAdapter,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public boolean resultCodeReturn(String resultCode) {
                        // Dismisses the progress dialog as soon as a result code arrives, so it
                        // also closes on server-side errors.
                        DialogUtils.dismissProgressDialog();
                        return super.resultCodeReturn(resultCode);
                    }

                    @Override
                    public void parseJsonData(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            DinerAfterLoginInfo userInfo = GsonUtil.getGson().fromJson(jsonObject.optString("resultData"), DinerAfterLoginInfo.class);
                            AccountUtil.signUpSuccessInit(LoginOne.this.mContext, userInfo);
                            // Posted as a sticky event so that subscribers which register after
                            // this screen closes still receive the login notice.
                            EventBus.getDefault().postSticky(new LoginNotify(1));
                            DialogUtils.dismissProgressDialog();
                            finish();
                            ActionPoster.getInstance().postEvent("WECHAT_SIGNUP_DONE");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                true);
    }
}
