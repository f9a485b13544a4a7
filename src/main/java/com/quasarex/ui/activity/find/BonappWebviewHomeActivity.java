package com.quasarex.ui.activity.find;

import android.view.KeyEvent;

import com.quasarex.ui.web.BonappWebviewActivity;

import core.util.DialogUtils;

/**
 * 首页
 */
public class BonappWebviewHomeActivity extends BonappWebviewActivity {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back never reaches the superclass here. DialogUtils.exitBy2Click handles it instead.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			DialogUtils.exitBy2Click(this);
			return true;
		}
		// Other keys go to default handling; the superclass would finish the page on any key.
		return false;
	}

}
