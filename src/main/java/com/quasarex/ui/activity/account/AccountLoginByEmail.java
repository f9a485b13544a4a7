/*
 * Email-and-password login screen. It rejects blank fields, posts both values to /user/login.json
 * and, on success, passes the parsed resultData to AccountUtil.signUpSuccessInit and closes. The
 * submit button is disabled while a request is in flight. It is re-enabled by the result-code and
 * failure callbacks, while the success path finishes the screen instead. A forgot-password handler
 * passes the typed email on, and onSkip only records an analytics event.
 */
package com.quasarex.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.quasarex.R;
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.SkipBtn;
import com.lidroid.xutils.http.RequestParams;

import core.util.AccountUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLoginByEmail extends PublicActivity implements SkipBtn.SkipCallback  {

	private String mEmail;
	private String mPassword;

	private View login_by_email_submit_btn;
	private EditText login_account_email_et;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_account_login_email);

		initView();

		List<View> touchableView = new ArrayList<View>();
		touchableView.add(login_account_email_et);
		touchableView.add(findViewById(R.id.login_account_pwd_et));
		touchableView.add(login_by_email_submit_btn);
		keyboardControl(touchableView);
	}

	private void initView() {

		((SkipBtn)findViewById(R.id.skip_button)).setSkipCallback(this);
		
		login_by_email_submit_btn = findViewById(R.id.login_by_email_submit_btn);

		login_account_email_et = (EditText) findViewById(R.id.login_account_email_et);
		login_account_email_et.requestFocus();
		login_by_email_submit_btn
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						ActionPoster.getInstance().postEvent(
								"EMAIL_POST_LOGIN");

						mEmail = login_account_email_et.getText().toString();
						mPassword = ((EditText) findViewById(R.id.login_account_pwd_et))
								.getText().toString();

						// Only the trimmed value is checked, so "   " is rejected. The untrimmed
						// text is what gets sent, so a password such as " abc " keeps its spaces.
						if (StringUtil.isEmpty(mEmail.trim())) {
							showToast(R.string.LoginStepTwo004);
						} else if (StringUtil.isEmpty(mPassword.trim())) {
							showToast(R.string.LoginStepTwo006);
						} else {
							login();
						}
					}
				});
	}

	private void login() {

		// Blocks duplicate posts from repeated taps until a callback re-enables the button.
		login_by_email_submit_btn.setClickable(false);

		RequestParams params = new RequestParams();
		params.addBodyParameter("email", mEmail);
		params.addBodyParameter("password", mPassword);

		HttpUtil.postData(mContext, "/user/login.json", params,
				new HttpUtil.HttpCallbackAdapter() {

					@Override
					public boolean resultCodeReturn(String result) {
						login_by_email_submit_btn.setClickable(true);
						
						return super.resultCodeReturn(result);
					}

					@Override
					public boolean onFailure(Throwable error, String msg) {
						login_by_email_submit_btn.setClickable(true);
						
						return super.onFailure(error, msg);
					}

					@Override
					public void parseJsonData(String result)
							throws JSONException {
						// optString gives an empty string when resultData is absent, and that
						// string is what Gson parses into the login info.
						JSONObject jsonObject = new JSONObject(result);
						DinerAfterLoginInfo dinerAfterLoginInfo = GsonUtil
								.getGson().fromJson(
										jsonObject.optString("resultData"),
										DinerAfterLoginInfo.class);
						
						// 登录成功后数据的初始化
						AccountUtil.signUpSuccessInit(mContext,
								dinerAfterLoginInfo);
						// The screen is finished before the adapter's default success handling
						// runs.
						finish();

						super.parseJsonData(result);
					}
				}, true);
	}

	// 忘记password
	public void forgetPass(View whichBoard) {
		// The recovery screen receives whatever email is currently typed, even if it is empty.
		startActivity(new Intent(mContext, PasswordRecoveryEmailActivity.class)
				.putExtra("email", login_account_email_et.getText().toString()));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK && Constant.LOGIN_TYPE == 1) {
			DialogUtils.exitBy2Click((Activity) mContext);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	@Override
	public void onSkip() {
		ActionPoster.getInstance().postEvent("CLICK_SKIP", "EMAIL_LOGIN");
	}
}
