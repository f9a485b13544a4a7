/*
 * Runs the first step of phone-based password recovery: the user enters a number, requests a
 * verification code, then submits the number and code to move on to the password-setting screen.
 * The get-code button starts a 60-second countdown on a worker thread. That thread posts each tick
 * to mIncomingHandler, which relabels the button and re-enables it at the end. The dialling code
 * in mPhoneCode is used by both requests and can be preset from the launching Intent or replaced
 * through onActivityResult.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import org.json.JSONException;

/**
 * 手机验证码找回密码
 */
public class PasswordRecoveryPhoneActivity extends PublicActivity implements View.OnClickListener {

	private TextView activity_password_recovery_phone_code_tv,activity_recovery_phone_get_code_tv;
	private EditText activity_password_recovery_phone_num_et,activity_recovery_phone_code_et;
	private TextView activity_password_recovery_phone_show_num_tv;
	private View activity_password_recovery_phone_next_tv;
	/**
	 * Holds the number captured when a code is requested; sendVerifyCode falls back to it when
	 * given an empty string.
	 */
	private String mPhoneNum;
	/**
	 * Holds the dialling code without its plus sign; it is shown as "+" plus the code and sent
	 * after the percent-encoded plus.
	 */
	private String mPhoneCode = "86";//默认为中国
	/** Set in onDestroy so the countdown thread stops posting. */
	private volatile boolean mDestroyed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password_recovery_phone);
		
		activity_password_recovery_phone_code_tv = (TextView) findViewById(R.id.activity_password_recovery_phone_code_tv);
		activity_password_recovery_phone_num_et = (EditText) findViewById(R.id.activity_password_recovery_phone_num_et);
		activity_recovery_phone_code_et = (EditText) findViewById(R.id.activity_recovery_phone_code_et);
		activity_password_recovery_phone_show_num_tv = (TextView) findViewById(R.id.activity_password_recovery_phone_show_num_tv);
		activity_recovery_phone_get_code_tv = (TextView) findViewById(R.id.activity_recovery_phone_get_code_tv);
		activity_password_recovery_phone_next_tv = (View) findViewById(R.id.activity_password_recovery_phone_next_tv);
		
		activity_recovery_phone_get_code_tv.setOnClickListener(this);
		activity_password_recovery_phone_next_tv.setOnClickListener(this);
		findViewById(R.id.activity_recovery_contact_us_tv).setOnClickListener(this);
		
		
		// These extras are optional; an absent or empty value keeps the layout's number and the
		// default dialling code.
		String lastPhoneNum = getIntent().getStringExtra("phoneNum");
		String lastPhoneCode = getIntent().getStringExtra("phoneCode");
		if(!StringUtil.isEmpty(lastPhoneNum)){
			activity_password_recovery_phone_num_et.setText(lastPhoneNum);
		}
		if(!StringUtil.isEmpty(lastPhoneCode)){
			mPhoneCode = lastPhoneCode;
			activity_password_recovery_phone_code_tv.setText("+"+mPhoneCode);
		}
	}
	
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.activity_recovery_phone_get_code_tv:
			// Shows the number the code is sent to, using the entered text as typed.
			activity_password_recovery_phone_show_num_tv.setText(String.format(getResStr(R.string.AccountActivity057),
					activity_password_recovery_phone_num_et.getText().toString()));
			activity_password_recovery_phone_show_num_tv.setVisibility(View.VISIBLE);
			reSendVerifCode(v);
			
			break;
			
		case R.id.activity_password_recovery_phone_next_tv:
			final String phoneNum = activity_password_recovery_phone_num_et.getText().toString();
			final String verCode = activity_recovery_phone_code_et.getText().toString();
			if(StringUtil.isEmpty(phoneNum.trim())){
				showToast(R.string.LoginStepTwo017);
				break;
			}
			if(StringUtil.isEmpty(verCode)){
				showToast(R.string.LoginStepFive009);
				break;
			}
			// Example: dialling code 86 and number 5551234 give "%2B865551234", the
			// percent-encoded form of "+865551234"; the next screen receives this same string as
			// phoneNum.
			final String endPhoneNum = "%2B"+mPhoneCode+phoneNum;
			RequestParams params = new RequestParams();
			params.addBodyParameter("phone", endPhoneNum);
			params.addBodyParameter("code", verCode);
			HttpUtil.postData(mContext, "/password/gonext.json", params, new HttpUtil.HttpCallbackAdapter(){
				@Override
				public void parseJsonData(String content) throws JSONException {
					// On success this screen closes, and the success screen gets the code and the
					// prefixed number for the final reset request.
					finish();
					startActivity(new Intent(mContext, PasswordRecoveryPhoneSuccessActivity.class)
						.putExtra("code", verCode)
						.putExtra("phoneNum", endPhoneNum));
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
	
	/**重新获取**/
	private void reSendVerifCode(View v){
		// The button stays unclickable until the handler receives 0.
		v.setClickable(false);
		mPhoneNum = activity_password_recovery_phone_num_et.getText().toString();
		sendVerifyCode(mPhoneNum);
		// The counter is decremented before each send, so 59, 58, … 0 are posted one second apart,
		// with 59 shown at once. The loop also stops once mDestroyed is set.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				int time = 60;
				while (time > 0 && !mDestroyed) {
					
					time --;
					Message message = new Message();
					message.what = time;
					mIncomingHandler.sendMessage(message);
					try {
						Thread.sleep(1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
	}
	/**
	 * This handler is built during activity construction on the main thread, so ticks from the
	 * countdown thread are handled on the UI thread. msg.what carries the seconds left, and 0
	 * restores the label and clickability.
	 */
	private Handler mIncomingHandler = new Handler(new Handler.Callback(){
		@Override
		public boolean handleMessage(Message msg) {
			if(msg.what == 0){
				activity_recovery_phone_get_code_tv.setText(getResStr(R.string.LoginStepThree001));
				activity_recovery_phone_get_code_tv.setClickable(true);//重新发送可点
			}else{
				activity_recovery_phone_get_code_tv.setText(String.valueOf(msg.what));
			}
			return false;
		}
	});
	
	/**
	 * Requests a verification code for the prefixed number and sends the current user id with it;
	 * the callback adds no handling of its own.
	 */
	public void sendVerifyCode(String phone) {
		if(StringUtil.isEmpty(phone)){
			phone = mPhoneNum;
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("phone", "%2B"+mPhoneCode+phone);
		params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		HttpUtil.postData(mContext, "/sendverifycode.json", params, new HttpUtil.HttpCallbackAdapter(){
			
		}, false);
	}
	
	@Override
	protected void onDestroy() {
		// Setting the flag first ends the countdown loop at its next check. Clearing the queue
		// drops ticks that were already posted.
		mDestroyed = true;
		mIncomingHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result with request code 1000, result code 200 and non-null data replaces the
		// dialling code and its label.
		if (requestCode == 1000 && resultCode == 200 && data != null) {
			mPhoneCode = data.getStringExtra("Code");
			activity_password_recovery_phone_code_tv.setText("+"+mPhoneCode);
		}
	}
}
