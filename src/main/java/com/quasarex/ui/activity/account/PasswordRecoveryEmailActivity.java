/*
 * Asks for an email address, prefilled from the "email" intent extra when present, and posts it to
 * "/user/send_password_email.json". When the response parses successfully the screen closes and
 * the success screen opens with the same address. A contact link opens the feedback web page
 * instead. Empty input shows a toast and sends nothing.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class PasswordRecoveryEmailActivity extends PublicActivity
		implements View.OnClickListener {
	private View activity_password_recovery_email_next;
	private View activity_recovery_contact_us_tv;
    private EditText activity_recovery_email_add_et;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password_recovery_email);
		activity_password_recovery_email_next = findViewById(
				R.id.activity_password_recovery_email_next);

		activity_recovery_contact_us_tv = findViewById(
				R.id.activity_recovery_contact_us_tv);

        activity_recovery_email_add_et = (EditText) findViewById(R.id.activity_recovery_email_add_et);


		activity_password_recovery_email_next.setOnClickListener(this);
		activity_recovery_contact_us_tv.setOnClickListener(this);

		findViewById(R.id.activity_recovery_contact_us_tv)
				.setOnClickListener(this);

		// The previous screen can pass the address so the user does not type it again.
		String lastPageEmail = getIntent().getStringExtra("email");
		if (!StringUtil.isEmpty(lastPageEmail)) {
            activity_recovery_email_add_et.setText(lastPageEmail);
		}
		
		List<View> touchableView= new ArrayList<View>();
		touchableView.add(activity_password_recovery_email_next);
		touchableView.add(activity_recovery_contact_us_tv);
		touchableView.add(activity_recovery_email_add_et);
		keyboardControl(touchableView);
		
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.activity_password_recovery_email_next:
            // Final so the callback can pass the same address on to the success screen.
            final String emailAdd = activity_recovery_email_add_et.getText().toString();
			// Checks only for emptiness; the address format is left to the server.
			if (StringUtil.isEmpty(emailAdd)) {
				showToast(R.string.LoginStepTwo004);
				return;
			}
			RequestParams params = new RequestParams();
			params.addBodyParameter("email", emailAdd);
			HttpUtil.postData(mContext, "/user/send_password_email.json",
					params, new HttpUtil.HttpCallbackAdapter() {
						@Override
						public void parseJsonData(String result)
								throws JSONException {
							// Closing this screen first means that going back from the success
							// screen does not return to the form.
							finish();
							startActivity(new Intent(
									PasswordRecoveryEmailActivity.this.mContext,
									PasswordRecoveryEmailSuccessActivity.class)
											.putExtra("email", emailAdd));
							super.parseJsonData(result);
						}
					}, true);

			break;

		case R.id.activity_recovery_contact_us_tv:
			// The false flag is passed on unchanged to the same feedback redirect the success
			// screen uses.
			ToWebPageUtil.redirectRequireLogin("feedback", false, mContext);
			break;
		default:
			break;
		}
	}

}
