/*
 * Runs the email sign-up screen. It reads a name, email and password, plus a country and, for one
 * country, a province. It checks these locally, then posts the email to /user/check_email.json.
 * Only when that call's parseJsonData runs does it post the full form to /user/sign_up.json, so
 * the two requests always run one after the other. The submit button is made unclickable when the
 * attempt starts and clickable again on each local rejection and in the failure and result-code
 * callbacks of both requests. Country and province come back through onActivityResult from
 * SortedCountry, using request codes 100 and 111.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.SortedCountry;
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

public class LoginTwoEnterUserMsg extends PublicActivity implements SkipBtn.SkipCallback {
	/**
	 * The check uses the trimmed password, so "abc12 " trims to length 5 and is rejected, even
	 * though the untrimmed text is what gets sent.
	 */
	private final int MIN_PASSWORD_LENTH = 6;
	private View mSubmitBtn;

	/**
	 * Stays empty until a country is picked, and an empty nation stops submission at the last
	 * local check.
	 */
	private String mCountryCode = "";
	private String mCountryName = "";

	private TextView login_choose_country;
	/**
	 * Applied to the country and province text views after each pick; here it is full width with
	 * weight 1.
	 */
	private LinearLayout.LayoutParams mLayoutParams;// 屏幕适配

	/**
	 * Defaults to Shanghai before any pick, becomes "" when another country is chosen, and returns
	 * to Shanghai if China is chosen again while it is empty.
	 */
	private String mProvinceCode = "Shanghai";
	private String mProvinceName = "Shanghai";
	private TextView login_choose_province;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_login_two_enter_user_msg);

		// onSkip is empty, so the skip button triggers no action on this screen.
		SkipBtn skipBtn = (SkipBtn) findViewById(R.id.skip_button);
		skipBtn.setSkipCallback(this);

		InitView();
	}

	private EditText account_login_name_et;
	private EditText account_login_email_et;
	private EditText account_login_pwd_et;
	private View login_choose_province_ll;

	private void InitView() {
		mSubmitBtn = findViewById(R.id.account_login_submit_btn);
		login_choose_country = (TextView)findViewById(R.id.login_choose_country);
		login_choose_province_ll = findViewById(R.id.login_choose_province_ll);
		login_choose_province = (TextView) findViewById(R.id.login_choose_province);

		mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

		account_login_name_et = (EditText) findViewById(R.id.account_login_name_et);
		account_login_email_et = (EditText) findViewById(R.id.account_login_email_et);
		account_login_pwd_et = (EditText) findViewById(R.id.account_login_pwd_et);

		// The three inputs are handed together to the inherited keyboardControl.
		List<View> ets = new ArrayList<View>();
		ets.add(account_login_name_et);
		ets.add(account_login_email_et);
		ets.add(account_login_pwd_et);
		keyboardControl(ets);
	}

	public void BonappTermsClick(View v) {
		AccountUtil.JumpToTermsActivity(this);
	}

	/**
	 * Disabling the button first means repeated taps cannot start a second check and sign-up chain
	 * while one is running.
	 */
	public void signUpStepOne(View v) {

		setBtnCantClick();

		//邮箱注册点击
		ActionPoster.getInstance().postEvent("EMAIL_POST_SIGNUP");

		String name = account_login_name_et.getText().toString();
		final String email = account_login_email_et.getText().toString();
		final String pwd = account_login_pwd_et.getText().toString();

		// With a country code equal to the LoginStepTwo015 string and province "Shanghai", nation
		// becomes code + ",Shanghai"; any other code is sent alone, and with no pick it is "".
		final String nation;
		if (mContext.getString(R.string.LoginStepTwo015).equals(mCountryCode)) {
			nation = mCountryCode + "," + mProvinceCode;
		} else {
			nation = mCountryCode;
		}

		final String finalName = name;

		// The checks run in this order, and the first one that fails decides the toast. Each
		// rejection restores the button so the user can correct the input and retry.
		if (StringUtil.isEmpty(name.trim())) {
			showToast(R.string.LoginStepTwo005);
			setBtnCanBeClick();
			return;
		}
		if (StringUtil.isHaveSpecialIcon(name.trim())) {
			showToast(R.string.LoginStepTwo007);
			setBtnCanBeClick();
			return;
		}
		if (StringUtil.isEmpty(email.trim())) {
			showToast(R.string.LoginStepTwo004);
			setBtnCanBeClick();
			return;
		}
		if (StringUtil.isEmpty(pwd.trim())) {
			showToast(R.string.LoginStepTwo006);
			setBtnCanBeClick();
			return;
		}
		if (pwd.trim().length() < MIN_PASSWORD_LENTH) {
			showToast(R.string.LoginStepTwo008);
			setBtnCanBeClick();
			return;
		}
		if (StringUtil.isEmpty(nation)) {
			showToast(R.string.LoginStepTwo014);
			setBtnCanBeClick();
			return;
		}
		BonRPsAdapter rp = new BonRPsAdapter();
		rp.addBodyParameter("email", email);
		// Sign-up is started only from this callback's parseJsonData, so an email the server
		// rejects never reaches /user/sign_up.json.
		HttpUtil.postData(mContext, "/user/check_email.json", rp, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public boolean onFailure(Throwable arg0, String arg1) {
				// Restoring clickability on failure or on a result-code return lets the user
				// submit again after the email check fails.
				setBtnCanBeClick();
				return super.onFailure(arg0, arg1);
			}

			@Override
			public boolean resultCodeReturn(String strJson) {
				setBtnCanBeClick();
				return super.resultCodeReturn(strJson);
			}

			@Override
			public void parseJsonData(String json) throws JSONException {
				// Captured locals are passed so sign-up sends exactly the values that passed
				// validation.
				signUp(finalName, email, pwd, nation);
				super.parseJsonData(json);
			}
		}, true);

	}

	/**
	 * Posts the form with a fixed channel of "4". On success it parses resultData with Gson into
	 * DinerAfterLoginInfo and passes it to AccountUtil together with the first name. It then moves
	 * on to the next screen and finishes this one.
	 */
	private void signUp(final String f_name,String email,String pwd,String nation){

		BonRPsAdapter rp = new BonRPsAdapter();

		rp.addBodyParameter("email", email);
		rp.addBodyParameter("password", pwd);
		rp.addBodyParameter("channel", "4");
		rp.addBodyParameter("firstname", f_name);
		rp.addBodyParameter("nation", nation);

		HttpUtil.postData(mContext, "/user/sign_up.json", rp, new HttpUtil.HttpCallbackAdapter() {

			@Override
			public boolean onFailure(Throwable arg0, String arg1) {
				setBtnCanBeClick();
				return super.onFailure(arg0, arg1);
			}

			@Override
			public boolean resultCodeReturn(String strJson) {
				setBtnCanBeClick();
				return super.resultCodeReturn(strJson);
			}

			@Override
			public void parseJsonData(String json) throws JSONException {
				JSONObject jsonObject = new JSONObject(json);
				final String data = jsonObject.optString("resultData");

				final DinerAfterLoginInfo mDinerAfterLoginInfo = GsonUtil.getGson().fromJson(data, DinerAfterLoginInfo.class);

				AccountUtil.newUserLoginInit(mContext, mDinerAfterLoginInfo, f_name);

				// mContext is cast to Activity for the jump; finish() then closes this screen.
				AccountUtil.loginFinishJump((Activity) mContext);
				finish();

				super.parseJsonData(json);
			}
		}, false);

	}

	@Override
	public void onSkip() {
		// 跳过：不做处理
	}

	/**
	 * Only clickability changes; the button stays visible and enabled.
	 */
	private void setBtnCantClick() {
		mSubmitBtn.setClickable(false);
	}

	private void setBtnCanBeClick() {
		mSubmitBtn.setClickable(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed and sent to exitBy2Click only when Constant.LOGIN_TYPE is 1; otherwise
		// the default back handling applies.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			if (Constant.LOGIN_TYPE == 1) {
				// 什么情况点击back键
				DialogUtils.exitBy2Click((Activity) mContext);
				return true;
			}

		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) { // 选国家返回
		// Handles the country pick only when it returns 200 with data; a null intent leaves the
		// current selection unchanged.
		if (requestCode == 100 && resultCode == 200) {
			if (data != null) {
				mCountryCode = data.getStringExtra("Code");
				mCountryName = data.getStringExtra("Name");

				login_choose_country.setText(mCountryName);

				// The province row's visibility is decided by the literal code "China".
				if (!"China".equals(mCountryCode)) {
					login_choose_province_ll.setVisibility(View.GONE);
					mProvinceCode = "";
					mProvinceName = "";
				} else {
					login_choose_province_ll.setVisibility(View.VISIBLE);
					// Switching to another country clears the province, so coming back to China
					// refills it with Shanghai.
					if (StringUtil.isEmpty(mProvinceCode)) {
						mProvinceCode = "Shanghai";
						mProvinceName = "Shanghai";
						login_choose_province.setText(mProvinceName);
					}
				}

				login_choose_country.setLayoutParams(mLayoutParams);
			}
		} else if (requestCode == 111 && resultCode == 200) { // 选省份返回
			mProvinceCode = data.getStringExtra("Code");
			mProvinceName = data.getStringExtra("Name");

			login_choose_province.setText(mProvinceName);

			login_choose_province.setLayoutParams(mLayoutParams);
		}

		// super is called for every result, including those not handled here.
		super.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Request code 100 must match the country branch in onActivityResult; the array id chooses
	 * which list SortedCountry shows.
	 */
	public void chooseCountry(View view) { // 选国家
		startActivityForResult(new Intent(mContext, SortedCountry.class).putExtra("arrayId", R.array.countryOfTony), 100);
	}

	public void choosePrivance(View view) { // 选省份
		startActivityForResult(new Intent(mContext, SortedCountry.class).putExtra("arrayId", R.array.Province), 111);
	}


}
