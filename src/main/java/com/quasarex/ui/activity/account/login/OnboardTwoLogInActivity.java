/*
 * Signs a user in by one of two routes: an email or phone number with a password posted to
 * /user/login.json, or a third-party account. Facebook and LINE each end in registerUser, which
 * posts the URL-encoded profile data with the channel value that onClick stored before starting
 * the async login. WeChat, LinkedIn and Instagram go through ShareSDKLogin instead. The done
 * button relies on checkAccountType running first to fill mAccount, mPassword and mAccountType,
 * which login() then reads. The intent extras notSkipMain and directFinish decide whether the
 * screen only closes or also opens the main screen.
 */
package com.quasarex.ui.activity.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.linkedin.LinkedIn;
import cn.sharesdk.wechat.friends.Wechat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.newkotlin.base.LoginNotify;
import com.quasarex.ui.activity.MainActivity;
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

public class OnboardTwoLogInActivity extends PublicActivity implements View.OnClickListener {

    /**
     * Holds -1 when unset or invalid, 1 for email and 2 for an all-digit phone number; set by
     * checkAccountType or the debug branch and read by login().
     */
    private int mAccountType = -1;

    /**
     * Sent by registerUser as the channel body parameter; only the Facebook and LINE click
     * branches assign it, and they do so before their async login so the later callback sends the
     * matching value.
     */
    private String channel;

    /**
     * Forwarded as the tabPosition extra when registerUser opens MainActivity.
     */
    private int tabPosition;

    private String mAccount;
    private String mPassword;
    /**
     * Prepended to phone numbers in login() and handed to the phone recovery screen; nothing in
     * this class changes it from its initial value.
     */
    private String mPhoneCode = "86";

    private View skip_button;
    private View wechat_button;
    private TextView account_done_tv;
    private EditText account_account_et, account_password_et;
    private View account_password_show_iv;
    // facebook
    private CallbackManager callbackManager;
    /**
     * Read from the notSkipMain extra; when it is 0 the skip button also starts the main screen
     * after closing this one.
     */
    private int notSkipMain;

    //关闭登录页面
    private int directFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard_two_log_in);
        // Both extras fall back to 0 when the launching intent does not carry them.
        notSkipMain = getIntent().getIntExtra("notSkipMain", 0);
        directFinish = getIntent().getIntExtra("directFinish", 0);
        // Must exist before registerCallback below; onActivityResult forwards every non-LINE
        // result to it, and that is how the Facebook callback receives the login outcome.
        callbackManager = CallbackManager.Factory.create();


        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                LogUtil.i("Facebook-onSuccess");
                // Both guards return without dismissing the progress dialog or calling the server.
                if (loginResult == null) {
                    return;
                }
                AccessToken accessToken = loginResult.getAccessToken();
                LogUtil.i("Facebook-accessToken1:" + accessToken);
                if (accessToken == null) {
                    return;
                }
                // Same continuation as onClick uses when a cached, unexpired token already exists.
                facebookSuccess(accessToken);
            }

            @Override
            public void onCancel() {
                LogUtil.i("Facebook-cancel");
            }

            @Override
            public void onError(FacebookException error) {
                LogUtil.i("Facebook-onError:" + error);
                // Logging out clears the current token, so the next Facebook tap fails the
                // cached-token check and asks for permissions again.
                if (error instanceof FacebookAuthorizationException) {
                    LoginManager.getInstance().logOut();
                    LogUtil.i(getString(R.string.AccountActivity001));
                }
            }
        });

        initView();
        setPasswordVisibleBtn(account_password_show_iv);
    }

    private void setPasswordVisibleBtn(View btn) {
        // The password is visible only while the eye view is held down and is hidden again on
        // release.
        btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //输入可见密码
                        account_password_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码
                        //光标移动到文字末尾
                        account_password_et.setSelection(account_password_et.getText().length());
                        break;
                    case MotionEvent.ACTION_UP:
                        //输入不可见密码
                        account_password_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
                        //光标移动到文字末尾
                        account_password_et.setSelection(account_password_et.getText().length());
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is what lets this listener receive
                // the matching ACTION_UP; returning false would leave the password visible after
                // release.
                return true;
            }
        });
    }

    /**
     * Must run before setPasswordVisibleBtn in onCreate, because it assigns
     * account_password_show_iv, which that call dereferences.
     */
    private void initView() {
        skip_button = findViewById(R.id.skip_button);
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
        findViewById(R.id.third_part_linkedin_ll).setOnClickListener(this);
    }

    /**
     * Takes the tapped view and disables it so repeated taps cannot start parallel WeChat logins;
     * onResume enables it again.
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
        // Null until WechatLogin has run once.
        if (wechat_button != null) {
            wechat_button.setClickable(true);
        }
    }

    private void login(final String platName) {
        // Starts a ShareSDK login for the given platform name with the current user id. On success
        // it ignores the returned map, starts the main screen only if one is not already running,
        // and closes this screen.
        ShareSDKLogin shareSDKLogin = new ShareSDKLogin(platName, Constant.getUserEntity().getUserId());
        shareSDKLogin.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, final HashMap<String, Object> res) {
                AccountUtil.startMainIfDontHave();
                finish();
                return true;
            }
        });
        shareSDKLogin.login(this);
    }


    /**
     * Opens the terms screen for the tapped view.
     */
    public void BonappTermsClick(View view) {
        AccountUtil.JumpToTermsActivity(this);
    }


    //进行登录操作
    private void login() {
        // Expects mAccount, mPassword and mAccountType to be set already; with type -1 neither
        // email nor phone is added, and only the password is sent.
        BonRPsAdapter rPsAdapter = new BonRPsAdapter();
        if (mAccountType == 1) {
            rPsAdapter.addBodyParameter("email", mAccount);
        } else if (mAccountType == 2) {
            // With code "86" and account "13800000000" the phone parameter becomes
            // "%2B8613800000000".
            rPsAdapter.addBodyParameter("phone", "%2B" + mPhoneCode + mAccount);
        }
        rPsAdapter.addBodyParameter("password", mPassword);
        HttpUtil.postData(mContext, "/user/login.json", rPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean resultCodeReturn(String statusCode) {
                // The done button is made clickable again on both a status-code return and a
                // failure, so the user can retry.
                account_done_tv.setClickable(true);
                return super.resultCodeReturn(statusCode);
            }

            @Override
            public boolean onFailure(Throwable error, String content) {
                account_done_tv.setClickable(true);
                return super.onFailure(error, content);
            }

            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                JSONObject object = new JSONObject(jsonData);
                // The login payload is read from the resultData field; optString returns an empty
                // string when that field is absent.
                DinerAfterLoginInfo dinerAfterSignInEntity = GsonUtil.getGson().fromJson(object.optString("resultData"), DinerAfterLoginInfo.class);
                // Stores the session, then opens the main screen if needed and closes; unlike
                // registerUser, this path ignores directFinish and posts no LoginNotify.
                AccountUtil.signUpSuccessInit(OnboardTwoLogInActivity.this.mContext, dinerAfterSignInEntity);
                AccountUtil.startMainIfDontHave();
                OnboardTwoLogInActivity.this.finish();
                super.parseJsonData(jsonData);

            }
        }, true);

    }


    @Override
    @Instrumented

    public void onClick(View v) {
        // Passes the click to the GrowingIO agent before the id switch handles it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.skip_button:
                // The screen always closes; the main screen is started only when notSkipMain is 0.
                finish();
                if (notSkipMain == 0) {
                    AccountUtil.startMainIfDontHave();
                }
                break;
            case R.id.third_part_facebook_ll:
                DialogUtils.showProgressDialog(mContext);
                channel = "9";
                // A valid cached token skips the Facebook dialog. Otherwise the permission
                // request's result comes back through onActivityResult, then callbackManager, then
                // onSuccess.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                LogUtil.i("Facebook-accessToken0:" + accessToken);
                if (accessToken == null || accessToken.isExpired()) {
                    LoginManager.getInstance().logInWithReadPermissions(OnboardTwoLogInActivity.this, Arrays.asList("public_profile", "user_friends", "email"));
                } else {
                    facebookSuccess(accessToken);
                }
                break;
            case R.id.third_part_line_ll:
                DialogUtils.showProgressDialog(mContext);
                channel = "12";
                try {
                    // Request code 1100 must match the check in onActivityResult, which routes the
                    // result to the LINE branch. Exceptions here are only logged.
                    Intent loginIntent = LineLoginApi.getLoginIntent(v.getContext(), "LINE_CHANNEL_ID_PLACEHOLDER");
                    startActivityForResult(loginIntent, 1100);
                } catch (Exception e) {
                    LogUtil.i("ERROR:" + e.toString());
                }

                break;
            case R.id.third_part_linkedin_ll:
                DialogUtils.showProgressDialog(mContext);
                login(LinkedIn.NAME);
                break;
            case R.id.third_part_instagram_ll:
                DialogUtils.showProgressDialog(mContext);
                login(Instagram.NAME);
                break;
            case R.id.account_done_tv:
                // When Constant.IS_DEBUG_MODE is set, the typed fields are ignored and a fixed
                // email account is logged in as type 1.
                if (Constant.IS_DEBUG_MODE) {
                    mAccount = "tester@mail.example";
                    mPassword = "DEBUG_PASSWORD_PLACEHOLDER";
                    mAccountType = 1;
                    login();
                    break;
                }


                // A true result means the input was rejected and a toast was already shown; the
                // call also copies the trimmed field values into mAccount and mPassword for the
                // checks below.
                if (checkAccountType()) {
                    return;
                }
                if (StringUtil.isEmpty(mAccount.trim())) {
                    showToast(R.string.LoginStepTwo005);
                    return;
                }
                // The password was trimmed by checkAccountType, so a password made only of spaces
                // is treated as empty here.
                if (StringUtil.isEmpty(mPassword)) {
                    showToast(R.string.LoginStepTwo006);
                    return;
                }
                login();
                break;
            case R.id.account_forget_password_tv:

                // Passes whatever is typed in the account field, even an email address, as
                // phoneNum, together with the current phone code.
                startActivity(new Intent(mContext, PasswordRecoveryPhoneActivity.class)
                        .putExtra("phoneNum", account_account_et.getText().toString()).putExtra("phoneCode", mPhoneCode));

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
        } else {
            // 邮箱
            if (mAccount.contains("@")) {
                mAccountType = 1;
                return false;
            }
            // 手机号
            else if (mAccount.matches("[0-9]+")) {
                mAccountType = 2;
                return false;
            } else {
                if (!StringUtil.isEmpty(mAccount.trim())) {
                    showToast(R.string.LoginStepOne038);
                    mAccountType = -1;
                }
                return true;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1100 is handled as LINE; every other result goes to the Facebook
        // callback manager.
        if (requestCode == 1100) {
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            switch (result.getResponseCode()) {
                case SUCCESS:
                    LogUtil.i("Success:" + result.toString());
                    try {
                        // Strips the class name from the profile's toString output and turns '='
                        // into ':', then URL-encodes the result as UTF-8 before sending it as
                        // dataString.
                        String dataString = result.getLineProfile().toString().replace("LineProfile", "").replaceAll("=", ":");
                        registerUser(URLEncoder.encode(dataString, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                case CANCEL:
                    LogUtil.i("ERROR: LINE Login Canceled by user.");
                    break;
                default:
                    LogUtil.i("ERROR Login FAILED!");
                    LogUtil.i("ERROR:" + result.getErrorData().toString());
                    break;
            }
        } else if (callbackManager != null) {
            // callbackManager is set in onCreate, so it is non-null here once the activity has
            // been created.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    private void facebookSuccess(AccessToken accessToken) {
        // Runs an async Graph "me" request for the field list below. On completion, the JSON
        // object is URL-encoded and passed to registerUser; a null object, as from a failed
        // request, returns silently.
        GraphRequest request = GraphRequest.newMeRequest(accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(final org.json.JSONObject object, GraphResponse response) {
                        if (object == null) {
                            return;
                        }
                        LogUtil.i("Facebook-object:" + object.toString());
                        try {
                            registerUser(URLEncoder.encode(object.toString(), "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields",
                "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void registerUser(String dataString) {
        // Posts dataString and the current channel to the auth URL, and dismisses the progress
        // dialog once a status code arrives.
        BonRPsAdapter rPsAdapter = new BonRPsAdapter();
        rPsAdapter.addBodyParameter("dataString", dataString);
        rPsAdapter.addBodyParameter("channel", channel);
        HttpUtil.postData(mContext, URLManager.USER_AUTH_URL, rPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean resultCodeReturn(String statusCode) {
                DialogUtils.dismissProgressDialog();
                return super.resultCodeReturn(statusCode);
            }

            @Override
            public void parseJsonData(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    DinerAfterLoginInfo dinerAfterSignInEntity = GsonUtil.getGson().fromJson(object.optString("resultData"), DinerAfterLoginInfo.class);
                    AccountUtil.signUpSuccessInit(OnboardTwoLogInActivity.this.mContext, dinerAfterSignInEntity);

                    // Posted as sticky so that subscribers registering after this event still
                    // receive the login notice.
                    EventBus.getDefault().postSticky(new LoginNotify(1));
                    DialogUtils.dismissProgressDialog();
                    // When directFinish is 1, the screen returns RESULT_OK to its caller.
                    // Otherwise it closes, opens MainActivity on tabPosition and posts the
                    // signup-done event.
                    if (directFinish == 1) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        finish();
                        Intent intent = new Intent(OnboardTwoLogInActivity.this, MainActivity.class);
                        intent.putExtra("tabPosition", tabPosition);
                        startActivity(intent);
                        ActionPoster.getInstance().postEvent("WECHAT_SIGNUP_DONE");
                    }
                } catch (Exception e) {
                    // A parse or launch failure is only printed, and the screen stays open.
                    e.printStackTrace();
                }
            }
        }, true);
    }


}
