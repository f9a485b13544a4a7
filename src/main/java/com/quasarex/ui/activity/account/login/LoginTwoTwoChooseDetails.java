/*
 * Runs the second sign-up step. It collects an optional gender and a country (plus a province for
 * China) and posts them with the stored user id to /user/second.json. On a successful response it
 * moves on to the next screen and finishes. Country and province are picked in SortedCountry with
 * request codes 100 and 111 and come back through onActivityResult with result code 200. Back is
 * intercepted only when Constant.LOGIN_TYPE is 1.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.SortedCountry;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;

import org.json.JSONException;

/**
 * 输入二次核对性别，地址等信息页面
 */
public class LoginTwoTwoChooseDetails extends PublicActivity {

	/**
	 * Gender is sent as "1" for male and "0" for female, and left out when neither is checked.
	 */
	private RadioButton login_male_rb;
	private RadioButton login_female_rb;

	private String mCountryCode = "";
	private String mCountryName = "";

	private TextView login_choose_country;
	private LinearLayout.LayoutParams mLayoutParams;// 屏幕适配

	/**
	 * Shanghai is the default until the user picks a country; choosing a non-China country clears
	 * both fields.
	 */
	private String mProvinceCode = "Shanghai";
	private String mProvinceName = "Shanghai";
	private TextView login_choose_province;
	private View login_choose_province_ll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_step_two_two_choose_details);
		InitView();
	}

	private void InitView() {
		login_male_rb = (RadioButton) findViewById(R.id.login_male_rb);
		login_female_rb = (RadioButton) findViewById(R.id.login_female_rb);
		login_choose_country = (TextView)findViewById(R.id.login_choose_country);
		login_choose_province_ll = findViewById(R.id.login_choose_province_ll);
		login_choose_province = (TextView) findViewById(R.id.login_choose_province);

		// Unlike the earlier sign-up step, the picked labels here wrap their content and have no
		// weight.
		mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


	}

	/**
	 * Builds nation from display names here, not codes. With code "China", name "A" and province
	 * "Shanghai" it sends "A,Shanghai".
	 */
	public void nextStepOnClick(View v) { // 下一步，提交信息
		final String nation;

		if ("China".equals(mCountryCode)) {
			nation = mCountryName + "," + mProvinceName;
		} else {
			nation = mCountryName;
		}

		// Values shorter than 3 characters are sent as an empty string. With no selection the
		// value is "" (length 0), and with code "China" and both names empty it is "," (length 1).
		final String destinateNation = nation.length() < 3 ? "" : nation;

		BonRPsAdapter rp = new BonRPsAdapter();

		// The user id is read from Constant, so the user must already be signed in when this
		// screen posts.
		rp.addBodyParameter("userId", Constant.getUserId());

		rp.addBodyParameter("nation", destinateNation);
		// Male is tested first, so "1" would win if both buttons were ever checked.
		if (login_male_rb.isChecked()) {
			rp.addBodyParameter("gender", "1");
		} else if (login_female_rb.isChecked()) {
			rp.addBodyParameter("gender", "0");
		}

		// Only parseJsonData is overridden, so failures get the adapter's default handling and the
		// screen stays open.
		HttpUtil.postData(mContext, "/user/second.json", rp, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public void parseJsonData(String json) throws JSONException {

				AccountUtil.loginFinishJump((Activity) mContext);
				finish();
				super.parseJsonData(json);
			}
		}, false);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) { // 选国家返回
		if (requestCode == 100 && resultCode == 200) {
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
					// The reset here tests the province name, not the code; after switching away
					// and back to China the name is "" and becomes Shanghai again.
					if ("".equals(mProvinceName)) {
						mProvinceCode = "Shanghai";
						mProvinceName = "Shanghai";
						login_choose_province.setText(mProvinceName);
					}
				}

				login_choose_country.setLayoutParams(mLayoutParams);
			}
		} else if (requestCode == 111 && resultCode == 200) { // 选省份返回
			// Province pick; the returned name is what nextStepOnClick later joins into nation.
			mProvinceCode = data.getStringExtra("Code");
			mProvinceName = data.getStringExtra("Name");

			login_choose_province.setText(mProvinceName);

			login_choose_province.setLayoutParams(mLayoutParams);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// When LOGIN_TYPE is 1, back is consumed and sent to exitBy2Click instead of closing the
		// screen.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			if (Constant.LOGIN_TYPE == 1) {
				// 什么情况点击back键
				DialogUtils.exitBy2Click((Activity) mContext);
				return true;
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The request codes 100 and 111 must match the branches in onActivityResult.
	 */
	public void chooseCountry(View view) { // 选国家
		startActivityForResult(new Intent(mContext, SortedCountry.class).putExtra("arrayId", R.array.countryOfTony), 100);
	}

	public void choosePrivance(View view) { // 选省份
		startActivityForResult(new Intent(mContext, SortedCountry.class).putExtra("arrayId", R.array.Province), 111);
	}
}
