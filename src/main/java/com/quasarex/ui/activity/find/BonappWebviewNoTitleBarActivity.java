/*
 * Web page activity that keeps its parent's behaviour but swaps in a layout without a title bar.
 */
package com.quasarex.ui.activity.find;

import com.quasarex.R;
import com.quasarex.ui.web.BonappWebviewActivity;

/**
 * 没标题栏使用
 */
public class BonappWebviewNoTitleBarActivity extends BonappWebviewActivity {

	/**
	 * 设置内容布局，主要是子类的Activity设置自己的layout
	 */
	@Override
	public int getLayout() {
		return R.layout.activity_bonapp_home_webview;
	}


}
