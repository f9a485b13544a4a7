package com.quasarex.ui.activity;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * A PublicActivity that hosts screens as tabs, the way a TabActivity does: the layout holds a
 * TabHost with the id android:id/tabhost, each tab's content is a screen whose getParent() is
 * this host, and the host passes its lifecycle on to them.
 */
public class PublicTabActivity extends PublicActivity {

	private static final String STATES_KEY = "android:states";

	private LocalActivityManager mLocalActivityManager;
	private TabHost mTabHost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLocalActivityManager = new LocalActivityManager(this, true);
		Bundle states = savedInstanceState != null ? savedInstanceState.getBundle(STATES_KEY) : null;
		mLocalActivityManager.dispatchCreate(states);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (mTabHost != null && mTabHost.getCurrentTab() == -1) {
			mTabHost.setCurrentTab(0);
		}
	}

	public TabHost getTabHost() {
		if (mTabHost == null) {
			mTabHost = (TabHost) findViewById(android.R.id.tabhost);
			mTabHost.setup(mLocalActivityManager);
		}
		return mTabHost;
	}

	public LocalActivityManager getLocalActivityManager() {
		return mLocalActivityManager;
	}

	public Activity getCurrentActivity() {
		return mLocalActivityManager.getCurrentActivity();
	}

	/**
	 * A tab screen's startActivityForResult comes here; the result then comes back to this host's
	 * onActivityResult.
	 */
	@Override
	public void startActivityFromChild(Activity child, Intent intent, int requestCode, Bundle options) {
		startActivityForResult(intent, requestCode, options);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mLocalActivityManager.dispatchResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mLocalActivityManager.dispatchPause(isFinishing());
	}

	@Override
	protected void onStop() {
		super.onStop();
		mLocalActivityManager.dispatchStop();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundle state = mLocalActivityManager.saveInstanceState();
		if (state != null) {
			outState.putBundle(STATES_KEY, state);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mLocalActivityManager.dispatchDestroy(isFinishing());
	}
}
