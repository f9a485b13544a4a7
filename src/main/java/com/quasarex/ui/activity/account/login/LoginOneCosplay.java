/*
 * Sign-up entry screen that routes to phone sign-up, existing-account login, or social login.
 * Skip, "use first", back, and a completed social login all make sure a main screen exists before
 * this screen finishes. The phone row and the email button both open the phone sign-up screen. Any
 * other route opens its target and finishes this activity.
 */
package com.quasarex.ui.activity.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.wechat.friends.Wechat;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.web.ActionPoster;

import core.util.AccountUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.OnLoginListener;
import core.util.ShareSDKLogin;

import java.util.HashMap;

public class LoginOneCosplay extends PublicActivity implements View.OnClickListener {

    private boolean mIsFromAccount;
    private boolean mBackNeedMainactivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login_step_one);
        mIsFromAccount = getIntent().getBooleanExtra("jumpFromAccount", false);
        mBackNeedMainactivity = getIntent().getBooleanExtra("backNeedMainactivity", false);
        findViewById(R.id.skip_button).setOnClickListener(this);
        findViewById(R.id.use_first_tv).setOnClickListener(this);
        findViewById(R.id.login_by_email_btn).setOnClickListener(this);
        findViewById(R.id.login_account_already_btn).setOnClickListener(this);
        findViewById(R.id.third_part_instagram_ll).setOnClickListener(this);
        findViewById(R.id.third_part_facebook_ll).setOnClickListener(this);
        findViewById(R.id.login_one_phone_ll).setOnClickListener(this);
    }


    /**
     * 使用微信注册登录
     */
    public void WechatLogin(View v) {
        ActionPoster.getInstance().postEvent("WECHAT_SIGNUP");
        DialogUtils.showProgressDialog(mContext);
        login(Wechat.NAME);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // MainActivity is started only when the application's isHaveActivity check returns
            // false for "MainActivity". Leaving this way therefore neither exits to an empty stack
            // nor stacks a second main screen.
            if (!PublicApplication.getInstance().isHaveActivity("MainActivity"))
                startActivity(new Intent(mContext, MainActivity.class));
            finish();
            // Returning true consumes back, so the default handling does not run after finish()
            // has already been called.
            return true;

        }
        // Keys other than back keep the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    private void login(String name) {
        // The user id is read from Constant.getUserEntity() without a check, so that entity must
        // be available here.
        ShareSDKLogin shareSDK = new ShareSDKLogin(name, Constant.getUserEntity().getUserId());
        shareSDK.setOnLoginListener(new OnLoginListener() {

            @Override
            public boolean onLogin(String paltformName, HashMap<String, Object> res) {
                // The main screen is ensured before finishing, so a successful social login always
                // has a screen to land on.
                AccountUtil.startMainIfDontHave();
                finish();
                return true;
            }
        });
        shareSDK.login(this);
    }
    @Instrumented
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.skip_button:
                // Skip and "use first" behave identically: ensure a main screen, then close.
                AccountUtil.startMainIfDontHave();
                finish();
                break;
            case R.id.use_first_tv:
                AccountUtil.startMainIfDontHave();
                finish();
                break;
            case R.id.login_one_phone_ll:
                startActivity(new Intent(mContext, AccountPhoneSignUp.class));
                finish();
                break;
            // The email button posts its analytics event, then opens the same phone sign-up screen
            // as the phone row.
            case R.id.login_by_email_btn:
                ActionPoster.getInstance().postEvent("EMAIL_SIGNUP");
                startActivity(new Intent(mContext, AccountPhoneSignUp.class));
                finish();
                break;
            case R.id.term_tv:
                AccountUtil.JumpToTermsActivity(this);
                break;
            case R.id.login_account_already_btn:
                startActivity(new Intent(mContext, AccountLoginAlreadyAccount.class));
                finish();
                break;
            case R.id.third_part_instagram_ll:
                // Social login shows a progress dialog; the listener set in login() handles the
                // result.
                DialogUtils.showProgressDialog(mContext);
                login(Instagram.NAME);
                break;
            case R.id.third_part_facebook_ll:
                DialogUtils.showProgressDialog(mContext);
                login(Facebook.NAME);
                break;
        }
    }

}
