/*
 * Shows the second onboarding screen, where the user signs up through Facebook, LINE or WeChat, or
 * moves on to the terms, an invite-code dialog, a log-in screen or the main screen. Facebook and
 * LINE both end in registerUser, which sends the profile as URL-encoded text together with the
 * channel code set on the button tap. WeChat goes through ShareSDKLogin instead and never calls
 * registerUser. After a successful sign-up, the two extras read in onCreate decide the exit:
 * directFinish 1 returns RESULT_OK to the caller, and anything else opens MainActivity on the tab
 * given by tabPosition.
 */
package com.quasarex.ui.activity.account.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.quasarex.databinding.ActivityOnboardStepTwoBinding;
import com.quasarex.newkotlin.base.LoginNotify;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.InviteCodeDialogUtil;
import core.util.LogUtil;
import core.util.OnLoginListener;
import core.util.ShareSDKLogin;
import core.util.SkipPageUtil;
import core.util.URLManager;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

public class OnboardStepTwoActivity extends PublicActivity implements View.OnClickListener {

    /**
     * Set to "9" for Facebook or "12" for LINE on tap and sent by registerUser; the WeChat path
     * leaves it untouched.
     */
    private String                       channel;
    /**
     * Checked once in onCreate and not refreshed while the screen stays open.
     */
    private boolean                      weixinAvilible;
    /**
     * 1 means finish with RESULT_OK instead of opening MainActivity; it defaults to 0 when the
     * extra is absent.
     */
    private int                          directFinish;
    private int                          tabPosition;
    /**
     * Receives Facebook's activity results from onActivityResult for every request code other than
     * 1100.
     */
    private CallbackManager              callbackManager;
    ActivityOnboardStepTwoBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboard_step_two);

        directFinish = getIntent().getIntExtra("directFinish", 0);
        tabPosition = getIntent().getIntExtra("tabPosition", 0);

        mBinding.facebookLl.setOnClickListener(this);
        mBinding.lineLl.setOnClickListener(this);
        mBinding.wechatLl.setOnClickListener(this);
        mBinding.tvPolices.setOnClickListener(this);
        mBinding.promoCodeTv.setOnClickListener(this);
        mBinding.logInHereTv.setOnClickListener(this);
        mBinding.accountDoneTv.setOnClickListener(this);

        mBinding.facebookLl.setVisibility(View.VISIBLE);

        // facebook监听回调
        callbackManager = CallbackManager.Factory.create();
        // Registered once per creation; the callback acts only on a login result that carries an
        // access token.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                LogUtil.i("Facebook-onSuccess");
                if (loginResult == null) return;
                final AccessToken accessToken = loginResult.getAccessToken();
                LogUtil.i("Facebook-accessToken1:" + accessToken);
                if (accessToken == null) return;
                facebookSuccess(accessToken);
            }

            @Override
            public void onCancel() {
                LogUtil.i("Facebook-cancel");
            }

            @Override
            public void onError(FacebookException exception) {
                LogUtil.i("Facebook-onError:" + exception);
                // An authorization error logs the SDK out, which clears the current token so the
                // next tap starts a fresh login instead of reusing that session.
                if (exception instanceof FacebookAuthorizationException) {
                    LoginManager.getInstance().logOut();
                    LogUtil.i(getString(R.string.AccountActivity001));
                }
            }
        });

        weixinAvilible = SelectShareChannelPopupWindow.isWeixinAvilible(this);
    }

    /**
     * facebook成功注册
     */
    private void facebookSuccess(final AccessToken accessToken) {
        // Runs asynchronously; a null user object is ignored, otherwise the whole JSON object is
        // URL-encoded as UTF-8 and registered.
        GraphRequest request = GraphRequest.newMeRequest(accessToken, (object, response) -> {
            if (object == null) return;
            LogUtil.i("Facebook-object:" + object.toString());
            try {
                registerUser(URLEncoder.encode("" + object.toString(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
        // These fields decide which profile keys appear in the JSON passed to registerUser.
        Bundle parameters = new Bundle();
        parameters.putString(
                "fields",
                "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name"
        );
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * 开放接口登录
     */
    private void login(String plat) {
        // Logs in through ShareSDKLogin with the current user id. On success it closes the
        // progress dialog opened in onClick and exits the same way registerUser does, with no
        // sign-up request made here.
        ShareSDKLogin shareDialog = new ShareSDKLogin(plat, Constant.getUserEntity().getUserId());
        shareDialog.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, HashMap<String, Object> hashMap) {
                DialogUtils.dismissProgressDialog();
                if (directFinish == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    OnboardStepTwoActivity.this.finish();
                    Intent intent = new Intent(OnboardStepTwoActivity.this, MainActivity.class);
                    intent.putExtra("tabPosition", tabPosition);
                    startActivity(intent);
                }
                return true;
            }
        });
        shareDialog.login(this);
    }

    private void loadInviteCode() {
        InviteCodeDialogUtil.showInviteCode(mContext);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.facebookLl:
                // A non-expired cached token skips the login UI and goes straight to the profile
                // request; otherwise the SDK login result comes back through onActivityResult and
                // callbackManager.
                DialogUtils.showProgressDialog(mContext);
                channel = "9";
                final AccessToken accessToken0 = AccessToken.getCurrentAccessToken();
                LogUtil.i("Facebook-accessToken0:" + accessToken0);
                if (accessToken0 != null && !accessToken0.isExpired()) {
                    facebookSuccess(accessToken0);
                } else {
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends", "email"));
                }
                break;
            case R.id.lineLl:
                DialogUtils.showProgressDialog(mContext);
                channel = "12";
                try {
                    // Request code 1100 is what onActivityResult matches to route the result to
                    // the LINE branch; if building the intent throws, only a log line is written.
                    Intent loginIntent = LineLoginApi.getLoginIntent(v.getContext(), "YOUR_LINE_CHANNEL_ID");
                    startActivityForResult(loginIntent, 1100);
                } catch (Exception e) {
                    LogUtil.i("ERROR:" + e.toString());
                }
                break;
            case R.id.wechatLl:
                // Without WeChat available, the tap shows a toast and returns before any progress
                // dialog is opened.
                if (!weixinAvilible) {
                    showLongToast(getString(R.string.wechat_client_inavailable));
                    return;
                }
                DialogUtils.showProgressDialog(mContext);
                login(Wechat.NAME);
                break;
            case R.id.tvPolices:
                SkipPageUtil.Companion.to(this, 19, 0, "{\"pageName\":\"onboard-terms\"}", 0);
                break;
            case R.id.promoCodeTv:
                loadInviteCode();
                break;
            case R.id.logInHereTv:
                // The noSkipMain flag is saved before the log-in screen opens; this screen is not
                // finished, so back returns here.
                SPUtil.getInstance().saveValue("noSkipMain", true);
                startActivity(new Intent(mContext, OnboardTwoLogInActivity.class));
                break;
            case R.id.account_done_tv:
                AccountUtil.startMainIfDontHave();
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1100) {
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            switch (result.getResponseCode()) {
                case SUCCESS:
                    LogUtil.i("Success:" + result.toString());
                    try {
                        // The profile's toString is reshaped before encoding: the LineProfile
                        // prefix is dropped and every = becomes :. A string such as
                        // LineProfile{userId=ab, displayName=Cd} becomes {userId:ab,
                        // displayName:Cd}.
                        registerUser(URLEncoder.encode("" + result.getLineProfile()
                                .toString()
                                .replace("LineProfile", "")
                                .replaceAll("=", ":"), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                case CANCEL:
                    LogUtil.i("ERROR: LINE Login Canceled by user.");
                    break;
                // Any other response code only logs the error data.
                default:
                    LogUtil.i("ERROR Login FAILED!");
                    LogUtil.i("ERROR:" + result.getErrorData().toString());
            }
        } else if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 注册请求
     *
     * @param ikeys 注册参数
     */
    private void registerUser(String ikeys) {
        // The body carries the encoded profile as dataString and the channel chosen on tap.
        BonRPsAdapter adapter = new BonRPsAdapter();
        adapter.addBodyParameter("dataString", ikeys);
        adapter.addBodyParameter("channel", channel);
        HttpUtil.postData(this, URLManager.USER_AUTH_URL, adapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean resultCodeReturn(String json) {
                // The progress dialog is closed when a result code arrives, and again after a
                // parsed response.
                DialogUtils.dismissProgressDialog();
                return super.resultCodeReturn(json);
            }

            @Override
            public void parseJsonData(String json)  {
                try {
                    DinerAfterLoginInfo dinerAfterLoginInfo = GsonUtil.getGson().fromJson(new JSONObject(json).optString("resultData"), DinerAfterLoginInfo.class);
                    AccountUtil.signUpSuccessInit(mContext, dinerAfterLoginInfo);
                    // Posted sticky, so a subscriber that registers later still receives the login
                    // notice.
                    EventBus.getDefault().postSticky(new LoginNotify(1));
                    DialogUtils.dismissProgressDialog();

                    // Whatever the stored phone and the China flag are, the exit is chosen by
                    // directFinish. A value of 1 sets RESULT_OK and returns; otherwise this screen
                    // finishes and MainActivity opens with tabPosition.
                    if (TextUtils.isEmpty(SPUtil.getInstance().getValue("userPhone", "")) && Constant.getIsInChina() == 1) {

                        // Returning here skips the WECHAT_SIGNUP_DONE event posted at the end.
                        if (directFinish == 1) {
                            setResult(RESULT_OK);
                            OnboardStepTwoActivity.this.finish();
                            return;
                        }

                        OnboardStepTwoActivity.this.finish();
                        Intent intent = new Intent(OnboardStepTwoActivity.this, MainActivity.class);
                        intent.putExtra("tabPosition", tabPosition);
                        startActivity(intent);
                    } else {
                        if(directFinish==1){
                            setResult(RESULT_OK);
                            OnboardStepTwoActivity.this.finish();
                            return;
                        }
                        OnboardStepTwoActivity.this.finish();
                        Intent intent = new Intent(OnboardStepTwoActivity.this, MainActivity.class);
                        intent.putExtra("tabPosition", tabPosition);
                        startActivity(intent);
                    }

                    // Reached only when directFinish is not 1; the same event name is posted for
                    // Facebook and LINE sign-ups.
                    ActionPoster.getInstance().postEvent("WECHAT_SIGNUP_DONE");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, true);
    }
}
