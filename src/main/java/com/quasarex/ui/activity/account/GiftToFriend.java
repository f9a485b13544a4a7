/*
 * Shows a gift notice built from intent extras: the sender's name and avatar, the amount, and a
 * badge when powerStatus is "1". Tapping the button goes to MainActivity, and back is handed to a
 * dialog helper.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quasarex.R;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.widget.CircleImageView;

import core.util.DialogUtils;
import core.util.ImageUtil;

public class GiftToFriend extends PublicActivity {
	private String mSender = "";
	private String mSenderAvatar = "";
	private String mPowerStatus = "";
	private String mMoney = "25RMB";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_gift_to_friend);

		// These reads replace the field defaults, including "25RMB", with whatever the intent
		// carries.
		mSender = getIntent().getStringExtra("sender");
		mSenderAvatar = getIntent().getStringExtra("senderAvatar");
		mPowerStatus = getIntent().getStringExtra("powerStatus");
		mMoney = getIntent().getStringExtra("money");

		// When the language is "0" the amount fills the first text and the sender the second;
		// other languages swap them to fit their word order.
		if ("0".equals(PublicApplication.getInstance().getLang())) {
			TextView gift1 = (TextView) findViewById(R.id.gift_one);
			gift1.setText(mMoney);
			TextView gift2 = (TextView) findViewById(R.id.gift_two);
			gift2.setText(mSender);
		} else {
			TextView gift1 = (TextView) findViewById(R.id.gift_one);
			gift1.setText(mSender);
			TextView gift2 = (TextView) findViewById(R.id.gift_two);
			gift2.setText(mMoney);
		}

		CircleImageView avatarView = (CircleImageView) findViewById(R.id.img_gift_avatar);
		Glide.with(mContext.getApplicationContext()).load(ImageUtil.parseUrl(mSenderAvatar)).into(avatarView);

		if ("1".equals(mPowerStatus)) {
			findViewById(R.id.img_account_avatar_power_user_iv).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Finishes this screen before starting MainActivity.
	 */
	public void greatOnClick(View v){
		finish();
		mContext.startActivity(new Intent(mContext, MainActivity.class));
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back is consumed and passed to DialogUtils.exitBy2Click, so the default back handling is
    	// skipped.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.exitBy2Click(GiftToFriend.this);
        	return true;
        } 
        return super.onKeyDown(keyCode, event);
    }
}
