/*
 * Signs a user in with an email address or a digits-only phone number plus a password, or through
 * a third-party platform via ShareSDK. The done button runs checkAccountType, which reads and
 * trims both fields and sets mAccountType; login then posts them to the login endpoint. On success
 * the returned account data is set up, the app jumps onward and this screen finishes.
 * Forget-password uses the same classification to choose the email or the phone recovery screen.
 * Skip and the back key both finish the screen and call AccountUtil.startMainIfDontHave.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.ActionPoster;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.OnLoginListener;
import core.util.ShareSDKLogin;
import core.util.StringUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLoginAlreadyAccount extends PublicActivity implements
		View.OnClickListener {
	private View skip_button;
	private View wechat_button;
	private EditText account_account_et, account_password_et;
	private TextView account_done_tv;
	/**
	 * Set only by checkAccountType or the debug branches: 1 means email, 2 means phone, and -1
	 * means unset or invalid.
	 */
	private int mAccountType = -1; // 账号类型：邮箱或者手机号
	private String mAccount; // 手机号或者邮箱
	private String mPassword; // 密码
	/**
	 * Used as the country code prefix for phone logins and passed on to phone password recovery;
	 * nothing here changes it.
	 */
	private String mPhoneCode = "86"; // 中国区号
	private View account_password_show_iv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_combine_log_in);

		initView();
		setPasswordVisibleBtn(account_password_show_iv);
	}

	private void setPasswordVisibleBtn(final View view) {
		// The password stays visible only while the eye view is pressed: down switches the field
		// to visible text, and up switches it back.
		view.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					account_password_et
							.setInputType(InputType.TYPE_CLASS_TEXT
									| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					// Changing the input type moves the cursor, so it is put back at the end of
					// the text.
					account_password_et.setSelection(account_password_et
							.getText().length());

					break;
				case MotionEvent.ACTION_UP:
					account_password_et.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);
					account_password_et.setSelection(account_password_et
							.getText().length());
					break;
				}
				// Returning true consumes every touch, so the view never receives a click from
				// these events.
				return true;
			}
		});
	}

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
	}

	public void WechatLogin(View view) {
		wechat_button = view;
		// Made unclickable to block repeat taps while the platform login runs; onResume makes it
		// clickable again when the user comes back.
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

	private void login(String plat) {
		// The current user id is handed to the login helper; when it reports a login, this screen
		// simply finishes.
		ShareSDKLogin shareSDKLogin = new ShareSDKLogin(plat, Constant
				.getUserEntity().getUserId());
		shareSDKLogin.setOnLoginListener(new OnLoginListener() {

			@Override
			public boolean onLogin(String platform, HashMap<String, Object> res) {

				AccountLoginAlreadyAccount.this.finish();
				return true;
			}
		});
		shareSDKLogin.login(AccountLoginAlreadyAccount.this);
	}

	public void BonappTermsClick(View view) {
		AccountUtil.JumpToTermsActivity(this);
	}

	private void login() {
		// 登录
		BonRPsAdapter rPsAdapter = new BonRPsAdapter();
		if (mAccountType == 1) {
			rPsAdapter.addBodyParameter("email", mAccount);
		} else if (mAccountType == 2) {
			// The phone is sent as the literal text %2B followed by the code and the number, so
			// code 86 and 13800000000 give %2B8613800000000.
			rPsAdapter.addBodyParameter("phone", "%2B" + mPhoneCode + mAccount);
		}
		rPsAdapter.addBodyParameter("password", mPassword);

		HttpUtil.postData(mContext, "/user/login.json", rPsAdapter,
				new HttpUtil.HttpCallbackAdapter() {
					@Override
					public boolean resultCodeReturn(String json) {
						// The done button is made clickable again on both a result-code response
						// and a failure, so the user can retry.
						account_done_tv.setClickable(true);
						return super.resultCodeReturn(json);
					}

					@Override
					public boolean onFailure(Throwable error, String json) {
						account_done_tv.setClickable(true);
						return super.onFailure(error, json);
					}

					public void parseJsonData(String json)
							throws JSONException {

						JSONObject obj = new JSONObject(json);
						DinerAfterLoginInfo info = GsonUtil.getGson()
								.fromJson(obj.optString("resultData"),
										DinerAfterLoginInfo.class);
						// Account data from resultData is set up before the jump, and the screen
						// finishes afterwards.
						AccountUtil.signUpSuccessInit(mContext, info);
						// 跳转到首页
						AccountUtil
								.loginFinishJump((Activity) mContext);
						finish();
						super.parseJsonData(json);
					}
				}, true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			AccountUtil.startMainIfDontHave();
		}
		// After finishing, the back key event is still passed to the superclass.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {

		case R.id.skip_button:
			// 跳过登录或注册
			finish();
			AccountUtil.startMainIfDontHave();
			break;

		case R.id.account_forget_password_tv:
			// checkAccountType returns true on error after it has already shown a toast, so
			// nothing opens for an empty or malformed account.
			if (checkAccountType()) {
				return;
			}
			if (mAccountType == 1) {
				startActivity(new Intent(mContext,
						PasswordRecoveryEmailActivity.class).putExtra("email",
						account_account_et.getText().toString()));
			} else if (mAccountType == 2) {
				startActivity(new Intent(mContext,
						PasswordRecoveryPhoneActivity.class).putExtra(
						"phoneNum", account_account_et.getText().toString())
						.putExtra("phoneCode", mPhoneCode));

			}
			break;

		case R.id.account_done_tv:
			// In debug mode only, an account field of k or an empty one logs in with a fixed test
			// account and skips validation.
			if (Constant.IS_DEBUG_MODE
					&& "k".equals(account_account_et.getText().toString()
							.trim())) {// 测试
				mAccount = "tester.one@demo.example";
				mPassword = "DEBUG_PASSWORD_PLACEHOLDER_1";
				mAccountType = 1;
				login();
				return;
			}
			if (Constant.IS_DEBUG_MODE
					&& "".equals(account_account_et.getText().toString().trim())) {// 测试
				account_account_et.setText("tester.two@demo.example");
				account_password_et.setText("DEBUG_PASSWORD_PLACEHOLDER_2");
				mAccount = "tester.two@demo.example";
				mPassword = "DEBUG_PASSWORD_PLACEHOLDER_2";
				mAccountType = 1;
				login();
				return;
			}
			// Besides validating, this call fills mAccount and mPassword with the trimmed field
			// text used by the checks below and by login.
			if (checkAccountType()) {
				return;
			}
			if (StringUtil.isEmpty(mAccount.trim())) {
				showToast(R.string.LoginStepTwo005);
				return;
			}
			if (StringUtil.isEmpty(mPassword)) {
				showToast(R.string.LoginStepTwo006);
				return;
			}
			login();

			break;
		case R.id.third_part_facebook_ll:
			DialogUtils.showProgressDialog(mContext);
			break;
		case R.id.third_part_instagram_ll:
			DialogUtils.showProgressDialog(mContext);
			login(Instagram.NAME);
			break;
		default:
			break;
		}
	}

	/**
	 * 检测账号的类型（邮箱/手机号）
	 * 
	 * @return 检测是否出现异常
	 */
	private boolean checkAccountType() {
		// Returns true when the account is unusable. Input containing @ is treated as email (type
		// 1), and a string of digits only as a phone number (type 2). Anything else, such as abc
		// or +86 138, shows the format toast and resets the type to -1, while empty input shows
		// the enter-account toast instead.
		mAccount = this.account_account_et.getText().toString().trim();
		mPassword = this.account_password_et.getText().toString().trim();

		if (StringUtil.isEmpty(mAccount)) {
			showToast(R.string.LoginStepTwo005);
			mAccountType = -1;
			return true;
		}
		if (mAccount.contains("@")) {
			mAccountType = 1;
			return false;
		} else if (mAccount.matches("[0-9]+")) {
			mAccountType = 2;
			return false;
		}
		if (!StringUtil.isEmpty(mAccount.trim())) {
			showToast(R.string.LoginStepOne038);
			mAccountType = -1;
		}
		return true;
	}

}
