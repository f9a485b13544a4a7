/*
 * Collects the user's gender and nation on a sign-up step and posts them to /user/second.json.
 * Country and province are picked in SortedCountry, which is started for a result with request
 * code 100 or 111. onActivityResult stores the returned Code and Name in the m* fields and updates
 * the labels. nextStepOnClick builds the nation string from those fields, so a country pick must
 * come back first for a non-empty nation to be sent. When the reply is parsed, it hands off to
 * AccountUtil.loginFinishJump and closes this screen.
 */
package com.quasarex.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.lidroid.xutils.http.RequestParams;

import core.util.AccountUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;

import org.json.JSONException;

public class LoginTwoTwoChooseDetails extends PublicActivity {

	private RadioButton login_male_rb;
	private RadioButton login_female_rb;
	// Country
	private TextView login_choose_country;
	private String mCountryCode = "";
	private String mCountryName = "";

	// Province
	private View login_choose_province_ll;
	private TextView login_choose_province;

	/**
	 * Default province, shown and sent while China is the chosen country; it is cleared when
	 * another country is picked and restored when China is picked again.
	 */
	private String mProvinceCode = "Shanghai";
	private String mProvinceName = "Shanghai";

	/**
	 * Shared wrap-content params, reapplied to the country and province labels after each pick.
	 */
	private LinearLayout.LayoutParams mLayoutParams;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_step_two_two_choose_details);

		login_male_rb = (RadioButton) findViewById(R.id.login_male_rb);
		login_female_rb = (RadioButton) findViewById(R.id.login_female_rb);
		login_choose_country = (TextView) findViewById(R.id.login_choose_country);
		login_choose_province_ll = findViewById(R.id.login_choose_province_ll);
		login_choose_province = (TextView) findViewById(R.id.login_choose_province);
		mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	public void nextStepOnClick(View v) {
		String nation;
		// The province is appended only when the country code is "China", e.g. "China,Shanghai".
		// Any other code sends the country name alone.
		if ("China".equals(mCountryCode)) {
			nation = mCountryName + "," + mProvinceName;
		} else {
			nation = mCountryName;
		}
		// Anything under 3 characters is sent as empty, for example an unset country.
		if (nation.length() < 3) {
			nation = "";
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("userId", Constant.getUserId());
		params.addBodyParameter("nation", nation);

		// Gender is "1" for male and "0" for female; with neither button checked, no gender
		// parameter is sent.
		if (login_male_rb.isChecked()) {
			params.addBodyParameter("gender", "1");
		} else if (login_female_rb.isChecked()) {
			params.addBodyParameter("gender", "0");
		}
		HttpUtil.postData(mContext, "/user/second.json", params,
				new HttpUtil.HttpCallbackAdapter() {
					@Override
					public void parseJsonData(String content)
							throws JSONException {
						AccountUtil.loginFinishJump((Activity) mContext);
						finish();

						super.parseJsonData(content);
					}
				}, false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both pickers must return result code 200; any other code, or a null Intent for the
		// country pick, leaves the stored values unchanged.
		if (requestCode == 100 && resultCode == 200) {// Country
			if (data != null) {
				mCountryCode = data.getStringExtra("Code");
				mCountryName = data.getStringExtra("Name");
				login_choose_country.setText(mCountryName);
				if (!"China".equals(mCountryCode)) {
					login_choose_province_ll.setVisibility(View.GONE);
					mProvinceCode = "";
					mProvinceName = "";
				} else {
					login_choose_province_ll.setVisibility(View.VISIBLE);
					// Example: picking a non-China country empties the province, then picking
					// China finds it empty and restores Shanghai; a province chosen earlier under
					// China is kept.
					if ("".equals(mProvinceName)) {
						mProvinceCode = "Shanghai";
						mProvinceName = "Shanghai";
						login_choose_province.setText(mProvinceName);
					}
				}
				login_choose_country.setLayoutParams(mLayoutParams);
			}
		} else if (requestCode == 111 && resultCode == 200) {// Province
			mProvinceCode = data.getStringExtra("Code");
			mProvinceName = data.getStringExtra("Name");
			login_choose_province.setText(mProvinceName);
			login_choose_province.setLayoutParams(mLayoutParams);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With LOGIN_TYPE 1, the back key is handed to DialogUtils.exitBy2Click and consumed, so
		// default back handling does not close this step; other keys and login types fall through.
		if (keyCode == KeyEvent.KEYCODE_BACK && Constant.LOGIN_TYPE == 1) {
			DialogUtils.exitBy2Click((Activity) mContext);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public void chooseCountry(View v) {
		startActivityForResult(
				new Intent(mContext, SortedCountry.class).putExtra("arrayId",
						R.array.countryOfTony), 100);
	}

	public void choosePrivance(View v) {
		startActivityForResult(
				new Intent(mContext, SortedCountry.class).putExtra("arrayId",
						R.array.Province), 111);
	}
}
