/*
 * Signs up a new user by phone. The form gathers a nickname, phone number, password, country (with
 * a province row for China) and a texted code. Three pickers share the SortedCountry screen and
 * are told apart by request code: 1000 for the phone's dialling code, 100 for the country and 111
 * for the province. Submitting validates locally, asks the server to check the phone, and only
 * from that check's success callback posts the sign-up, whose result goes to
 * AccountUtil.newUserLoginInit before the screen closes. Submit is disabled for the whole chain
 * and re-enabled on each validation failure, request failure and resultCodeReturn callback.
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

public class LoginPhoneLogin extends PublicActivity implements SkipBtn.SkipCallback {

	private EditText account_login_name_et ;
	private EditText account_login_phone_num_et ;
	private EditText account_login_pwd_et;
	private TextView account_login_phone_code_tv;
	
	private TextView login_choose_country ;
	
	private View login_choose_province_ll ;
	private TextView login_choose_province ;
	
	/**
	 * Resend button, driven by the countdown handler below.
	 */
	private Button login_four_resend_btn ;
	private EditText login_verif_code_btn;
	
	/**
	 * Submit view that signUpStepOne disables while it validates and sends requests.
	 */
	private View mSubmitBtn;
	
	/**
	 * Full-width, weight-1 parameters applied to the country and province labels after a pick.
	 */
	private LinearLayout.LayoutParams mLayoutParams;
	
	// 最小的password长度
	private final int MIN_PASSWORD_LENTH = 6;
	
	// 国家
	private String mCountryCode = "";
	// 国家名称
	private String mCountryName = "";
	/**
	 * Province defaults to Shanghai. It is appended to nation only when the country code equals
	 * the LoginStepTwo015 string, and it is cleared when a country other than China is picked.
	 */
	private String mProvinceCode = "Shanghai";
	private String mProvinceName = "Shanghai";
	// 手机号
	private String mPhoneNum;
	// 手机号的国家码
	private String mPhoneCode = "86";
	
	/**
	 * Created on the main thread during construction, so its callback can update the button. The
	 * countdown thread sends the seconds left, from 59 down to 0, and 0 restores the label and
	 * re-enables resend.
	 */
	private Handler mIncomingHandler = new Handler(new Handler.Callback() {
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
		setContentView(R.layout.activity_account_login_phone_login);
		((SkipBtn)findViewById(R.id.skip_button)).setSkipCallback(this);
		login_four_resend_btn = (Button) findViewById(R.id.login_four_resend_btn);
		mSubmitBtn = findViewById(R.id.account_login_submit_btn);
		account_login_phone_code_tv = (TextView) findViewById(R.id.account_login_phone_code_tv);
		login_choose_country = (TextView)findViewById(R.id.login_choose_country);
		login_choose_province_ll = findViewById(R.id.login_choose_province_ll);
		login_choose_province = (TextView)findViewById(R.id.login_choose_province);
		mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1);
		login_verif_code_btn = (EditText) findViewById(R.id.login_verif_code_btn);
		account_login_name_et = (EditText)findViewById(R.id.account_login_name_et);
		account_login_phone_num_et = (EditText)findViewById(R.id.account_login_phone_num_et);
		account_login_pwd_et = (EditText)findViewById(R.id.account_login_pwd_et);
		// The four input fields and the resend button are handed to keyboardControl together.
		List<View> touchableView = new ArrayList<View>();
		touchableView.add(account_login_name_et);
		touchableView.add(account_login_phone_num_et);
		touchableView.add(account_login_pwd_et);
		touchableView.add(login_four_resend_btn);
		touchableView.add(login_verif_code_btn);
		keyboardControl(touchableView);
	}
	
	
	/**
	 * 注册
	 * 1.昵称不能为空、不能含特殊字符
	 * 2.手机号不能为空
	 * 3.密码最小长度
	 * 4.选择国家地区
	 * 5.验证码不能为空
	 * @param v
	 */
	public void signUpStepOne(View v){
		// Disables submit first so repeated taps cannot start a second chain; each early return
		// below turns it back on.
		setBtnCantClick();
		// Action Poster
		ActionPoster.getInstance().postEvent("EMAIL_POST_SIGNUP");
		
		// nickName
		final String name = account_login_name_et.getText().toString();
		// 手机号
		mPhoneNum = account_login_phone_num_et.getText().toString();
		// password
		final String pwd = account_login_pwd_et.getText().toString();
		// 国家地区
		final String nation = mContext.getString(R.string.LoginStepTwo015).equals(mCountryCode) ? mCountryCode + "," + mProvinceCode : mCountryCode;
		// 验证码
		final String code = login_verif_code_btn.getText().toString();
		// 手机号码国家code
		final String phoneCode = mPhoneCode;
		// These final copies let the callbacks send exactly the values that passed validation,
		// even if a resend changes mPhoneNum in the meantime.
		final String phoneNum = mPhoneNum;
		// 判断空值 或 特殊字符
		if(StringUtil.isEmpty(name.trim())){
			// First of the checks, which run in order and stop at the first failure. For example,
			// name "Ann", a phone filled in and password "abc12" stops at the length rule, since 5
			// is less than 6.
			showToast(R.string.LoginStepTwo005);
			setBtnCanBeClick();
			return ;
		}else if (StringUtil.isHaveSpecialIcon(name.trim())) {
			showToast(R.string.LoginStepTwo007);
			setBtnCanBeClick();
			return ;
		} else if (StringUtil.isEmpty(mPhoneNum.trim())) {
			showToast(R.string.LoginStepTwo017);
			setBtnCanBeClick();
			return;
		} else if (StringUtil.isEmpty(pwd.trim())) {
			showToast(R.string.LoginStepTwo006);
			setBtnCanBeClick();
			return ;
		} else if (pwd.trim().length() < MIN_PASSWORD_LENTH) {
			showToast(R.string.LoginStepTwo008);
			setBtnCanBeClick();
			return;
		} else if (StringUtil.isEmpty(nation)) {
			showToast(R.string.LoginStepTwo014);
			setBtnCanBeClick();
			return;
		} else if (StringUtil.isEmpty(code) || code.equals(login_verif_code_btn.getHint().toString())) {
			showToast(R.string.LoginStepFive009);
			setBtnCanBeClick();
			return;
		}
	    RequestParams params = new RequestParams();
	    // name, phoneNum, pwd, nation, code and phoneCode are fixed now.
	    params.addBodyParameter("phone", "%2B" + phoneCode + mPhoneNum);
  	    // check_phone receives only the phone; signUp is started only from this request's
  	    // parseJsonData callback.
  	    HttpUtil.postData(mContext, "/user/check_phone.json", params,
  	    new HttpUtil.HttpCallbackAdapter()
	    {
  		@Override
  		public boolean onFailure(Throwable error, String msg) {
  			// Each failure path turns submit back on so the user can correct the form and retry.
  			setBtnCanBeClick();
  			return super.onFailure(error, msg);
  		}
	  	  @Override
	  		public boolean resultCodeReturn(String content) {
	  			setBtnCanBeClick();
	  			return super.resultCodeReturn(content);
	  		}
	  		@Override
	  		public void parseJsonData(String content) throws JSONException {
	  			// Submit stays disabled here; the sign-up request's own callbacks re-enable it.
	  			signUp( name,  phoneNum,  pwd, nation,  code, phoneCode);
	  			super.parseJsonData(content);
	  		}
	  	}, false);
	}
	
	/**
	 * 点击查看条款
	 * @param v
	 */
	public void BonappTermsClick(View v){
		AccountUtil.JumpToTermsActivity(this);
	}
	
	/**
	 * 注册
	 * @param name
	 * @param phoneNum
	 * @param pwd
	 * @param nation
	 */
	private void signUp(final String name ,final String phoneNum, final String pwd, final String nation, final String code, final String phoneCode) {
    // Sends the fixed channel value "4" plus the validated fields. The phone has the same
    // %2B-prefixed form as the check, e.g. dialling code 44 and 7700900 give "%2B447700900".
    RequestParams params = new RequestParams();
		params.addBodyParameter("channel", "4");
		params.addBodyParameter("code", code);
		params.addBodyParameter("firstname", name);
		params.addBodyParameter("nation", nation);
		params.addBodyParameter("password", pwd);
		params.addBodyParameter("phone", "%2B" + phoneCode + phoneNum);
    HttpUtil.postData(mContext, "/user/sign_up.json", params,
	    new HttpUtil.HttpCallbackAdapter()
	    {
    		@Override
    		public boolean onFailure(Throwable error, String msg) {
    			setBtnCanBeClick();
    			return super.onFailure(error, msg);
    		}
    	  @Override
    		public boolean resultCodeReturn(String content) {
    			setBtnCanBeClick();
    			return super.resultCodeReturn(content);
    		}
        	@Override
        	public void parseJsonData(String content) throws JSONException {
        		// 预登陆
        		JSONObject jsonObject = new JSONObject(content);
        		// resultData is read as a string and mapped by Gson onto DinerAfterLoginInfo,
        		// which is handed with the nickname to AccountUtil.newUserLoginInit.
        		DinerAfterLoginInfo data = GsonUtil.getGson().fromJson(jsonObject.optString("resultData"), DinerAfterLoginInfo.class);
        		AccountUtil.newUserLoginInit(mContext, data, name);
        		finish();
        		super.parseJsonData(content);
        	}
	    }, false);
	}
	
    public void reSendVerifCode(View v){
		// Resend stays unclickable until the countdown's final message, and the field's number is
		// also stored in mPhoneNum.
		v.setClickable(false);
		mPhoneNum = account_login_phone_num_et.getText().toString();
		sendVerifyCode(mPhoneNum);
		// 60秒倒计时，通过handler更新按钮
		new Thread(new Runnable() {		
			@Override
			public void run() {
			   	// count is decremented before each send, so messages from 59 down to 0 go out one
			   	// second apart.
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
	 * The dialling code here is mPhoneCode, which starts at "86" and changes only through the 1000
	 * picker; an empty inputPhone falls back to mPhoneNum.
	 */
	public void sendVerifyCode(String inputPhone){
		// 发送验证码
    	String phoneNum = StringUtil.isEmpty(inputPhone) ? mPhoneNum : inputPhone;
    	RequestParams params = new RequestParams();
    	params.addBodyParameter("phone", "%2B" + mPhoneCode + phoneNum);
    	params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
    	HttpUtil.postData(mContext, "/sendverifycode.json", params, new HttpUtil.HttpCallbackAdapter(){
    		
    	} , false);
	}
	
	
    public void choosePhoneCode(View v){
		Intent intent = new Intent(mContext, SortedCountry.class);
		// Request code 1000 marks the result as a dialling code in onActivityResult.
		startActivityForResult(intent,1000);
    }
    
	private void setBtnCantClick () {
		mSubmitBtn.setClickable(false);
	}
	
	private void setBtnCanBeClick () {
		mSubmitBtn.setClickable(true);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With LOGIN_TYPE 1, back is consumed by the double-press exit helper; otherwise default
		// handling applies.
		if (keyCode == KeyEvent.KEYCODE_BACK && Constant.LOGIN_TYPE == 1) {
			DialogUtils.exitBy2Click((Activity)mContext);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Country result: the Code extra is compared with "China" to decide whether the province
		// row is shown.
		if (requestCode == 100 && resultCode == 200) {
			//国家信息
			if (data != null) {
				mCountryCode = data.getStringExtra("Code");
				mCountryName = data.getStringExtra("Name");
				login_choose_country.setText(mCountryName);
				if ("China".equals(mCountryCode)) {
					login_choose_province_ll.setVisibility(View.VISIBLE);
					// A province already chosen is kept; only an empty one is reset to Shanghai,
					// and the label is set only in that case.
					if (StringUtil.isEmpty(mProvinceCode)) {
						mProvinceCode = "Shanghai";
						mProvinceName = "Shanghai";
						login_choose_province.setText(mProvinceName);
					}
				} else {
					// Other countries hide the province row and clear the stored province.
					login_choose_province_ll.setVisibility(View.GONE);
					mProvinceCode = "";
					mProvinceName = "";
				}
				login_choose_country.setLayoutParams(mLayoutParams);
			}
		} else if (requestCode == 111 && resultCode == 200) {
			//地区信息
			mProvinceCode = data.getStringExtra("Code");
			mProvinceName = data.getStringExtra("Name");
			login_choose_province.setText(mProvinceName);
			login_choose_province.setLayoutParams(mLayoutParams);
		} else if (requestCode == 1000 && resultCode == 200 && data != null) {
			// Dialling code pick: stored for sendVerifyCode and the sign-up phone, and shown with
			// a leading plus, e.g. "+44".
			mPhoneCode = data.getStringExtra("Code");
			account_login_phone_code_tv.setText("+" + mPhoneCode);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSkip() {
		// Skip only posts the analytics event with this screen's tag.
		ActionPoster.getInstance().postEvent("CLICK_SKIP", "EMAIL_SIGNUP_2");
	}
	
    public void chooseCountry(View v){
		// Same picker as choosePhoneCode, but given the countryOfTony array and request code 100,
		// so its result sets the country rather than the dialling code.
		Intent intent = new Intent(mContext, SortedCountry.class).putExtra("arrayId", R.array.countryOfTony);
		startActivityForResult(intent,100);
    }
    public void choosePrivance(View v){
		// Province picker over the Province array; request code 111 routes its result to the
		// province fields.
		Intent intent = new Intent(mContext, SortedCountry.class).putExtra("arrayId", R.array.Province);
		startActivityForResult(intent,111);
    }
}
