package com.quasarex.ui.activity.home;

import com.quasarex.R;
import com.quasarex.ui.web.BonappWebviewActivity;

public class BonappWebviewNoTitleBarActivity extends BonappWebviewActivity {
	/**
	 * Differs from its parent only in the layout it returns.
	 */
	@Override
	public int getLayout() {
		return R.layout.activity_bonapp_home_webview;
	}
}
