/*
 * Shows the text from the "BigText" intent extra in one bound text view and closes the screen when
 * that text is tapped.
 */
package com.quasarex.ui.activity.account.notification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quasarex.R;
import com.quasarex.databinding.ActivityBigTextBinding;
import com.quasarex.ui.activity.PublicActivity;

import core.util.StringUtil;

public class BigTextActivity extends PublicActivity {

	private ActivityBigTextBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_big_text);
		String bigText = getIntent().getStringExtra("BigText");
		// A missing or empty extra becomes an empty string, so the view never receives null.
		if (StringUtil.isEmpty(bigText)) bigText = "";
		mBinding.bigTextTv.setText(bigText);
		mBinding.bigTextTv.setOnClickListener(v -> finish());
	}
}
