/*
 * Builds the same three-tab feed as FeedMainActivity and adds a post panel with three buttons,
 * each of which opens ActionDetailsActivity in a different mode. The RadioGroup listener selects
 * tabs by tag and gates the following and city tabs on a user id and a city id. onResume and
 * onActivityResult select tab 1 by index, so the order of the addTab calls matters. Results are
 * first forwarded to NativeActivity; two result codes then show a points notice, hide the post
 * panel, and, for the share code, open a share popup built from the returned restaurant.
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
import com.quasarex.core.model.Advertisements;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.newkotlin.venues.action.ActionDetailsActivity;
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

public class FeedMainActivityCosplay extends PublicTabActivity implements View.OnClickListener {
    /**
     * Request codes for the three post actions. They go to startActivityForResult in onClick, and
     * onActivityResult forwards them unchanged to NativeActivity.
     */
    private static final int FEED_POST_ADD_PHOTO = 2001;
    private static final int FEED_POST_CHECK_IN = 2002;
    private static final int FEED_POST_POST_REVIEW = 2003;

    private TabHost tabHost;
    private RadioGroup feed_main_group;

    private Advertisements mAdvertisement;

    private boolean isFirstTimeOpenFeed = true;

    private RadioButton feed_my_city_rb, feed_following_rb, feed_popular_rb;
    private View meet_tab_line_one, meet_tab_line_two, meet_tab_line_three;

    /**
     * Container of the three post buttons; its visibility is toggled by titleRightClickListener
     * and forced to GONE after a check-in or share result.
     */
    private View feed_main_post_ll;
    private View feed_post_add_photo;
    private View feed_post_check_in;
    private View feed_post_review;

    public interface MeetFilterCallback {
        boolean onFilterClickOn();

        boolean onFilterClickOff();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_main);

        WindowsUtil.setTransTitleBarMargin(findViewById(R.id.meet_top_view));

        feed_post_add_photo = findViewById(R.id.feed_post_add_photo);
        feed_post_check_in = findViewById(R.id.feed_post_check_in);
        feed_post_review = findViewById(R.id.feed_post_review);

        // All three buttons share this activity's onClick, which tells them apart by view id.
        feed_post_add_photo.setOnClickListener(this);
        feed_post_check_in.setOnClickListener(this);
        feed_post_review.setOnClickListener(this);

        feed_main_post_ll = findViewById(R.id.feed_main_post_ll);

        feed_popular_rb = (RadioButton) findViewById(R.id.feed_popular_rb);
        feed_following_rb = (RadioButton) findViewById(R.id.feed_following_rb);
        feed_my_city_rb = (RadioButton) findViewById(R.id.feed_my_city_rb);

        meet_tab_line_one = findViewById(R.id.meet_tab_line_one);
        meet_tab_line_two = findViewById(R.id.meet_tab_line_two);
        meet_tab_line_three = findViewById(R.id.meet_tab_line_three);

        if (!mLsm.getValue("isShowedTutorial", false)) {
            mLsm.saveValue("isShowedTutorial", true);
        }

        // onResume and onActivityResult use index 1 below, which is the NativeActivity tab because
        // it is added second.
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

        Intent feedMyCityIntent = new Intent().setClass(this, FeedMyCityActivity.class);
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
                        // Each case selects its tab by the tag string it was added with and shows
                        // only the indicator line under that tab.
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
                                // With no user id, LoginOne opens and tab 0 is restored. Checking
                                // feed_popular_rb re-enters this listener with the popular id,
                                // which resets the indicator lines. The return keeps the lines of
                                // the refused tab hidden.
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
                                // Same fallback as the following tab, but gated on an empty city
                                // id; the screen opened is still LoginOne.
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
        // A set flag (default false) forces tab 1 and marks NativeActivity for a reload. Otherwise
        // a logged-in user is moved to tab 1 once per instance. The once-flag is cleared only in
        // the logged-in branch, so a later login still gets this jump.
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
        // Clearing the flag on every resume limits one stored true to a single forced switch.
        mLsm.saveValue("isFeedShowDote", false);

        super.onResume();
    }

    public static final int FEED_POST_CHECK_IN_SUCCESS = 3333;
    public static final int FEED_POST_SHARE_WECHAT_MOMENT = 3547;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // NativeActivity receives every result before this activity looks at the code.
        NativeActivity.setNativeActivityResult(requestCode, resultCode, data);

        // Dispatch is on resultCode, not on the request codes this activity sent, so 3333 or 3547
        // from any child reaches these branches.
        if (resultCode == FEED_POST_CHECK_IN_SUCCESS) {

            // The notice shows "+" plus the "point" extra, which defaults to 4. A missing extra
            // gives "+4"; point=25 gives "+25".
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.view_center_point, null);
            ((TextView) view.findViewById(R.id.profile_point_num_tv))
                    .setText("+" + data.getIntExtra("point", 4));

            DialogUtils.showBigShadowNotify(this, view);
            if (tabHost != null) {
                tabHost.setCurrentTab(1);
                feed_following_rb.setChecked(true);
                // The post panel is closed so the following tab, now selected and flagged for
                // refresh, is not covered by it.
                if (feed_main_post_ll.getVisibility() == View.VISIBLE) {
                    feed_main_post_ll.setVisibility(View.GONE);
                }
                NativeActivity.NEED_REFRESH = true;
            }
        } else if (resultCode == FEED_POST_SHARE_WECHAT_MOMENT) {

            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.view_center_point, null);
            ((TextView) view.findViewById(R.id.profile_point_num_tv))
                    .setText("+" + data.getIntExtra("point", 4));
            DialogUtils.showBigShadowNotify(this, view);

            // The panel is hidden before the share popup opens, matching the check-in branch.
            if (feed_main_post_ll.getVisibility() == View.VISIBLE) {
                feed_main_post_ll.setVisibility(View.GONE);
            }

            NativeActivity.NEED_REFRESH = true;

            RestaurantSearchResultVo resVo = (RestaurantSearchResultVo) data
                    .getSerializableExtra("choosedRes");

            // The image is the thumbnail, or a fixed relative path when the thumbnail is empty;
            // either is resolved through ImageUtil.parseUrl. The title comes from getName when the
            // language is "0" and from getCnName otherwise. The subtitle falls back to "".
            String img = StringUtil.isEmpty(resVo.getThumbnail()) ? "detail.jpg?imageView2/1/w/160/h/160/q/50/format/jpg"
                    : resVo.getThumbnail();
            String title = "0"
                    .equals(PublicApplication.getInstance().getLang()) ? resVo
                    .getName() : resVo.getCnName();
            String subtitle = !StringUtil.isEmpty(resVo.getLocation()) ? resVo
                    .getLocation() : "";
            // The link is the application URL plus "venue-detail-pre?restaurantId=" and the id, so
            // id 7 produces the base followed by "venue-detail-pre?restaurantId=7". The popup
            // takes getParent() as its activity.
            SelectShareChannelPopupWindow mMenuSelectDishwindow = new SelectShareChannelPopupWindow(
                    getParent(), title, subtitle, URLManager
                    .getApplicationUrl()
                    + "venue-detail-pre?restaurantId="
                    + resVo.getRestaurantId(), ImageUtil
                    .parseUrl(img));
            // feed_main_post_ll is the anchor whose window hosts the popup; bottom-centre gravity
            // with zero offsets sets the popup's position. The VdsAgent call receives identical
            // arguments.
            mMenuSelectDishwindow.showAtLocation(feed_main_post_ll,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            VdsAgent.showAtLocation((PopupWindow) mMenuSelectDishwindow, feed_main_post_ll,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each click flips the post panel between VISIBLE and GONE. GONE, rather than INVISIBLE, also
     * frees the space the panel takes in the layout.
     */
    private View.OnClickListener titleRightClickListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (feed_main_post_ll.getVisibility() == View.VISIBLE) {
                feed_main_post_ll.setVisibility(View.GONE);
            } else {
                feed_main_post_ll.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Each post button first checks for a user id. Without one, only LoginOne is started and
        // no request code is used. With one, ActionDetailsActivity starts with an "extras" value
        // naming the action.
        switch (v.getId()) {
            case R.id.feed_post_add_photo:
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    startActivity(new Intent(mContext, LoginOne.class));
                } else {
                    startActivityForResult(new Intent(mContext,
                            ActionDetailsActivity.class).putExtra("extras", "addPhoto"), FEED_POST_ADD_PHOTO);
                }
                break;
            case R.id.feed_post_check_in:
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    startActivity(new Intent(mContext, LoginOne.class));
                } else {
                    // Check-in is the only action that also sends "type" = "GPSRequired" alongside
                    // its "extras" value.
                    startActivityForResult(new Intent(mContext,
                            ActionDetailsActivity.class).putExtra("type", "GPSRequired").putExtra("extras", "checkIn"), FEED_POST_CHECK_IN);
                }
                break;
            case R.id.feed_post_review:
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    startActivity(new Intent(mContext, LoginOne.class));
                } else {
                    startActivityForResult(new Intent(mContext,
                            ActionDetailsActivity.class).putExtra("extras", "postReview"), FEED_POST_POST_REVIEW);
                }

                break;

            default:
                break;
        }
    }
}
