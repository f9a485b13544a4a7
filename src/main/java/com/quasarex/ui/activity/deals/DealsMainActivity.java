/*
 * Hosts three deal lists as tabs of a TabHost and switches them from a RadioGroup rather than from
 * the tab indicators. onCreate adds the tabs, keying each by a string resource that serves as both
 * tag and label. A checked-change listener then maps each radio id to the tab with that tag and
 * shows the single underline view that belongs to it. The my-deals tab needs a non-empty user id
 * from Constant's user entity; without one, the listener opens LoginOne and rechecks the first
 * radio button.
 */
package com.quasarex.ui.activity.deals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicTabActivity;
import com.quasarex.ui.activity.account.LoginOne;

import core.util.Constant;
import core.util.StringUtil;

public class DealsMainActivity extends PublicTabActivity implements View.OnClickListener {

	private TabHost tabHost;
	/**
	 * Despite the meet names, these three fields hold the new, popular and my deals radio buttons,
	 * in that order.
	 */
	private RadioButton meet_main_browse_meet;
	private RadioButton meet_main_my_meet;
	private RadioButton meet_main_wishlist;
	/**
	 * The listener keeps exactly one of these underline views visible, the one under the selected
	 * tab.
	 */
	private View deals_tab_line_one;
	private View deals_tab_line_two;
	private View deals_tab_line_three;
	private RadioGroup meet_main_group;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deals_main);

		meet_main_browse_meet = (RadioButton) this
				.findViewById(R.id.deals_main_new_deals);
		meet_main_my_meet = (RadioButton) this
				.findViewById(R.id.deals_main_popular_deals);
		meet_main_wishlist = (RadioButton) this
				.findViewById(R.id.deals_main_my_deals);
		deals_tab_line_one = this.findViewById(R.id.deals_tab_line_one);
		deals_tab_line_two = this.findViewById(R.id.deals_tab_line_two);
		deals_tab_line_three = this.findViewById(R.id.deals_tab_line_three);

		// Tab indexes 0, 1 and 2 follow the order of the addTab calls below, which
		// setCurrentTab(0) in the listener relies on.
		tabHost = getTabHost();
		Intent intent;
		TabHost.TabSpec spec;
		intent = new Intent().setClass(this, NewDealsActivity.class);
		// The same resource string is the tag and the indicator, so every setCurrentTabByTag call
		// in the listener must use exactly these resources.
		spec = tabHost.newTabSpec(getString(R.string.DealsMainActivity001))
				.setIndicator(getString(R.string.DealsMainActivity001))
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, PopularDealsActivity.class);
		spec = tabHost.newTabSpec(getString(R.string.DealsMainActivity002))
				.setIndicator(getString(R.string.DealsMainActivity002))
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, MyDealsActivity.class);
		spec = tabHost.newTabSpec(getString(R.string.DealsMainActivity003))
				.setIndicator(getString(R.string.DealsMainActivity003))
				.setContent(intent);
		tabHost.addTab(spec);

		meet_main_group = (RadioGroup) this.findViewById(R.id.meet_main_group);
		meet_main_group
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					@Instrumented
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						VdsAgent.onCheckedChanged(this, group, checkedId);
						switch (checkedId) {
						case R.id.deals_main_new_deals:
							tabHost.setCurrentTabByTag(getString(R.string.DealsMainActivity001));
							deals_tab_line_one.setVisibility(View.VISIBLE);
							deals_tab_line_two.setVisibility(View.INVISIBLE);
							deals_tab_line_three.setVisibility(View.INVISIBLE);
							break;
						case R.id.deals_main_popular_deals:
							tabHost.setCurrentTabByTag(getString(R.string.DealsMainActivity002));
							deals_tab_line_one.setVisibility(View.INVISIBLE);
							deals_tab_line_two.setVisibility(View.VISIBLE);
							deals_tab_line_three.setVisibility(View.INVISIBLE);
							break;
						case R.id.deals_main_my_deals:
							// Guests are sent to login and put back on the first tab
							if (StringUtil.isEmpty(Constant.getUserEntity()
									.getUserId())) {
								// Selecting the first tab both by index and by tag lands on the
								// same tab, new deals, so the login screen opens on top of it.
								tabHost.setCurrentTab(0);
								Intent intent = new Intent(mContext, LoginOne.class);
								startActivity(intent);
								tabHost.setCurrentTabByTag(getString(R.string.DealsMainActivity001));
								// Checking this button fires the listener again with
								// deals_main_new_deals, which shows the first underline; the third
								// underline was never made visible on this path.
								meet_main_browse_meet.setChecked(true);
							} else {
								tabHost.setCurrentTabByTag(getString(R.string.DealsMainActivity003));
								// The first two underlines are hidden and the third is shown while the my-deals tab is selected.
								deals_tab_line_one.setVisibility(View.INVISIBLE);
								deals_tab_line_two.setVisibility(View.INVISIBLE);
								deals_tab_line_three.setVisibility(View.VISIBLE);
							}
							break;
						default:
							break;
						}

					}
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * No view id has a case here, so every click ends in default after the VdsAgent call.
	 */
	@Override
	@Instrumented
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		switch (view.getId()) {
		default:
			break;
		}
	}

}
