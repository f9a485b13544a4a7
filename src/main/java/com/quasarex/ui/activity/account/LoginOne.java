/*
 * Landing screen of the sign-in flow. onCreate draws the background, registers this activity as
 * click listener for seven views and sets immersive full-screen flags; onClick then routes by view
 * id. The phone, e-mail and existing-account choices open their own screen and close this one.
 * Instagram and Facebook show a progress dialog and start a ShareSDK login, and skip just closes
 * the screen. WechatLogin follows the same third-party path after posting its own analytics event.
 */
package com.quasarex.ui.activity.account;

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

/**
 * 主页面（第三方社交登陆、邮件登陆、手机号登陆、账号登陆）
 */
public class LoginOne extends PublicActivity implements View.OnClickListener {

	private boolean mIsFromAccount = false;// 是否直接从登陆页面跳转

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_login_step_one);
		// 判断是直接起动的，还是 new use跳到登陆的(默认new use)
		mIsFromAccount = getIntent().getBooleanExtra("jumpFromAccount", false);
		ImageUtil.disDra(R.drawable.bg_login, (ImageView)findViewById(R.id.login_one_bg_iv));
		// Each view registered here has a matching case in onClick.
		findViewById(R.id.skip_button).setOnClickListener(this);
		findViewById(R.id.term_tv).setOnClickListener(this);
		findViewById(R.id.login_by_email_btn).setOnClickListener(this);
		findViewById(R.id.login_account_already_btn).setOnClickListener(this);
		findViewById(R.id.third_part_instagram_ll).setOnClickListener(this);
		findViewById(R.id.third_part_facebook_ll).setOnClickListener(this);
		findViewById(R.id.login_one_phone_ll).setOnClickListener(this);
		// 隐藏系统栏（沉浸式全屏）
     	findViewById(R.id.login_by_email_btn).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	
	/**
	 * WeChat Login
	 * @param v
	 */
	public void WechatLogin(View v) {
		// Action Poster
		ActionPoster.getInstance().postEvent("WECHAT_SIGNUP");
		// Same path as the Instagram and Facebook buttons, with WeChat's platform name.
		DialogUtils.showProgressDialog(mContext);
		login(Wechat.NAME);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With LOGIN_TYPE 1, back goes through the double-press exit helper and is consumed;
		// otherwise normal back handling applies.
		if (keyCode == KeyEvent.KEYCODE_BACK && Constant.LOGIN_TYPE == 1) {
			DialogUtils.exitBy2Click((Activity)mContext);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * 开始登陆获取数据
	 */
	private void login(String Name) {
		// Builds a ShareSDK login for the given platform name, tied to the current user's id.
		ShareSDKLogin api = new ShareSDKLogin(Name,
				Constant.getUserEntity().getUserId());
		api.setOnLoginListener(new OnLoginListener() {
			@Override
			public boolean onLogin(String platform,
					HashMap<String, Object> res) {
				// When the platform login reports back through this listener, the screen closes.
				finish();
				return true;
			}

		});
		api.login(LoginOne.this);
	}

	@Override
	@Instrumented
	public void onClick(View view) {
		// Reports the click to the GrowingIO agent before routing, as its click instrumentation
		// expects.
		VdsAgent.onClick(this, view);
		Intent intent = null;
		switch (view.getId()) {
		case R.id.login_one_phone_ll:
			// 手机号登陆
			startActivity(new Intent(mContext,LoginPhoneLogin.class));
			// The phone, e-mail and existing-account choices each finish this screen after
			// starting the next one, so back does not return here.
			this.finish();
			break;
		case R.id.term_tv:
			AccountUtil.JumpToTermsActivity(this);
			break;
		// Skip only closes the screen and posts no analytics event.
		case R.id.skip_button:
			// skip
			finish();
			break;
		case R.id.login_by_email_btn:
			// Email Login
			ActionPoster.getInstance().postEvent("EMAIL_SIGNUP");
			intent = new Intent(mContext, LoginTwoEnterUserMsg.class);
			startActivity(intent);
			finish();
			break;

		case R.id.third_part_instagram_ll:
			// Instagram Login
			DialogUtils.showProgressDialog(mContext);
			login(Instagram.NAME);
			break;
		case R.id.third_part_facebook_ll:
			// facebook Login
			DialogUtils.showProgressDialog(mContext);
			login(Facebook.NAME);
			break;
		case R.id.login_account_already_btn:
			// 已经注册了
			startActivity(new Intent(mContext, AccountLoginAlreadyAccount.class));
			finish();
			break;
		default:
			break;
		}
	}
}
