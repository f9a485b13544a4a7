/*
 * Hosts three feed tabs in a ViewPager bound to a SlidingTabLayout, with tab labels picked by the
 * app language, and opens on the middle tab. The back key does not finish directly but goes
 * through a press-twice-to-exit helper.
 */
package com.quasarex.ui.activity.nativeactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasarex.R;
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.nativeactivity.fragment.FeedFollowingFragment;
import com.quasarex.ui.activity.nativeactivity.fragment.FeedPopularFragment;

import core.util.DialogUtils;
import core.util.WindowsUtil;

import java.util.ArrayList;

/**
 * feed浏览
 */

public class FeedActivity extends PublicActivity {

	/**
	 * English labels; each position matches the fragment at the same index in the list built in
	 * onCreate.
	 */
	private static String[] titles = {
		"Nearby", "Latest", "Following"
	};

	/**
	 * Chinese labels in the same order, used when the app language code is "1".
	 */
	private static String[] cnTitles = {
		"附近", "最新", "关注"
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_feed_fragment_main);
		WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id
			.root_title_activity_home));

        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true);

		ViewPager pager = (ViewPager) findViewById(R.id.container);
		SlidingTabLayout tabs = (SlidingTabLayout) findViewById(R.id.tabs);
		// With one offscreen page and the start index 1, both neighbouring tabs stay loaded.
		pager.setOffscreenPageLimit(1);
		ArrayList<Fragment>fragments = new ArrayList<Fragment>();
		fragments.add(FeedPopularFragment.newInstance());

		fragments.add(FeedFollowingFragment.newInstance(1));
		fragments.add(FeedFollowingFragment.newInstance(2));

		// Only the exact code "1" selects the Chinese labels; any other value shows the English
		// ones.
		if (PublicApplication.getInstance().getLang().equals("1")) {
			tabs.setViewPager(pager, cnTitles, this, fragments);
		}
		else {
			tabs.setViewPager(pager, titles, this, fragments);
		}
		// Starts on index 1, the second tab ("Latest" / "最新").
		pager.setCurrentItem(1);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Returning true consumes the back key, so the default finish never runs; exitBy2Click
			// decides when to exit.
			DialogUtils.exitBy2Click(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
