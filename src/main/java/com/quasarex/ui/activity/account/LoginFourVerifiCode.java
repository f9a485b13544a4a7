/*
 * Confirms a phone number by text code. When opened with a phone extra, it fills the number field
 * and immediately asks the server to send a code; the resend button repeats that request with a
 * 60-second countdown. Submitting posts the typed code with the country code used for the last
 * send, saves the updated phone into the stored user profile, and then either moves on to the
 * contact-search step or just closes. A country picker started for result changes the country code
 * used by the next send.
 */
package com.quasarex.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.SkipBtn;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.LocalStorageManager;
import core.util.StringUtil;

import org.json.JSONException;

public class LoginFourVerifiCode extends PublicActivity  implements SkipBtn.SkipCallback{

	/**
	 * Number the code goes to: set from the launching intent, overwritten by the field text on
	 * each resend, and submitted together with the code.
	 */
	private String mPhoneNum;
	private Button login_four_resend_btn;
	private EditText login_phone_num_et;
	private EditText login_verif_code_btn;
	private LinearLayout.LayoutParams mLayoutParams;
	/**
	 * Country code from the intent or the picker; sendVerifyCode writes "86" into it when it is
	 * empty.
	 */
	private String mCountryCode;
	/**
	 * Country code captured at the last send, so picking another country afterwards does not
	 * change the number the code is checked against.
	 */
	private String mSentCountryCode;
	
	/**
	 * When true, a successful check only closes this screen instead of also opening
	 * LoginFiveSearchContact.
	 */
	private boolean mJustVerifyYourPhone = false;
	
	/**
	 * Created on the main thread while the activity is constructed, so its callback runs there and
	 * may touch the resend button. The countdown thread sends one message per second whose what
	 * field is the seconds left; 0 restores the label and makes the button clickable again.
	 */
	Handler mIncomingHandler = new Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message msg){
        	if (msg.what == 0) {
        		login_four_resend_btn.setText(getResStr(R.string.LoginStepThree001));
        		login_four_resend_btn.setClickable(true);
			} else {
				 login_four_resend_btn.setText(String.valueOf(msg.what));
			}
           return false;
        }
 }); 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_step_four_verificode);
		closeInput();
		mJustVerifyYourPhone = getIntent().getBooleanExtra("justVerifyYourPhone", false);
		// 仅显示标题文字
		if (Constant.LOGIN_TYPE == 5) {
			// With LOGIN_TYPE 5, the title inside the included title view is replaced by the
			// LoginStepOne016 string.
			TextView login_title_msg = ((TextView)findViewById(R.id.view_login_title).findViewById(R.id.login_title_msg));
			login_title_msg.setText(getResStr(R.string.LoginStepOne016));
		}
		((SkipBtn)findViewById(R.id.skip_button)).setSkipCallback(this);
		login_four_resend_btn = (Button) findViewById(R.id.login_four_resend_btn);
		login_phone_num_et = (EditText) findViewById(R.id.login_phone_num_et);
		login_verif_code_btn = (EditText) findViewById(R.id.login_verif_code_btn);
		// Wrap-content parameters applied to the country name label once a country is picked.
		mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		mPhoneNum = getIntent().getStringExtra("phone");
		mCountryCode = getIntent().getStringExtra("countryCode");
		// Without a phone extra nothing is sent automatically; the user has to type a number and
		// press resend.
		if (mPhoneNum != null) {
			login_phone_num_et.setText(mPhoneNum);
			sendVerifyCode("");
		}
	}
	
	
	/**
	 * Requests a code for inputPhone, or for mPhoneNum when inputPhone is empty. The body phone is
	 * %2B, then the country code, then the number, e.g. code 86 and 5550100 give "%2B865550100".
	 * The callback overrides nothing, so the response gets the adapter's default handling.
	 */
	public void sendVerifyCode(String inputPhone){
		// 发送验证码
    	String phoneNum = StringUtil.isEmpty(inputPhone) ? mPhoneNum : inputPhone;
    	RequestParams params = new RequestParams();
    	if (StringUtil.isEmpty(mCountryCode)) {
    		mCountryCode = "86";
    	}
    	// Records which country code this request used, for updateVerifCode.
    	mSentCountryCode = mCountryCode;
    	params.addBodyParameter("phone", "%2B" + mCountryCode + phoneNum);
    	params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
    	HttpUtil.postData(mContext, "/sendverifycode.json", params, new HttpUtil.HttpCallbackAdapter(){
    		
    	} , false);
	}
	
	public void reSendVerifCode(View v){
		// The button stays unclickable until the countdown's final message arrives.
		v.setClickable(false);
		// The field is read here so an edited number is both sent now and submitted later with the
		// code.
		mPhoneNum = login_phone_num_et.getText().toString();
		sendVerifyCode(mPhoneNum);
		// 60秒倒计时，通过handler更新按钮
		new Thread(new Runnable() {		
			@Override
			public void run() {
			   	// count is decremented before each send, so the messages run from 59 down to 0,
			   	// one second apart.
			   	int count = 60;
			   	while (count>0){
			   		--count;
			   		Message message = new Message();
               	 	message.what = count;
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
	 * 提交验证码
	 * @param v
	 */
	public void updateVerifCode(View v){
		// An empty code, or one equal to the field's hint text, shows a toast and sends nothing.
		String code = login_verif_code_btn.getText().toString();
		if (StringUtil.isEmpty(code) || code.equals(login_verif_code_btn.getHint().toString()) ) {
			showToast(R.string.LoginStepFive009);
			return ;
		}
		// Prefers the country code of the last send and falls back to the current one when no code
		// was sent from this screen.
		final String countryCode = mSentCountryCode != null ? mSentCountryCode : mCountryCode;
		RequestParams params = new RequestParams();
    	params.addBodyParameter("phone", "%2B" + countryCode + mPhoneNum);
    	params.addBodyParameter("code", code);
    	params.addBodyParameter("userId", Constant.getUserId());
    	HttpUtil.postData(mContext, "/user/update_phone.json", params, new HttpUtil.HttpCallbackAdapter(){
    		@Override
    		public boolean onFailure(Throwable error, String msg) {
    			return super.onFailure(error, msg);
    		}
    		@Override
    		public void parseJsonData(String content) throws JSONException {
    			// On success the profile gets the phone in the same %2B-prefixed form as the
    			// request, and is written to local storage as JSON under "userinfo".
    			Constant.getUserEntity().setPhone("%2B" + countryCode + mPhoneNum);
    			LocalStorageManager.getInstance(mContext).saveInLocal("userinfo", GsonUtil.getGson().toJson(Constant.getUserEntity()));
    			if (!mJustVerifyYourPhone) {
					Intent intent = new Intent(mContext,LoginFiveSearchContact.class);
					startActivity(intent);
				}
    			// The screen closes in both cases.
    			finish();
    			super.parseJsonData(content);
    		}
    	}, true);
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With LOGIN_TYPE 1 the back key is consumed and handed to DialogUtils.exitBy2Click; other
		// types keep the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && Constant.LOGIN_TYPE == 1) {
			DialogUtils.exitBy2Click((Activity)mContext);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1000 is the request code chooseCountry uses; on result code 200 the picker returns the
		// chosen country's Code and Name extras.
		if (requestCode == 1000 && resultCode == 200) {
			//国家信息
			if (data != null) {
				// The new code applies to the next send, not to a code already sent.
				mCountryCode = data.getStringExtra("Code");
				((TextView)findViewById(R.id.login_country_name_tv)).setText(data.getStringExtra("Name"));
				((TextView)findViewById(R.id.login_country_name_tv)).setLayoutParams(mLayoutParams);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
    public void chooseCountry(View v){
		Intent intent = new Intent(mContext, SortedCountry.class);
		startActivityForResult(intent,1000);
    }


	@Override
	public void onSkip() {
		// Skipping here only posts the analytics event with this step's tag.
		ActionPoster.getInstance().postEvent("CLICK_SKIP", "VERIFY_PHONE_STEP_2");
	}
}
