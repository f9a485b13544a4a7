/*
 * First step of an older sign-in flow. It shows a full-screen background and buttons that route to
 * phone login, email sign-up, existing-account login, the terms page, or social login through
 * ShareSDKLogin. Each routing button opens the next activity and finishes this one, except the
 * terms link, which keeps this screen on the stack. Social login shows a progress dialog and
 * finishes the screen when the listener is called. The back key goes through a two-press exit
 * check instead of closing the screen.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.wechat.friends.Wechat;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.ActionPoster;

import core.util.AccountUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.ImageUtil;
import core.util.OnLoginListener;
import core.util.ShareSDKLogin;

import java.util.HashMap;

public class LoginOldOne extends PublicActivity implements View.OnClickListener {

    private boolean mIsFromAccount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login_step_old_one);
        mIsFromAccount = getIntent().getBooleanExtra("jumpFromAccount", false);
        ImageUtil.disDra(R.drawable.bg_login, (ImageView) findViewById(R.id.login_one_bg_iv));
        findViewById(R.id.skip_button).setOnClickListener(this);
        findViewById(R.id.term_tv).setOnClickListener(this);
        findViewById(R.id.login_by_email_btn).setOnClickListener(this);
        findViewById(R.id.login_account_already_btn).setOnClickListener(this);
        findViewById(R.id.third_part_instagram_ll).setOnClickListener(this);
        findViewById(R.id.third_part_facebook_ll).setOnClickListener(this);
        findViewById(R.id.login_one_phone_ll).setOnClickListener(this);
        // The immersive-sticky flags hide the status and navigation bars while this view is
        // visible. A swipe brings them back only temporarily.
        findViewById(R.id.login_by_email_btn).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


    /**
     * 使用微信注册登录
     */
    public void WechatLogin(View v) {
        // This public handler takes a View, the shape used for layout onClick attributes. It is
        // not among the listeners registered in onCreate.
        ActionPoster.getInstance().postEvent("WECHAT_SIGNUP");
        DialogUtils.showProgressDialog(mContext);
        login(Wechat.NAME);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按的不是“back”时
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        //点击2次退出
        DialogUtils.exitBy2Click((Activity) mContext);
        // Returning true stops default back handling, so back never finishes this activity
        // directly; only the two-press helper acts.
        return true;
    }
    private void login(String name) {
        // The login is built with the current user id, read from Constant.getUserEntity() without
        // a check, so that entity must be available here.
        ShareSDKLogin shareSDK = new ShareSDKLogin(name, Constant.getUserEntity().getUserId());
        shareSDK.setOnLoginListener(new OnLoginListener() {

            @Override
            public boolean onLogin(String paltformName, HashMap<String, Object> res) {
                // The listener only finishes this screen and returns true to ShareSDKLogin.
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
            // Skip just finishes, with nothing opened in its place.
            case R.id.skip_button:
                finish();
                break;
            case R.id.login_one_phone_ll:
                startActivity(new Intent(mContext, LoginPhoneLogin.class));
                finish();
                break;
            case R.id.login_by_email_btn:
                ActionPoster.getInstance().postEvent("EMAIL_SIGNUP");
                startActivity(new Intent(mContext, LoginTwoEnterUserMsg.class));
                finish();
                break;
            case R.id.term_tv:
                // The terms page opens without finishing this screen, so back returns here.
                AccountUtil.JumpToTermsActivity(this);
                break;
            case R.id.login_account_already_btn:
                startActivity(new Intent(mContext, AccountLoginAlreadyAccount.class));
                finish();
                break;
            case R.id.third_part_instagram_ll:
                DialogUtils.showProgressDialog(mContext);
                // Instagram and Facebook share one path: a progress dialog, then login() with that
                // platform's name.
                login(Instagram.NAME);
                break;
            case R.id.third_part_facebook_ll:
                DialogUtils.showProgressDialog(mContext);
                login(Facebook.NAME);
                break;
        }
    }

}
