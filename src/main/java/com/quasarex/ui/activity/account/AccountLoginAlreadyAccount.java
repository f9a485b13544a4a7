/*
 * Sign-in chooser screen. It routes to the email or phone login screens, starts third-party login
 * through ShareSDKLogin for WeChat, Instagram or Facebook, or lets the user skip. The email and
 * phone buttons open their screen and finish this one at once. The third-party paths show a
 * progress dialog and close this screen when the login listener reports success. When LOGIN_TYPE
 * is 1, Back needs a double press to exit instead of going back.
 */
package com.quasarex.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.wechat.friends.Wechat;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.ActionPoster;

import core.util.AccountUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.OnLoginListener;
import core.util.ShareSDKLogin;

import java.util.HashMap;

public class AccountLoginAlreadyAccount extends PublicActivity implements
		View.OnClickListener {

	private View skip_button;

	/**
	 * Remembered so onResume can re-enable it after the user returns from the WeChat flow.
	 */
	private View wechat_button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_account_login_already_account);

		skip_button = findViewById(R.id.skip_button);
		skip_button.setOnClickListener(this);
		// Setting these flags through the skip button hides the status and navigation bars for the
		// whole screen while it is shown. Sticky immersive mode lets the bars reappear only
		// briefly after a swipe.
		skip_button.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_LOW_PROFILE);

		findViewById(R.id.login_by_email_btn).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						ActionPoster.getInstance().postEvent("EMAIL_LOGIN");
						startActivity(new Intent(mContext,
								AccountLoginByEmail.class));
						finish();
					}
				});

		findViewById(R.id.login_one_phone_ll).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						startActivity(new Intent(mContext,
								AccountLoginByPhone.class));
						finish();
					}
				});

		findViewById(R.id.third_part_instagram_ll).setOnClickListener(this);

		findViewById(R.id.third_part_facebook_ll).setOnClickListener(this);
	}

	public void WechatLogin(View v) {
		wechat_button = v;
		// The button stays disabled until onResume, so repeated taps cannot start parallel WeChat
		// logins.
		v.setClickable(false);
		ActionPoster.getInstance().postEvent("WECHAT_SIGNUP");

		DialogUtils.showProgressDialog(mContext);

		login(Wechat.NAME);
	}

	/**
	 * 调用第三方登录
	 * 
	 * @param platformName
	 */
	private void login(String platformName) {

		// The login is tied to the current user's id. The listener closes this screen and returns
		// true once the platform login succeeds.
		ShareSDKLogin api = new ShareSDKLogin(platformName, Constant
				.getUserEntity().getUserId());
		api.setOnLoginListener(new OnLoginListener() {

			@Override
			public boolean onLogin(String platform,
					HashMap<String, Object> res) {
				finish();
				return true;
			}
		});

		api.login(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (wechat_button != null) {
			wechat_button.setClickable(true);
		}
	}

	/**
	 * 跳转用户协议
	 */
	public void BonappTermsClick(View v) {
		AccountUtil.JumpToTermsActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only when LOGIN_TYPE is 1 is Back intercepted. Any other key, or another login type,
		// falls through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& Constant.LOGIN_TYPE == 1) {
			DialogUtils.exitBy2Click((Activity) mContext);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Instagram登录
		case R.id.third_part_instagram_ll:
			DialogUtils.showProgressDialog(mContext);
			login(Instagram.NAME);
			break;
		// facebook登录
		case R.id.third_part_facebook_ll:
			DialogUtils.showProgressDialog(mContext);
			login(Facebook.NAME);
			break;
		// 跳过
		case R.id.skip_button:
			finish();
			break;
		default:
			break;
		}
	}
}
