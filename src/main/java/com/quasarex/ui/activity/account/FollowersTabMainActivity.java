/*
 * Hosts the following and followers lists as two tabs of a TabHost, both opened with the same
 * otherUserId from the intent. The radio buttons show the counts passed in the intent and pick the
 * tab by its tag, moving an underline view to match. choosedPosition picks the opening tab.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicTabActivity;
import com.quasarex.ui.web.AP;

import core.util.StringUtil;

public class FollowersTabMainActivity extends PublicTabActivity {
	private TabHost tabHost;
	private RadioGroup meet_main_group;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_followers_main);

		String otherUserId = getIntent().getStringExtra("otherUserId");
		String followerAmount = getIntent().getStringExtra("followerAmount");
		String followingAmount = getIntent().getStringExtra("followingAmount");
		int choosedPosition = getIntent().getIntExtra("choosedPosition", 0);
		// Missing extras become "" or "0", so the count checks below compare against a value that
		// is never null.
		if (StringUtil.isEmpty(otherUserId)) {
			otherUserId = "";
		}
		if (StringUtil.isEmpty(followerAmount)) {
			followerAmount = "0";
		}
		if (StringUtil.isEmpty(followingAmount)) {
			followingAmount = "0";
		}

		TextView ttvLocal = (TextView) findViewById(R.id.deals_main_new_deals);
		RadioButton ttvInternational = (RadioButton) findViewById(R.id.deals_main_popular_deals);
		// A count is appended only when it is not "0": followerAmount "12" turns the second label
		// into its text plus "(12)".
		if (!"0".equals(followingAmount))
			ttvLocal.append("(" + followingAmount + ")");

		if (!"0".equals(followerAmount))
			ttvInternational.append("(" + followerAmount + ")");

		final View viewLocalLine = findViewById(R.id.meet_tab_line_one);
		final View viewInternationalLine = findViewById(R.id.meet_tab_line_two);

		this.tabHost = super.getTabHost();
		Intent matchedMe = new Intent().setClass(this, FollowingActivity.class);
		matchedMe.putExtra("otherUserId", otherUserId);
		// The tag is the localized string, and setCurrentTabByTag below must pass the same string
		// for the switch to find the tab.
		TabHost.TabSpec matchedMeSpec = tabHost.newTabSpec(getString(R.string.MeetMainActivity001)).setIndicator(getString(R.string.MeetMainActivity001))
				.setContent(matchedMe);
		tabHost.addTab(matchedMeSpec);

		Intent likedMe = new Intent().setClass(this, FollowersActivity.class);
		likedMe.putExtra("otherUserId", otherUserId);
		TabHost.TabSpec likedMeSpec = tabHost.newTabSpec(getString(R.string.MeetMainActivity0037)).setIndicator(getString(R.string.MeetMainActivity0037))
				.setContent(likedMe);
		tabHost.addTab(likedMeSpec);

		meet_main_group = (RadioGroup) findViewById(R.id.meet_main_group);
		meet_main_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			@Instrumented
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The event name is logged through AP before the tab changes; the first tab is the
				// following list, the second the followers list.
				VdsAgent.onCheckedChanged(this, group, checkedId);
				switch (checkedId) {
				case R.id.deals_main_new_deals:
					AP.gIns().p("ANDROID_MD_HOME_SEARCH_FIELD_FOOD_DRINKS_TAB_CLICK");
					// 根据ID跳转到不同Activity
					tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity001));
					viewLocalLine.setVisibility(View.VISIBLE);
					viewInternationalLine.setVisibility(View.INVISIBLE);
					break;
				case R.id.deals_main_popular_deals:
					AP.gIns().p("ANDROID_MD_HOME_SEARCH_FIELD_PEOPLE_TAB_CLICK");
					// 根据ID跳转到不同Activity
					tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity0037));
					viewLocalLine.setVisibility(View.INVISIBLE);
					viewInternationalLine.setVisibility(View.VISIBLE);
					break;
				default:
					break;
				}

			}
		});
		// The listener is already set, so checking the second button here also switches to the
		// followers tab and its underline; any other value keeps the first tab.
		if (choosedPosition == 1) {
			ttvInternational.setChecked(true);
		}
	}

}
