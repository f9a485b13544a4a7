/*
 * Find-friends step that reads the phone's contacts through Util.getPhoneContacts and then always
 * moves on to LoginSixComplexest. On success the contact result is passed as the contactList
 * extra; on failure the next screen opens without it. Either way, this screen finishes. While
 * contacts load, the tapped view is disabled and a progress dialog is shown. Back is intercepted
 * when LOGIN_TYPE is 1, and onSkip only records a FIND_FRIENDS analytics event.
 */
package com.quasarex.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.SkipBtn;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.Util;

/**
 * 显示通讯录，查找朋友
 */
public class LoginFiveSearchContact extends PublicActivity implements SkipBtn.SkipCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_step_five_search_contact);

		((SkipBtn)findViewById(R.id.skip_button)).setSkipCallback(this);
		
		closeInput();
	}

	public void searchContact(View v) {
		// Disabled so a second tap cannot start another contact read. Only the failure callback
		// re-enables it, because success finishes the screen.
		v.setClickable(false);
		DialogUtils.showProgressDialog(mContext);
		Util.getPhoneContacts(mContext, new Util.GetContactCallBack() {

			@Override
			public void successGetContact(String result) {
				DialogUtils.dismissProgressDialog();
				startActivity(new Intent(mContext,
						LoginSixComplexest.class)
				.putExtra("contactList", result));
				finish();
			}
			
			@Override
			public void failGetContact() {
				v.setClickable(true);
				DialogUtils.dismissProgressDialog();
				startActivity(new Intent(mContext,
						LoginSixComplexest.class));
				finish();
			}
		});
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
		ActionPoster.getInstance().postEvent("CLICK_SKIP", "FIND_FRIENDS");
	}
}
