/*
 * Phone-number login screen with a country calling code that defaults to 86 and can be replaced by
 * picking from SortedCountry. It rejects a blank number or password and posts the code and number
 * together as the phone field to /user/login.json. On success it runs signUpSuccessInit, then
 * loginFinishJump, then finishes. The submit button is disabled during the request and re-enabled
 * by the result-code and failure callbacks. Forgot-password passes both the typed number and the
 * current code to the phone recovery screen.
 */
package com.quasarex.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

public class AccountLoginByPhone extends PublicActivity implements SkipBtn.SkipCallback {

	/**
	 * Stored without the plus sign. It is changed only by a successful SortedCountry result in
	 * onActivityResult.
	 */
	private String mPhoneCode = "86";
	/**
	 * Holds the typed phone number, without the country code.
	 */
	private String mEmail;
	private String mPassword;

	private EditText account_login_phone_num_et;
	private View login_by_email_submit_btn;
	private TextView account_login_phone_code_tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_account_login_phone);

		initView();

		List<View> touchableView = new ArrayList<View>();
		touchableView.add(account_login_phone_num_et);
		touchableView.add(findViewById(R.id.login_account_pwd_et));
		touchableView.add(login_by_email_submit_btn);
		keyboardControl(touchableView);
	}

	private void initView() {
		((SkipBtn)findViewById(R.id.skip_button)).setSkipCallback(this);
		account_login_phone_code_tv = (TextView) findViewById(R.id.account_login_phone_code_tv);

		login_by_email_submit_btn = findViewById(R.id.login_by_email_submit_btn);

		account_login_phone_num_et = (EditText) findViewById(R.id.account_login_phone_num_et);
		account_login_phone_num_et.requestFocus();
		login_by_email_submit_btn
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						ActionPoster.getInstance().postEvent(
								"EMAIL_POST_LOGIN");
						mEmail = account_login_phone_num_et.getText().toString();
						mPassword = ((EditText) findViewById(R.id.login_account_pwd_et))
								.getText().toString();

						// Checks are done on trimmed text, but the raw text is sent.
						if (StringUtil.isEmpty(mEmail.trim())) {
							showToast(R.string.LoginStepTwo017);
						} else if (StringUtil.isEmpty(mPassword.trim())) {
							showToast(R.string.LoginStepTwo006);
						} else {
							login();
						}
					}
				});
	}

	public void choosePhoneCode(View v) {
		// Request code 1000 is the one onActivityResult matches to read the chosen code.
		startActivityForResult(new Intent(mContext, SortedCountry.class), 1000);
	}

	private void login() {

		login_by_email_submit_btn.setClickable(false);

		RequestParams params = new RequestParams();
		// The prefix is the percent-encoded form of '+'. With code 86 and number 5551234, the text
		// sent is %2B865551234.
		params.addBodyParameter("phone", "%2B" + mPhoneCode + mEmail);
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
						JSONObject jsonObject = new JSONObject(result);
						DinerAfterLoginInfo dinerAfterLoginInfo = GsonUtil
								.getGson().fromJson(
										jsonObject.optString("resultData"),
										DinerAfterLoginInfo.class);
						// 登录成功后数据的初始化
						AccountUtil.signUpSuccessInit(mContext,
								dinerAfterLoginInfo);
						
						// Unlike the email screen, this screen calls loginFinishJump before
						// finishing.
						AccountUtil.loginFinishJump((Activity) mContext);
						finish();
						super.parseJsonData(result);
					}
				}, true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1000:
			// The code is taken only when the picker returns result 200 with data. Any other
			// outcome leaves the previous code and label unchanged.
			if (resultCode == 200
					&& data != null) {
				mPhoneCode = data.getStringExtra("Code");
				account_login_phone_code_tv.setText("+" + mPhoneCode);
			}
			break;
		}
	}

	// 重置密码
	public void forgetPass(View v) {
		startActivity(new Intent(mContext, PasswordRecoveryPhoneActivity.class)
				.putExtra("phoneNum",
						account_login_phone_num_et.getText().toString())
				.putExtra("phoneCode", mPhoneCode));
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
