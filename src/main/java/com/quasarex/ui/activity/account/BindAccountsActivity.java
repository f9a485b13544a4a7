/*
 * Lets the signed-in user link WeChat, Facebook and Instagram accounts, with one checkbox for
 * each. onCreate registers the Facebook login callback, wires the checkboxes and calls
 * loadBindHistory, which asks the server which platforms are already linked and checks and bolds
 * their boxes. Tapping an unlinked box starts that platform's login. WeChat and Instagram go
 * through ShareSDKLogin, whose listener marks the box. Facebook first obtains an access token,
 * then facebookSuccess fetches the user's profile with a Graph request, and registerUser posts it
 * to the server and marks the box on success.
 */
package com.quasarex.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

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

/**
 * Title:BindAccountsActivity 绑定第三方账号
 */
public class BindAccountsActivity extends PublicActivity implements View.OnClickListener {

    /**
     * A checked box with bold text means linked; a box is set that way by history loading or by a
     * successful login.
     */
    private CheckBox bind_activity_wechat_cb, bind_activity_facebook_cb, bind_activity_instagram_cb;
    private CallbackManager callbackManager;
    /**
     * Sent as the channel body parameter in registerUser; only the Facebook tap assigns it.
     */
    private String channel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_accounts);

        //----------FaceBook登录
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        LogUtil.i("Facebook-onSuccess");
                        if (loginResult == null) {
                            return;
                        }
                        final AccessToken accessToken = loginResult.getAccessToken();
                        LogUtil.i("Facebook-accessToken1:" + accessToken);
                        if (accessToken == null) {
                            return;
                        }
                        // A fresh Facebook login reaches the same profile request as a tap made
                        // while a valid cached token exists.
                        facebookSuccess(accessToken);
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.i("Facebook-cancel");
                    }

                    @Override
                    public void onError(FacebookException e) {
                        LogUtil.i("Facebook-onError:" + e);
                        // Logging out clears the current token, so the next tap starts a fresh
                        // login instead of reusing that token.
                        if (e instanceof FacebookAuthorizationException) {
                            LoginManager.getInstance().logOut();
                            LogUtil.i(getString(R.string.AccountActivity001));
                        }
                    }
                }
        );


        //----------控件绑定
        findViewById(R.id.bind_activity_close_iv).setOnClickListener(this);
        bind_activity_wechat_cb = (CheckBox) findViewById(R.id.bind_activity_wechat_cb);
        bind_activity_facebook_cb = (CheckBox) findViewById(R.id.bind_activity_facebook_cb);
        bind_activity_instagram_cb = (CheckBox) findViewById(R.id.bind_activity_instagram_cb);
        bind_activity_wechat_cb.setOnClickListener(this);
        bind_activity_facebook_cb.setOnClickListener(this);
        bind_activity_instagram_cb.setOnClickListener(this);

        //----------加载绑定历史
        loadBindHistory();
    }

    /**
     * 加载绑定历史
     */
    private void loadBindHistory() {
        // Without a user id no request is sent, and every box stays unchecked.
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            DialogUtils.printLog("", "查看绑定账号时用户ID为空");
            return;
        }
        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
        bonRPsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(mContext, "/user/find_third_account.json", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                JSONObject jsonObject = new JSONObject(jsonData);
                String resultList = jsonObject.optString("resultList");
                // Strips brackets and spaces so that a list text such as [0, 2] becomes 0,2, which
                // splits into WeChat and Instagram; codes other than 0, 1 and 2 are ignored.
                resultList = resultList.replaceAll("\\[", "");
                resultList = resultList.replaceAll("\\]", "");
                resultList = resultList.replaceAll(" ", "");
                if (StringUtil.isEmpty(resultList)) {
                    DialogUtils.printLog("", "没有绑定过第三方");
                    return;
                }
                // 0=微信,1=facebook,2=instagram
                String[] split = resultList.split(",");
                for (String type : split) {
                    if ("0".equals(type)) {
                        bind_activity_wechat_cb.setChecked(true);
                        bind_activity_wechat_cb.setText(getString(R.string.SettingActivity009));
                        bind_activity_wechat_cb.getPaint().setFakeBoldText(true);
                    } else if ("1".equals(type)) {
                        bind_activity_facebook_cb.setChecked(true);
                        bind_activity_facebook_cb.setText(getString(R.string.SettingActivity009));
                        bind_activity_facebook_cb.getPaint().setFakeBoldText(true);
                    } else if ("2".equals(type)) {
                        bind_activity_instagram_cb.setChecked(true);
                        bind_activity_instagram_cb.setText(getString(R.string.SettingActivity009));
                        bind_activity_instagram_cb.getPaint().setFakeBoldText(true);
                    }
                }
                super.parseJsonData(jsonData);
            }
        }, false);
    }


    /**
     * Title:login
     * description:  登录
     */
    private void login(final String nameType) {
        ShareSDKLogin shareSDKLogin = new ShareSDKLogin(nameType, Constant.getUserEntity().getUserId());
        shareSDKLogin.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, HashMap<String, Object> res) {
                // Only WeChat and Instagram are marked here; Facebook linking goes through
                // facebookSuccess and registerUser.
                if (Wechat.NAME.equals(platform)) {
                    bind_activity_wechat_cb.setChecked(true);
                    bind_activity_wechat_cb.setText(getString(R.string.SettingActivity009));
                    bind_activity_wechat_cb.getPaint().setFakeBoldText(true);
                } else if (Instagram.NAME.equals(platform)) {
                    bind_activity_instagram_cb.setChecked(true);
                    bind_activity_instagram_cb.setText(getString(R.string.SettingActivity009));
                    bind_activity_instagram_cb.getPaint().setFakeBoldText(true);
                }
                return true;
            }
        });
        shareSDKLogin.login(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bind_activity_close_iv:
                finish();
                break;

            case R.id.bind_activity_wechat_cb:
                // A CheckBox flips its own state before the click listener runs, so this restores
                // the state from before the tap. A box that was unchecked, meaning unlinked,
                // starts linking; a linked box stays checked and nothing happens.
                bind_activity_wechat_cb.setChecked(!bind_activity_wechat_cb.isChecked());
                if (!bind_activity_wechat_cb.isChecked()) {
                    DialogUtils.showProgressDialog(mContext);
                    login(Wechat.NAME); //微信
                }
                break;

            case R.id.bind_activity_facebook_cb:
                // Same restore as for WeChat, so only an unlinked box goes on to the Facebook
                // flow.
                bind_activity_facebook_cb.setChecked(!bind_activity_facebook_cb.isChecked());
                if (!bind_activity_facebook_cb.isChecked()) {
                    DialogUtils.showProgressDialog(mContext);
                    // Set before either branch below, because registerUser reads it once the
                    // profile request completes.
                    channel = "9"; //9=绑定
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    LogUtil.i("Facebook-accessToken0:" + accessToken);
                    // A cached, unexpired token skips the Facebook login screen; otherwise the
                    // login result arrives in the callback registered in onCreate.
                    if (accessToken != null && !accessToken.isExpired()) {
                        facebookSuccess(accessToken);
                    } else {
                        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends", "email"));
                    }
                }
                break;

            case R.id.bind_activity_instagram_cb:
                bind_activity_instagram_cb.setChecked(!bind_activity_instagram_cb.isChecked());
                if (!bind_activity_instagram_cb.isChecked()) {
                    // Unlike the WeChat and Facebook taps, this shows no progress dialog.
                    login(Instagram.NAME); //INS
                }
                break;

        }
    }

    /**
     * Title:facebookSuccess
     * description:    FaceBook 登录成功回调
     */
    private void facebookSuccess(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (object, response) -> {
                    // A null profile ends the flow here, and nothing is sent to the server.
                    if (object == null) {
                        return;
                    }
                    LogUtil.i("Facebook-object:" + object.toString());

                    try {
                        // The whole profile JSON is URL-encoded as UTF-8 and sent as dataString.
                        String dataString = URLEncoder.encode(object.toString(), "UTF-8");
                        registerUser(dataString);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                });
        Bundle parameters = new Bundle();
        // Profile fields requested from the Graph me endpoint.
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Title:registerUser
     * description:  提交 Facebook 授权数据并完成绑定
     */
    private void registerUser(final String dataString) {
        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
        bonRPsAdapter.addBodyParameter("dataString", dataString);
        bonRPsAdapter.addBodyParameter("channel", channel);
        HttpUtil.postData(mContext, URLManager.USER_AUTH_URL, bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean resultCodeReturn(String jsonData) {
                // Closes the progress dialog shown on the tap before the base class handles the
                // result code.
                DialogUtils.dismissProgressDialog();
                return super.resultCodeReturn(jsonData);
            }

            @Override
            public void parseJsonData(String jsonData) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    DinerAfterLoginInfo dinerAfterLoginInfo = GsonUtil.getGson().fromJson(jsonObject.optString("resultData"), DinerAfterLoginInfo.class);
                    // The response's resultData is stored through AccountUtil as it is after a
                    // sign-up. The LoginNotify is posted as sticky, so it stays on the bus for
                    // subscribers that register later.
                    AccountUtil.signUpSuccessInit(mContext, dinerAfterLoginInfo);
                    EventBus.getDefault().postSticky(new LoginNotify(1));
                    DialogUtils.dismissProgressDialog();
                    bind_activity_facebook_cb.setChecked(true);
                    bind_activity_facebook_cb.setText(getString(R.string.SettingActivity009));
                    bind_activity_facebook_cb.getPaint().setFakeBoldText(true);
                    ActionPoster.getInstance().postEvent("WECHAT_SIGNUP_DONE");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, true);
    }
}
