/*
 * Hosts a three-tab feed screen. onCreate adds FeedPopularActivity, NativeActivity and
 * FeedMyCityActivity as tabs 0, 1 and 2, and a RadioGroup listener switches between them while
 * showing one of three indicator lines. The second and third tabs are gated: without a user id or
 * a city id, the listener opens LoginOne and falls back to tab 0. onResume jumps to tab 1 when the
 * "isFeedShowDote" flag is set, or once for a logged-in user, and then clears the flag.
 * onActivityResult forwards every result to NativeActivity, then reacts to two result codes with a
 * points notice and, for one of them, a share popup.
 */
package com.quasarex.ui.activity.nativeactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.PublicTabActivity;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.URLManager;
import core.util.WindowsUtil;

public class FeedMainActivity extends PublicTabActivity {
	private TabHost tabHost;
	private RadioGroup feed_main_group;

	private boolean isFirstTimeOpenFeed = true;

	private RadioButton feed_following_rb, feed_popular_rb;
	private View meet_tab_line_one, meet_tab_line_two, meet_tab_line_three;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_main);

		WindowsUtil.setTransTitleBarMargin(findViewById(R.id.meet_top_view));
		feed_popular_rb = (RadioButton) findViewById(R.id.feed_popular_rb);
		feed_following_rb = (RadioButton) findViewById(R.id.feed_following_rb);

		meet_tab_line_one = findViewById(R.id.meet_tab_line_one);
		meet_tab_line_two = findViewById(R.id.meet_tab_line_two);
		meet_tab_line_three = findViewById(R.id.meet_tab_line_three);

		if (!mLsm.getValue("isShowedTutorial", false)) {
			mLsm.saveValue("isShowedTutorial", true);
		}

		// onResume and onActivityResult pick tabs by index, so the order of the three addTab calls
		// below decides which activity index 1 means.
		tabHost = getTabHost();

		Intent hotIntent = new Intent().setClass(this,
				FeedPopularActivity.class);
		TabHost.TabSpec hotSpec = tabHost
				.newTabSpec(getString(R.string.FeedMainActivity001))
				.setIndicator(getString(R.string.FeedMainActivity001))
				.setContent(hotIntent);
		tabHost.addTab(hotSpec);

		Intent nativeIntent = new Intent().setClass(this,
				NativeActivity.class);
		TabHost.TabSpec nearbySpec = tabHost
				.newTabSpec(getString(R.string.FeedMainActivity002))
				.setIndicator(getString(R.string.FeedMainActivity002))
				.setContent(nativeIntent);
		tabHost.addTab(nearbySpec);

		Intent feedMyCityIntent = new Intent().setClass(this,
				FeedMyCityActivity.class);
		TabHost.TabSpec feedMyCitySpec = tabHost
				.newTabSpec(getString(R.string.FeedMainActivity010))
				.setIndicator(getString(R.string.FeedMainActivity010))
				.setContent(feedMyCityIntent);
		tabHost.addTab(feedMyCitySpec);

		feed_main_group = (RadioGroup) findViewById(R.id.feed_main_group);
		feed_main_group
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					@Instrumented
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						VdsAgent.onCheckedChanged(this, group, checkedId);

						// Each case selects its tab by the tag string it was added with and then
						// makes exactly one indicator line visible, the one under the active tab.
						switch (checkedId) {
						case R.id.feed_popular_rb:
							AP.gIns().p("ANDROID_MD_FEED_POPULAR_TAB_CLICK");
							tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity001));
							meet_tab_line_one.setVisibility(View.VISIBLE);
							meet_tab_line_two.setVisibility(View.INVISIBLE);
							meet_tab_line_three.setVisibility(View.INVISIBLE);
							break;
						case R.id.feed_following_rb:
							AP.gIns().p("ANDROID_MD_FEED_FOLLOWING_TAB_CLICK");
							// An empty user id means no login. LoginOne is started and the host is
							// sent back to tab 0. Checking feed_popular_rb re-enters this listener
							// with the popular id, and that call resets the indicator lines. The
							// return skips the line updates for the refused tab.
							if (StringUtil.isEmpty(Constant.getUserEntity()
									.getUserId())) {// 没登陆
								startActivity(new Intent(mContext,
										LoginOne.class));
								tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity001));
								tabHost.setCurrentTab(0);
								feed_popular_rb.setChecked(true);
								return;
							}
							tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity002));
							meet_tab_line_one.setVisibility(View.INVISIBLE);
							meet_tab_line_two.setVisibility(View.VISIBLE);
							meet_tab_line_three.setVisibility(View.INVISIBLE);
							break;
						case R.id.feed_my_city_rb:
							AP.gIns().p("ANDROID_MD_FEED_CURRENT_CITY_TAB_CLICK");
							// Same fallback as the following tab, but the gate is an empty city id
							// instead of a user id; LoginOne is still the screen opened.
							if (StringUtil.isEmpty(Constant.getCityId())) {
								startActivity(new Intent(mContext,
										LoginOne.class));
								tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity001));
								tabHost.setCurrentTab(0);
								feed_popular_rb.setChecked(true);
								return;
							}

							tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity010));
							meet_tab_line_one.setVisibility(View.INVISIBLE);
							meet_tab_line_two.setVisibility(View.INVISIBLE);
							meet_tab_line_three.setVisibility(View.VISIBLE);
							break;

						default:
							break;
						}

					}
				});

	}

	@Override
	protected void onResume() {
		System.gc();

		// When the flag is set (it defaults to false), the user goes to tab 1 and
		// NativeActivity.NEED_REFRESH is set. Otherwise a logged-in user is moved to tab 1 only
		// once per instance. isFirstTimeOpenFeed is cleared only inside the logged-in branch, so
		// someone who logs in later still gets that one jump on a later resume.
		if (mLsm.getValue("isFeedShowDote", false)) {
			tabHost.setCurrentTab(1);
			feed_following_rb.setChecked(true);
			NativeActivity.NEED_REFRESH = true;
		} else {
			if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
				if (isFirstTimeOpenFeed) {
					tabHost.setCurrentTab(1);
					feed_following_rb.setChecked(true);
					isFirstTimeOpenFeed = false;
				}
			}
		}
		// Cleared on every resume, so one stored true causes at most one forced switch.
		mLsm.saveValue("isFeedShowDote", false);

		super.onResume();
	}

	public static final int FEED_POST_CHECK_IN_SUCCESS = 3333;
	public static final int FEED_POST_SHARE_WECHAT_MOMENT = 3547;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwarded before any check, so NativeActivity receives every result whatever its code.
		NativeActivity.setNativeActivityResult(requestCode, resultCode, data);

		// The branch is chosen by resultCode, not requestCode, so any child that returns 3333 or
		// 3547 reaches these paths.
		if (resultCode == FEED_POST_CHECK_IN_SUCCESS) {

			// The label is "+" followed by the "point" extra, which defaults to 4. With no extra
			// it reads "+4"; with point=10 it reads "+10".
			View view = LayoutInflater.from(mContext).inflate(
					R.layout.view_center_point, null);
			((TextView) view.findViewById(R.id.profile_point_num_tv))
					.setText("+" + data.getIntExtra("point", 4));

			DialogUtils.showBigShadowNotify(this, view);
			// After the notice, the view moves to tab 1 and flags NativeActivity for a reload.
			if (tabHost != null) {
				tabHost.setCurrentTab(1);
				feed_following_rb.setChecked(true);
				NativeActivity.NEED_REFRESH = true;
			}
		} else if (resultCode == FEED_POST_SHARE_WECHAT_MOMENT) {

			View view = LayoutInflater.from(mContext).inflate(
					R.layout.view_center_point, null);
			((TextView) view.findViewById(R.id.profile_point_num_tv))
					.setText("+" + data.getIntExtra("point", 4));
			DialogUtils.showBigShadowNotify(this, view);

			NativeActivity.NEED_REFRESH = true;

			RestaurantSearchResultVo resVo = (RestaurantSearchResultVo) data
					.getSerializableExtra("choosedRes");

			// An empty thumbnail falls back to a fixed relative image path, and either value goes
			// through ImageUtil.parseUrl below. The title is getName when the app language equals
			// "0" and getCnName otherwise. The subtitle is the location, or "" when it is empty.
			String img = StringUtil.isEmpty(resVo.getThumbnail()) ? "detail.jpg?imageView2/1/w/160/h/160/q/50/format/jpg"
					: resVo.getThumbnail();
			String title = "0"
					.equals(PublicApplication.getInstance().getLang()) ? resVo
					.getName() : resVo.getCnName();
			String subtitle = !StringUtil.isEmpty(resVo.getLocation()) ? resVo
					.getLocation() : "";
			// The share link is URLManager.getApplicationUrl() + "venue-detail-pre?restaurantId="
			// + the id, so id 42 yields the base followed by "venue-detail-pre?restaurantId=42".
			// The popup gets getParent(), the activity that embeds this one.
			SelectShareChannelPopupWindow mMenuSelectDishwindow = new SelectShareChannelPopupWindow(
					getParent(), title, subtitle, URLManager
							.getApplicationUrl()
							+ "venue-detail-pre?restaurantId="
							+ resVo.getRestaurantId(), ImageUtil
							.parseUrl(img));
			// meet_tab_line_one only supplies the window the popup attaches to.
			// BOTTOM|CENTER_HORIZONTAL with zero offsets places the popup at the bottom centre of
			// that window. The VdsAgent call that follows gets the same popup, anchor and gravity.
			mMenuSelectDishwindow.showAtLocation(meet_tab_line_one,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			VdsAgent.showAtLocation((PopupWindow) mMenuSelectDishwindow, meet_tab_line_one,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}
}
