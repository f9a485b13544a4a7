/*
 * Handles the second step of phone recovery. It takes the verification code and the prefixed
 * number passed by the previous screen, checks the two password fields, and posts all four values
 * to set the new password, closing itself on success.
 */
package com.quasarex.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.lidroid.xutils.http.RequestParams;

import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import org.json.JSONException;

/**
 * 手机验证码找回密码成功
 */
public class PasswordRecoveryPhoneSuccessActivity extends PublicActivity implements View.OnClickListener {

	private EditText activity_recovery_phone_pass_et,activity_recovery_phone_re_pass_et;
	private View activity_recovery_phone_next_tv;
	/**
	 * Both values are read from Intent extras in onCreate; phoneNum already carries the encoded
	 * plus and the dialling code, so it is sent unchanged.
	 */
	private String mCode,mphoneNum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password_recovery_phone_success);
		
		activity_recovery_phone_pass_et = (EditText) findViewById(R.id.activity_recovery_phone_pass_et);
		activity_recovery_phone_re_pass_et = (EditText) findViewById(R.id.activity_recovery_phone_re_pass_et);
		activity_recovery_phone_next_tv = (View) findViewById(R.id.activity_recovery_phone_next_tv);
		
		activity_recovery_phone_next_tv.setOnClickListener(this);
		findViewById(R.id.activity_recovery_contact_us_tv).setOnClickListener(this);
		
		mCode = getIntent().getStringExtra("code");
		mphoneNum = getIntent().getStringExtra("phoneNum");
	}
	
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			
		case R.id.activity_recovery_phone_next_tv:
			final String newPass = activity_recovery_phone_pass_et.getText().toString();
			String rePass = activity_recovery_phone_re_pass_et.getText().toString();
			// The checks run in order and stop at the first failure: the new password's length
			// must be 6 to 20, then the confirmation's length is checked, then the two must match.
			// For example, a 5-character password is rejected before the confirmation is read.
			if(StringUtil.isEmpty(newPass) || newPass.length()<6 || newPass.length()>20){
				showToast(R.string.AccountActivity059);
				break;
			}
			if(StringUtil.isEmpty(rePass) || rePass.length()<6 || rePass.length()>20){
				showToast(R.string.AccountActivity060);
				break;
			}
			if(!newPass.equals(rePass)){
				showToast(R.string.AccountActivity058);
				break;
			}
			// The confirmation is sent as confirmPassword alongside the password, and verifyCode
			// is the code checked on the previous screen.
			RequestParams params = new RequestParams();
			params.addBodyParameter("phone", mphoneNum);
			params.addBodyParameter("verifyCode", mCode);
			params.addBodyParameter("password", newPass);
			params.addBodyParameter("confirmPassword", rePass);
			HttpUtil.postData(mContext, "/password/retrieve.json", params, new HttpUtil.HttpCallbackAdapter(){
				@Override
				public void parseJsonData(String content) throws JSONException {
					// On success a toast confirms the change and this screen finishes.
					showToast(R.string.AccountActivity061);
					finish();
					super.parseJsonData(content);
				}
			}, true);
			break;
			
		case R.id.activity_recovery_contact_us_tv:
			ToWebPageUtil.redirectRequireLogin("feedback", false, mContext);
			break;
			
		default:
			break;
		}
	}
}
