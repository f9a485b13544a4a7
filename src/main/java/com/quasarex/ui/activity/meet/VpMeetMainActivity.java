/*
 * Hosts three tab activities (browse, my meets, wishlist) in a TabHost switched by a radio group,
 * with a top banner and a filter toggle in the title bar. The banner layout and title bar are
 * copied into static fields so that the static mMeetHandler, reached by message code, can show or
 * hide the banner or reset the filter icon. onResume points those fields back at this instance's
 * views, and onDestroy clears them only if they still point there. loadTopAdv picks the banner by
 * login state and, for a signed-in user, fetches game money figures to fill it.
 */
package com.quasarex.ui.activity.meet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.MeetMainTopAdv;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.PublicTabActivity;
import com.quasarex.ui.activity.account.LoginOne;
import com.quasarex.ui.widget.TitleBar;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Meet main screen hosting the browse, my meets and wishlist tabs.
 */
public class VpMeetMainActivity extends PublicTabActivity implements View.OnClickListener {

	private RadioGroup meet_main_group;
	private RadioButton meet_main_browse_meet, meet_main_my_meet, meet_main_wishlist;
	private TabHost tabHost;
	private View meet_main_head_adv_ll;
	
	private TextView meet_top_adv_totalmoney_tv, meet_top_adv_expiredMoney_tv;
	private ImageView meet_top_adv_iv;
	
	/**
	 * Static and shared with mMeetHandler, which sets it back to false on FILTER_OK_BTN_ON so the
	 * next tap turns the filter on again.
	 */
	private static boolean isFilterIconOn = false;// whether the filter icon in the title bar is on
	
	/**
	 * Message codes read by mMeetHandler; a message with any other code changes nothing.
	 */
	public static final int SHOW_TOP_BANNER = 8810;
	public static final int HIDE_TOP_BANNER = 8820;
	public static final int FILTER_OK_BTN_ON = 8830;
	/**
	 * Held statically so the static mMeetHandler can reach them. Both are null until onCreate
	 * runs and again after onDestroy, which is why the handler checks for null.
	 */
	private static View meet_top_adv_ll;
	private static TitleBar view_title;
	
	/**
	 * Returning false from the callback lets the Handler's own handleMessage run as well, as
	 * Android does for any callback that returns false.
	 */
	public static Handler mMeetHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == SHOW_TOP_BANNER) {
				// Each branch checks the current visibility first, so repeated show or hide
				// messages have no effect.
				if (meet_top_adv_ll != null && meet_top_adv_ll.getVisibility() == View.GONE)
					meet_top_adv_ll.setVisibility(View.VISIBLE);
			} else if (msg.what == HIDE_TOP_BANNER) {
				if (meet_top_adv_ll != null && meet_top_adv_ll.getVisibility() == View.VISIBLE)
					meet_top_adv_ll.setVisibility(View.GONE);
			} else if (msg.what == FILTER_OK_BTN_ON) {
				if (view_title != null)
					view_title.setRightIv(R.drawable.btn_filter_meet_main);
				// The flag is reset even when view_title is null, so the state stays "off" until
				// the next tap.
				isFilterIconOn = false;
			}

			return false;
		}
	});
	
	private View meet_tab_line_one, meet_tab_line_two, meet_tab_line_three;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meet_main);
		view_title = (TitleBar) this.findViewById(R.id.view_title);
		// A new title bar shows the off icon, so the flag starts off with it.
		isFilterIconOn = false;
		meet_main_browse_meet = (RadioButton) this.findViewById(R.id.deals_main_new_deals);
		meet_main_my_meet = (RadioButton) this.findViewById(R.id.deals_main_popular_deals);
		meet_main_wishlist = (RadioButton) this.findViewById(R.id.deals_main_my_deals);
		meet_main_head_adv_ll = (View) this.findViewById(R.id.meet_main_head_adv_ll);
		meet_top_adv_totalmoney_tv = (TextView) this.findViewById(R.id.meet_top_adv_totalmoney_tv);
		meet_top_adv_expiredMoney_tv = (TextView) this.findViewById(R.id.meet_top_adv_expiredMoney_tv);
		meet_top_adv_iv = (ImageView) this.findViewById(R.id.meet_top_adv_iv);
		
		meet_tab_line_one = (View) this.findViewById(R.id.meet_tab_line_one);
		meet_tab_line_two = (View) this.findViewById(R.id.meet_tab_line_two);
		meet_tab_line_three = (View) this.findViewById(R.id.meet_tab_line_three);
		
		// meet_top_adv_ll must be set before loadTopAdv below, which calls setVisibility on it.
		meet_top_adv_ll = meet_main_head_adv_ll;

		meet_top_adv_iv.setOnClickListener(this);
		
		view_title.setRightIvClickListener(R.drawable.btn_filter_meet_main, new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The flag, not the drawable, decides the direction; icon and flag always change
				// together. The callback is null-checked because the browse tab may not have
				// registered one yet.
				if (!isFilterIconOn) {// turn the filter on
					view_title.setRightIv(R.drawable.icon_filter_meet_main_on);
					isFilterIconOn = true;
					if (BrowseMeetsActivity.filterCallback != null)
						BrowseMeetsActivity.filterCallback.onFilterClickOn();
				} else {// turn the filter off
					isFilterIconOn = false;
					view_title.setRightIv(R.drawable.btn_filter_meet_main);
					if (BrowseMeetsActivity.filterCallback != null)
						BrowseMeetsActivity.filterCallback.onFilterClickOff();
				}
			}
		});

		// Sizes the promo image to the full screen width with a fixed aspect ratio, e.g. a width
		// of 1080 gives a height of (int)(1080 / 5.96) = 181.
		int width = ((Activity)mContext).getWindowManager().getDefaultDisplay().getWidth();
		ViewGroup.LayoutParams lp = meet_top_adv_iv.getLayoutParams();
		lp.width = width;
		lp.height = (int) (width / 5.96f);
		meet_top_adv_iv.setLayoutParams(lp);

		loadTopAdv();

		tabHost = getTabHost();

		// Browse meets
		Intent browse_meet = new Intent().setClass(this, BrowseMeetsActivity.class);
		// Each tab's tag is the same string as its indicator; the radio listener below switches
		// tabs by these tags.
		TabHost.TabSpec spec = tabHost.newTabSpec(getString(R.string.MeetMainActivity001)).setIndicator(getString(R.string.MeetMainActivity001))
			.setContent(browse_meet);
		tabHost.addTab(spec);

		// My meets
		Intent myDeals = new Intent().setClass(this, MyMeetsActivity.class);
		spec = tabHost.newTabSpec(getString(R.string.MeetMainActivity002)).setIndicator(getString(R.string.MeetMainActivity002))
			.setContent(myDeals);
		tabHost.addTab(spec);
		
		// WishList
		Intent wishlist = new Intent().setClass(this, WishlistMeetsActivity.class);
		spec = tabHost.newTabSpec(getString(R.string.MeetMainActivity0018)).setIndicator(getString(R.string.MeetMainActivity0018))
			.setContent(wishlist);
		tabHost.addTab(spec);

		meet_main_group = (RadioGroup) findViewById(R.id.meet_main_group);

		// The filter icon is shown only on the browse tab, and each case shows the underline of
		// its own tab and hides the other two.
		meet_main_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			@Instrumented
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				VdsAgent.onCheckedChanged(this, group, checkedId);
				switch (checkedId) {
				case R.id.deals_main_new_deals:
					view_title.setRightIvVisibility(View.VISIBLE);
					tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity001));
					meet_tab_line_one.setVisibility(View.VISIBLE);
					meet_tab_line_two.setVisibility(View.INVISIBLE);
					meet_tab_line_three.setVisibility(View.INVISIBLE);
					break;
				case R.id.deals_main_popular_deals:
					// My meets needs a signed-in user. When there is none, the login screen opens
					// and the browse tab and radio button are selected again, which fires this
					// listener for the browse case and restores the icon and underline.
					if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
						view_title.setRightIvVisibility(View.GONE);
						tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity002));
						meet_tab_line_one.setVisibility(View.INVISIBLE);
						meet_tab_line_two.setVisibility(View.VISIBLE);
						meet_tab_line_three.setVisibility(View.INVISIBLE);
					} else {
						startActivity(new Intent(mContext, LoginOne.class));
						tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity001));
						// Index 0 is the browse tab, because it was added first.
						tabHost.setCurrentTab(0);
						meet_main_browse_meet.setChecked(true);
					}

					break;
				case R.id.deals_main_my_deals:
					if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
						view_title.setRightIvVisibility(View.GONE);
						tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity0018));
						meet_tab_line_one.setVisibility(View.INVISIBLE);
						meet_tab_line_two.setVisibility(View.INVISIBLE);
						meet_tab_line_three.setVisibility(View.VISIBLE);
					} else {
						startActivity(new Intent(mContext, LoginOne.class));
						tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity001));
						tabHost.setCurrentTab(0);
						meet_main_browse_meet.setChecked(true);
					}
					break;
				}
			}
		});
	}
	
	@Override
	protected void onResume() {
		// The static fields are shared by every instance, so they are pointed at this instance's
		// views on each resume, making the handler act on the screen being shown.
		meet_top_adv_ll = meet_main_head_adv_ll;
		view_title = (TitleBar) findViewById(R.id.view_title);
		// Reloads the banner so it reflects a login made while this screen was in the background.
		loadTopAdv();
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		// Clears each field only if it still refers to this instance's view, so a newer instance's
		// references are not wiped.
		if (meet_top_adv_ll == meet_main_head_adv_ll)
			meet_top_adv_ll = null;
		if (view_title == findViewById(R.id.view_title))
			view_title = null;
		super.onDestroy();
	}
	
	private void loadTopAdv() {
		// Logged out: show the promo image; logged in: show the game money banner
		if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			meet_top_adv_iv.setVisibility(View.VISIBLE);
			meet_top_adv_ll.setVisibility(View.GONE);
			// Language code "1" selects one promo drawable; any other value selects the other.
			if("1".equals(PublicApplication.getInstance().getLang())){
				meet_top_adv_iv.setImageResource(R.drawable.bg_meet_sppin_cn);
			}else{
				meet_top_adv_iv.setImageResource(R.drawable.bg_meet_sppin_en);
			}
		} else {
			meet_top_adv_iv.setVisibility(View.GONE);
			meet_top_adv_ll.setVisibility(View.VISIBLE);
			// The click listener is replaced on each call; tapping the money banner opens the
			// spin-game web page.
			meet_main_head_adv_ll.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					ToWebPageUtil.redirectRequireLogin("spin-game", false, mContext);
				}
			});
			RequestParams params = new RequestParams();			
			params.addBodyParameter("userId",Constant.getUserEntity().getUserId());

			// Posts the user id; the reply's resultData is parsed into MeetMainTopAdv.
			HttpUtil.postData(mContext,"/meet/game_money.json",params,new HttpUtil.HttpCallbackAdapter(){

				@Override
				public void parseJsonData(String content) throws JSONException {
					super.parseJsonData(content);
					JSONObject jsonObject=new JSONObject(content);
					MeetMainTopAdv data=GsonUtil.getGson().fromJson(jsonObject.optString("resultData"), MeetMainTopAdv.class);
					// Any haveAd value other than 1 hides the whole head layout; with 1, both
					// amounts are shown as a currency sign followed by String.valueOf of the
					// number.
					if(data.getHaveAd()!=1){
						meet_main_head_adv_ll.setVisibility(View.GONE);
					}else{
						meet_top_adv_totalmoney_tv.setText("\uFFE5"+String.valueOf(data.getTotalMoney()));
						meet_top_adv_expiredMoney_tv.setText("\uFFE5"+String.valueOf(data.getExpiredMoney()));
					}
				}
			});
		}
	}
	
	/**
	 * Notifies the browse tab when the filter icon is toggled.
	 */
	public interface MeetFilterCallback {
		/**
		 * Implemented on the browse side; this class ignores the returned booleans.
		 */
		boolean onFilterClickOn();
		boolean onFilterClickOff();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		// Only the logged-out promo image is registered here, and tapping it opens the login
		// screen.
		case R.id.meet_top_adv_iv:
			startActivity(new Intent(mContext,LoginOne.class));
			break;
		}
	}
	
}
