package com.quasarex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.manager.ControlManager;
import com.quasarex.newkotlin.home.view.HomeActivity;
import com.quasarex.newkotlin.meet.DineMeetActivity;
import com.quasarex.newkotlin.message.MessagesActivity;
import com.quasarex.ui.activity.account.ProfileActivity;
import com.quasarex.ui.activity.nativeactivity.FeedActivity;
import com.quasarex.ui.widget.HomePlusPopupWindow;

import java.lang.ref.WeakReference;

/**
 * The main screen: five tabs, each a screen of its own (discover, feed, meet, message, me),
 * switched by the bottom bar, and the "+" menu in its middle. The "tabPosition" extra (0 to 4)
 * chooses the tab it opens on.
 */
public class MainActivity extends PublicTabActivity implements View.OnClickListener {

	/** Tab names, in bar order; a tab screen's click callback receives its tab's name. */
	private static final String[] TAB_NAMES = {"discover", "feed", "meet", "message", "me"};
	private static final int[] TAB_BUTTON_IDS = {R.id.main_tab_discover, R.id.main_tab_feed,
			R.id.main_tab_meet, R.id.main_tab_message, R.id.main_tab_me};

	/** Non-zero while the "me" tab has something unread. */
	public static int ICON_ACCOUNT = 0;

	private static TabClickAdapter sTabClickAdapter;
	private static WeakReference<MainActivity> sMainActivity;

	private TabHost mTabHost;
	private View mUnreadMeIv;

	/**
	 * A tab screen sets one while it is showing, to hear when its tab is tapped again.
	 */
	public static abstract class TabClickAdapter {
		public void bottomTabClicked(String tabName) {
		}
	}

	public static void setBottomBarClickCallback(TabClickAdapter adapter) {
		sTabClickAdapter = adapter;
	}

	/**
	 * Shows or hides the unread mark on the "me" tab.
	 */
	public static void reCheckUnreadIcon(int unreadAmount) {
		ICON_ACCOUNT = unreadAmount;
		MainActivity main = sMainActivity != null ? sMainActivity.get() : null;
		if (main != null) {
			main.mUnreadMeIv.setVisibility(ICON_ACCOUNT != 0 ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		sMainActivity = new WeakReference<>(this);
		mUnreadMeIv = findViewById(R.id.main_unread_me_iv);
		ICON_ACCOUNT = mLsm.getValue("ICON_ACCOUNT", ICON_ACCOUNT);
		mUnreadMeIv.setVisibility(ICON_ACCOUNT != 0 ? View.VISIBLE : View.GONE);

		mTabHost = getTabHost();
		addTab(TAB_NAMES[0], new Intent(this, HomeActivity.class));
		addTab(TAB_NAMES[1], new Intent(this, FeedActivity.class));
		addTab(TAB_NAMES[2], new Intent(this, DineMeetActivity.class));
		addTab(TAB_NAMES[3], new Intent(this, MessagesActivity.class));
		addTab(TAB_NAMES[4], new Intent(this, ProfileActivity.class)
				.putExtra("ProfilePageState", "isAccountActivity"));

		for (int id : TAB_BUTTON_IDS) {
			findViewById(id).setOnClickListener(this);
		}
		findViewById(R.id.main_tab_plus).setOnClickListener(this);

		int tabPosition = getIntent().getIntExtra("tabPosition", 0);
		if (tabPosition < 0 || tabPosition >= TAB_NAMES.length) {
			tabPosition = 0;
		}
		showTab(tabPosition);
		// the venue menus (area, cuisine, promotion, filter) the search screens read
		ControlManager.checkAndResetFilterMenu();
		ControlManager.loadAndUpdateMenuFilter();
	}

	private void addTab(String name, Intent intent) {
		mTabHost.addTab(mTabHost.newTabSpec(name).setIndicator(name).setContent(intent));
	}

	private void showTab(int position) {
		// The screen of the new tab sets its own callback when it resumes.
		sTabClickAdapter = null;
		mTabHost.setCurrentTab(position);
		((RadioButton) findViewById(TAB_BUTTON_IDS[position])).setChecked(true);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		if (v.getId() == R.id.main_tab_plus) {
			HomePlusPopupWindow menu = new HomePlusPopupWindow(this, TAB_NAMES[mTabHost.getCurrentTab()]);
			menu.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			return;
		}
		for (int i = 0; i < TAB_BUTTON_IDS.length; i++) {
			if (v.getId() == TAB_BUTTON_IDS[i]) {
				if (i == mTabHost.getCurrentTab()) {
					if (sTabClickAdapter != null) {
						sTabClickAdapter.bottomTabClicked(TAB_NAMES[i]);
					}
				} else {
					showTab(i);
				}
				return;
			}
		}
	}

	/**
	 * Results of what a tab screen started come here; the tab screen showing gets them.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Activity current = getCurrentActivity();
		if (current instanceof HomeActivity) {
			((HomeActivity) current).onActivityResult(requestCode, resultCode, data);
		} else if (current instanceof ProfileActivity) {
			((ProfileActivity) current).onActivityResult(requestCode, resultCode, data);
		} else if (current instanceof FeedActivity) {
			// the feed page showing: its rows started the post detail, whose answer carries new comments and likes
			for (Fragment page : ((FeedActivity) current).getSupportFragmentManager().getFragments()) {
				if (page.getUserVisibleHint()) page.onActivityResult(requestCode, resultCode, data);
			}
		}
	}
}
