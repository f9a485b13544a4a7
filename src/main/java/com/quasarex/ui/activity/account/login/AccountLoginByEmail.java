/*
 * Signs a user in with email and password. The submit button reads both fields, checks them and
 * calls login, which posts them to the login endpoint; on success it sets up the returned account
 * data and finishes. The submit button is disabled while a request is pending and re-enabled on a
 * result-code response or a failure. The forget-password handler opens email recovery with the
 * typed address, and the skip button only logs an event.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.ui.activity.PublicActivity;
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

/**
 * 用邮箱&密码登录
 * 
 */
public class AccountLoginByEmail extends PublicActivity implements SkipBtn.SkipCallback {
	private View login_by_email_submit_btn; // 邮箱登录按钮
	private EditText login_account_email_et; // 邮箱输入框

	private String mEmail; // 邮箱
	private String mPassword; // 密码

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_login_email);

		initView();
		List<View> views = new ArrayList<View>();
		views.add(login_account_email_et);
		views.add(this.findViewById(R.id.login_account_pwd_et));
		views.add(login_by_email_submit_btn);
		// The email field, the password field and the submit button are handed to keyboardControl
		// together.
		keyboardControl(views);
	}

	private void initView() {
		SkipBtn skip_button = (SkipBtn) findViewById(R.id.skip_button);
		skip_button.setSkipCallback(this);
		login_by_email_submit_btn = findViewById(R.id.login_by_email_submit_btn); // 邮箱登录按钮
		login_account_email_et = (EditText) findViewById(R.id.login_account_email_et);
		login_account_email_et.requestFocus();
		login_by_email_submit_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				ActionPoster.getInstance().postEvent("EMAIL_POST_LOGIN");

				mEmail = login_account_email_et.getText().toString();
				mPassword = ((EditText) findViewById(R.id.login_account_pwd_et))
						.getText().toString();

				// Debug-only shortcuts: an email of exactly k, or an empty one, logs in with a
				// fixed test account and skips the checks below.
				if (Constant.IS_DEBUG_MODE && "k".equals(mEmail)) {// 测试
					mEmail = "tester.one@demo.example";
					mPassword = "DEBUG_PASSWORD_PLACEHOLDER_1";
					login();
					return;
				}
				if (Constant.IS_DEBUG_MODE && "".equals(mEmail)) {// 测试
					mEmail = "tester.two@demo.example";
					mPassword = "DEBUG_PASSWORD_PLACEHOLDER_2";
					login();
					return;
				}

				// Emptiness is tested on trimmed copies, but mEmail and mPassword are sent as
				// typed, including any surrounding spaces.
				if (StringUtil.isEmpty(mEmail.trim())) {
					showToast(R.string.LoginStepTwo004);
					return;
				}

				if (StringUtil.isEmpty(mPassword.trim())) {
					showToast(R.string.LoginStepTwo006);
					return;
				}
				login();
			}
		});
	}

	private void login() {
		// Kept unclickable until the request answers, so repeated taps cannot send several logins.
		login_by_email_submit_btn.setClickable(false);
		BonRPsAdapter rPsAdapter = new BonRPsAdapter();
		rPsAdapter.addBodyParameter("email", mEmail);
		rPsAdapter.addBodyParameter("password", mPassword);

		HttpUtil.postData(mContext, "/user/login.json", rPsAdapter,
				new HttpUtil.HttpCallbackAdapter() {

					@Override
					public boolean resultCodeReturn(String json) {

						login_by_email_submit_btn.setClickable(true);
						return super.resultCodeReturn(json);
					}

					@Override
					public boolean onFailure(Throwable error, String json) {
						login_by_email_submit_btn.setClickable(true);
						return super.onFailure(error, json);
					}

					public void parseJsonData(String json)
							throws JSONException {
						JSONObject obj = new JSONObject(json);
						DinerAfterLoginInfo info = GsonUtil.getGson()
								.fromJson(obj.optString("resultData"),
										DinerAfterLoginInfo.class);
						AccountUtil.signUpSuccessInit(mContext, info);
						// The screen finishes without re-enabling the button, since it is leaving.
						finish();
						super.parseJsonData(json);
					}
				}, true);
	}

	/**
	 * Passes on the current field text, which may be empty, to email recovery.
	 */
	public void forgetPass(View v) {

		startActivity(new Intent(mContext, PasswordRecoveryEmailActivity.class)
				.putExtra("email", login_account_email_et.getText().toString()));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When Constant.LOGIN_TYPE is 1, the back key goes through DialogUtils.exitBy2Click and is
		// consumed; otherwise default handling applies.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& Constant.LOGIN_TYPE == 1) {
			DialogUtils.exitBy2Click((Activity) mContext);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onSkip() {
		AP.gIns().p("ANDROID_MD_ONBOARDING_SIGNUP_SKIP_CLICK");

	}

}
