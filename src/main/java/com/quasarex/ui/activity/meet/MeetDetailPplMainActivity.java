/*
 * Hosts two tabs inside a TabHost, the meet's people list and its wishlist, and switches between
 * them with a radio group. A horizontal tag filter is shown above the people tab only. Its tags
 * come from the "UserTags" JSON extra, with a localized default tag added at index 0; tapping a
 * tag posts it on the event bus for the people list to reload. When the extra gives no tags, the
 * list that the people activity posts fills the filter instead. The pos extra picks the starting
 * tag and is shifted by one because the default tag is at index 0.
 */
package com.quasarex.ui.activity.meet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.model.BonappEventWishlistVo;
import com.quasarex.newkotlin.util.Density;
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.PublicTabActivity;
import com.quasarex.ui.activity.deals.MeetDetailWishGoingTagFilter;
import com.quasarex.ui.activity.find.widget.TrendingNowView;
import com.quasarex.ui.web.AP;

import core.util.GsonUtil;
import core.util.StatusBarUtil;
import core.util.WindowsUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MeetDetailPplMainActivity extends PublicTabActivity{
	private RadioGroup meet_main_group;
	private RadioButton meet_main_browse_meet,meet_main_my_meet,meet_main_wishlist;
	private View meet_tab_line_one,meet_tab_line_two,meet_tab_line_three;
	private TabHost tabHost;
	private ImageView iv_back;
	private String mMeetId;
	private int pos;
	private String UserTags;
	private List<BonappEventWishlistVo.UserTags> userTagsList=new ArrayList<>();
	private MeetDetailWishGoingTagFilter mCommentFilterAdapter;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setCustomDensity(this, PublicApplication.getInstance());
        setContentView(R.layout.activity_meet_detail_ppl_main);
		setStatusBar();
		WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.layout_root));
		FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true);
		EventBus.getDefault().register(this);

		mMeetId = getIntent().getStringExtra("meetId");
		// Defaults to -1, so pos+1 becomes 0 and selects the default tag.
		pos = getIntent().getIntExtra("pos",-1);
		UserTags = getIntent().getStringExtra("UserTags");
		userTagsList = GsonUtil.getGson()
				.fromJson(UserTags, new TypeToken<List<BonappEventWishlistVo.UserTags>>() {
				}.getType());
		if(userTagsList==null){
			userTagsList = new ArrayList<>();
		}
		BonappEventWishlistVo.UserTags up_default = new BonappEventWishlistVo.UserTags();
		// Language code "1" gets the localized label; any other code gets "All". The default tag
		// has no key or classify set.
		if (PublicApplication.getInstance().getLang().equals("1")) {
			up_default.setValue("全部");
		} else {
			up_default.setValue("All");
		}
		if(userTagsList!=null) {
			userTagsList.add(0, up_default);
		}
		meet_main_browse_meet = (RadioButton) findViewById(R.id.deals_main_new_deals);
		meet_main_my_meet = (RadioButton) findViewById(R.id.deals_main_popular_deals);
		meet_main_wishlist = (RadioButton) findViewById(R.id.deals_main_my_deals);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(v -> finish());
		meet_tab_line_one = findViewById(R.id.meet_tab_line_one);
		meet_tab_line_two = findViewById(R.id.meet_tab_line_two);
		meet_tab_line_three = findViewById(R.id.meet_tab_line_three);
		// Only two tabs are added below, so the third underline stays hidden.
		meet_tab_line_three.setVisibility(View.GONE);

		TrendingNowView trendingNowView = (TrendingNowView) findViewById(R.id.userTagFilterTrending);
		trendingNowView.initRV();
		// Positions index into userTagsList, so index 0 posts the default tag and the people list
		// reloads with whatever key and classify that tag carries.
		mCommentFilterAdapter = new MeetDetailWishGoingTagFilter(userTagsList, position -> {
			BonappEventWishlistVo.UserTags p = userTagsList.get(position);
			EventBus.getDefault().post(p);
		},pos+1,1);
		trendingNowView.setAdapter(mCommentFilterAdapter);

		tabHost = (TabHost) getTabHost();

		Intent intent = new Intent().setClass(this,MeetDetailPplBuyActivity.class);
		intent.putExtra("meetId",mMeetId);
		intent.putExtra("pos",pos+1);

		// A size over 1 means at least one real tag came in the extra. pos+1 must then be below
		// the size: with pos 2 the key of index 3 is passed, and with pos -1 the default tag's key
		// is passed.
		if(userTagsList!=null&&userTagsList.size()>1) {
			intent.putExtra("filterKey",userTagsList.get(pos+1).getKey());
			intent.putExtra("filterClassify",userTagsList.get(pos+1).getClassify());
		}

		TabHost.TabSpec homespec = tabHost.newTabSpec(getString(R.string.MeetMainActivity001))
				.setIndicator(getString(R.string.MeetMainActivity001))
				.setContent(intent);
		tabHost.addTab(homespec);

		Intent intent3 = new Intent().setClass(this, MeetDetailPplWishlistActivity.class);
		intent3.putExtra("meetId",mMeetId);
		TabHost.TabSpec homespec3 = tabHost.newTabSpec(getString(R.string.MeetMainActivity0037))
				.setIndicator(getString(R.string.MeetMainActivity0037))
				.setContent(intent3);
		tabHost.addTab(homespec3);


		meet_main_group = (RadioGroup)findViewById(R.id.meet_main_group);
		// The filter bar is hidden on the wishlist tab because its tags are sent only to the
		// people list.
		meet_main_group.setOnCheckedChangeListener((group, checkedId) -> {
				switch(checkedId){
					case R.id.deals_main_new_deals:
						trendingNowView.setVisibility(View.VISIBLE);
						AP.gIns().p("ANDROID_MD_MEET_SEE_ALL_JOINED_TAB_CLICK");
						tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity001));
						meet_tab_line_one.setVisibility(View.VISIBLE);
						meet_tab_line_two.setVisibility(View.INVISIBLE);
						break;
					case R.id.deals_main_popular_deals:

						AP.gIns().p("ANDROID_MD_MEET_SEE_ALL_WISHLISTED_TAB_CLICK");
						tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity0037));
						meet_tab_line_one.setVisibility(View.INVISIBLE);
						meet_tab_line_two.setVisibility(View.VISIBLE);
						trendingNowView.setVisibility(View.GONE);
						break;
				}
		});

    }

	protected void setStatusBar() {
		StatusBarUtil.setTranslucentForImageView(this, 0, null);
	}

	/**
	 * Takes tags posted by the people list, only while the local list holds just the default tag.
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void addUserTagList(List<BonappEventWishlistVo.UserTags> mUserTag) {
		// A size over 1 means the extra or an earlier post already filled the list; since the
		// people list posts tags after each page load, later posts are ignored.
		if(userTagsList.size()>1){
			return;
		}
		// The posted list starts with its own blank "All" tag, so it replaces the default one.
		userTagsList.clear();
		userTagsList.addAll(mUserTag);
		mCommentFilterAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistered here so posts from the people list stop reaching a destroyed screen.
		EventBus.getDefault().unregister(this);
	}
}
