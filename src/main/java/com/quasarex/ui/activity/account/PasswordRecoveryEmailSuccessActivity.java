/*
 * Confirms that the recovery email was sent by inserting the address from the "email" intent extra
 * into the AccountActivity052 format string. The contact link opens the feedback web page and the
 * finish button closes the screen; because the form screen finished itself before opening this
 * one, closing here does not return to it.
 */
package com.quasarex.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;

import core.util.ToWebPageUtil;

public class PasswordRecoveryEmailSuccessActivity extends PublicActivity
		implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password_recovery_email_success);
		String email = getIntent().getStringExtra("email");
		findViewById(R.id.activity_recovery_contact_us_tv)
				.setOnClickListener(this);
		findViewById(R.id.activity_recovery_finish).setOnClickListener(this);
		TextView activity_recovery_email_success_tv = (TextView) findViewById(
				R.id.activity_recovery_email_success_tv);
		// The address is the only argument, so AccountActivity052 receives exactly one value to
		// insert.
		activity_recovery_email_success_tv
				.setText(String.format(getResStr(R.string.AccountActivity052),
						email));
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.activity_recovery_contact_us_tv:
			ToWebPageUtil.redirectRequireLogin("feedback", false, mContext);
			break;
		case R.id.activity_recovery_finish:
			finish();
			break;
		default:
			break;
		}
	}
}
