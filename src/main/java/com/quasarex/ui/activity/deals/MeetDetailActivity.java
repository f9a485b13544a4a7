/*
 * Shows the full detail page for one meet. onCreate reads the meet id from the intent, hides the
 * scroll body and posts a detail request. The success callback parses the reply into
 * mMeetDetailBean, fills each section (header carousel and facts, live or discussion bar,
 * attendees, event text, host, menu, vendors, address map, terms, upcoming meets) and then reveals
 * the page. Apart from setBuy, the section builders and click handlers assume that field is
 * already set. Joining runs a server eligibility check, an optional private-code dialog and a
 * contact-info check that may pass through another activity with request code 100, then sends a
 * join-or-cancel request that updates the button.
 */
package com.quasarex.ui.activity.deals;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.model.MeetPics;
import com.quasarex.core.model.Restaurant;
import com.quasarex.databinding.ActivityMeetDetailsBinding;
import com.quasarex.databinding.ViewMeetAddressBinding;
import com.quasarex.databinding.ViewMeetBrowseHeadDetailsBinding;
import com.quasarex.databinding.ViewMeetEventBinding;
import com.quasarex.databinding.ViewMeetGoingPplBinding;
import com.quasarex.databinding.ViewMeetHostBinding;
import com.quasarex.databinding.ViewMeetMenuBinding;
import com.quasarex.databinding.ViewMeetTermsBinding;
import com.quasarex.databinding.ViewMeetTopBinding;
import com.quasarex.databinding.ViewMeetUpcomingMeetBinding;
import com.quasarex.databinding.ViewMeetVendorsBinding;
import com.quasarex.model.BonappEventDetailVo;
import com.quasarex.model.BonappEventWishlist;
import com.quasarex.model.BonappEventWishlistVo;
import com.quasarex.newkotlin.meet.MeetJoinActivity;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.newkotlin.webview.BonThirdNoParamWebActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.adapter.MeetGoingAvatarAdapter;
import com.quasarex.ui.activity.adapter.MeetUpcomingAdapter;
import com.quasarex.ui.activity.adapter.MeetVendorsAdapter;
import com.quasarex.ui.activity.find.AddMeetPhotoReviewActivity;
import com.quasarex.ui.activity.find.AddReviewActivity;
import com.quasarex.ui.activity.find.MeetLiveNowActivity;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.InfiniteIndicatorLayout;
import com.quasarex.ui.widget.MeetMenuPopupWindow;
import com.quasarex.ui.widget.RoundRectImageView;
import com.quasarex.ui.widget.SelectPopularWindow;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;
import com.quasarex.ui.widget.slideview.BaseSliderView;
import com.quasarex.ui.widget.slideview.DefaultSliderView;
import com.quasarex.ui.widget.touchgallery.GalleryUrlActivity;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.BottomPopupUtil;
import core.util.CharUtil;
import core.util.Constant;
import core.util.DateUtil;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.PermissionUtils;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;
import core.util.WebJsonObject;
import core.util.location.LocationUtil;
import core.util.permission.PermissionActivity;
import core.util.sight.VideoRecordActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the bottom bar, menu and write-something views, which onClick
 * dispatches by view id. It is also the slider click listener for header images and the permission
 * callback whose superPermission continues to the map.
 */
public class MeetDetailActivity extends PublicActivity implements View.OnClickListener, BaseSliderView.OnSliderClickListener, PermissionActivity.CheckPermListener {

    private ActivityMeetDetailsBinding mBinding;
    /**
     * Parsed detail reply, null until the detail request succeeds. setBuy checks for null, but the
     * other section builders and the click handlers read it directly, so the bottom bar listeners
     * are attached only in the success callback.
     */
    private BonappEventDetailVo mMeetDetailBean;
    /**
     * Meet id from the launching intent's meetId extra, kept as a string. It goes into every
     * request and into every child screen opened from here.
     */
    private String mMeetId;
    private String mMeetCode = "";// 用户输入的私密 code
    /**
     * Last quarter-scaled scroll offset acted on by setTopColor. It only moves when a new value
     * differs from it by more than 10, which limits how often alpha is set.
     */
    private int mHomeScrollY;
    private MeetGoingAvatarAdapter meetGoingAdapter;
    private static final String TAG = MeetDetailActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is required: an empty or missing extra returns right after super.onCreate, before
        // any layout is set, so nothing below runs.
        mMeetId = getIntent().getStringExtra("meetId");

        if (StringUtil.isEmpty(mMeetId))
            return;

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_meet_details);
        // Each scroll change passes the vertical offset to setTopColor, which fades the top bar
        // and title in as the page scrolls down.
        mBinding.resDetailsSv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> setTopColor(scrollY));

        mBinding.titleBack.setOnClickListener(view -> MeetDetailActivity.this.finish());

        // The header carousel gets a fixed 320:228 shape from the display width. For a 1080-pixel
        // display the height is 1080 × 228 / 320 = 769.5, truncated to 769.
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        double width2 = width * 228d / 320;
        ViewGroup.LayoutParams layoutParams = mBinding.meetBrowseHeadDetailsInclude.rlDefaultCircle.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) width2;

        // mMeetDetailBean is still null at this point, so setBuy leaves the buy bar disabled. The
        // body stays invisible until the detail callback shows it.
        setBuy();
        mBinding.resDetailsSv.setVisibility(View.INVISIBLE);
        loadData();
    }

    private void setTopColor(int scrollY) {
        // Dividing by four spreads the fade over 400 pixels of scrolling. A raw offset of 240
        // becomes 60, which gives alpha 0.6 once the change threshold is passed.
        scrollY = scrollY / 4;

        // Only react when the scaled offset has moved more than 10 from the last one handled.
        // Starting from 0, a scaled value of 7 is ignored and a value of 60 is taken.
        if (mHomeScrollY > scrollY + 10 || mHomeScrollY < scrollY - 10) {
            mHomeScrollY = scrollY;
            if (mHomeScrollY <= 100) {
                // Offsets of 10 or less snap to 0, so the bar is fully transparent near the top
                // instead of faintly tinted.
                if (mHomeScrollY <= 10) {
                    mHomeScrollY = 0;
                }
                mBinding.resDetailTopYellow.setAlpha(mHomeScrollY / 100f);
                mBinding.resDetailNameTv.setAlpha(mHomeScrollY / 100F);
            } else if (mBinding.resDetailTopYellow.getAlpha() != 1) {
                // Past 100 both views are pinned at alpha 1. The getAlpha check above skips these
                // calls once they are already opaque.
                mBinding.resDetailTopYellow.setAlpha(1);
                mBinding.resDetailNameTv.setAlpha(1);
            }
        }
    }

    /**
     * The save, invite and buy handlers all read mMeetDetailBean, so these listeners are attached
     * only after the detail reply arrives. Setting a click listener also makes a view clickable,
     * which is why setBuy runs after this in the callback and can turn the buy bar off again.
     */
    private void loadBottomFunBar() {
        mBinding.meetDetailsSaveLl.setOnClickListener(this);
        mBinding.meetDetailsInviteLl.setOnClickListener(this);
        mBinding.meetDetailsBuyLl.setOnClickListener(this);
    }

    private void loadData() {
        // The detail request sends the current user id and the meet id. The reply's resultObject
        // string is the JSON form of BonappEventDetailVo.
        BonRPsAdapter adapter = new BonRPsAdapter();
        adapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        adapter.addBodyParameter("meetId", mMeetId);
        HttpUtil.postData(mContext, "@ROBIN_NEW@event/bonappEvent/detail.json", adapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable arg0, String strMsg) {
                return super.onFailure(arg0, strMsg);
            }

            @Override
            public boolean resultCodeReturn(String resJsonData) {
                return super.resultCodeReturn(resJsonData);
            }

            @Override
            public void parseJsonData(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                // Show the body hidden in onCreate, then wire the bottom bar before parsing. That
                // order lets the setBuy call below override the clickable state the listeners set.
                mBinding.resDetailsSv.setVisibility(View.VISIBLE);
                loadBottomFunBar();
                String resultObject = jsonObject.optString("resultObject");
                mMeetDetailBean = GsonUtil.getGson().fromJson(resultObject, BonappEventDetailVo.class);
                //顶部名称
                mBinding.resDetailNameTv.setText(mMeetDetailBean.getName());
                // The section builders run in this order, each reading the bean set just above.
                // setHeadBase and setAddress catch their own exceptions; the others let exceptions
                // propagate out of parseJsonData.
                setBuy();
                setHeadBase();
                setIsGoing();
                setAboutLive();
                setEvent();
                setHost();
                setMenu();
                setVendors();
                setAddress();
                setTerms();
                setUpcomingMeet();
                setBottomSaveStatus();
                super.parseJsonData(result);
            }
        }, true);
    }

    /**
     * A saveStatus of 1 means saved and shows the filled icon with the MeetPage050 text. Null or
     * any other value shows the unsaved pair. onClick switches between the same two states.
     */
    private void setBottomSaveStatus() {
        if (mMeetDetailBean.getSaveStatus() != null && 1 == mMeetDetailBean.getSaveStatus()) {
            mBinding.meetDetailsSaveIv.setImageResource(R.mipmap.icon_meet_save_on);
            mBinding.meetDetailsSaveTv.setText(getString(R.string.MeetPage050));
        } else {
            mBinding.meetDetailsSaveIv.setImageResource(R.mipmap.icon_meet_save);
            mBinding.meetDetailsSaveTv.setText(getString(R.string.MeetPage008));
        }
    }

    private void setAboutLive() {
        ViewMeetTopBinding meetTopInclude = mBinding.meetTopInclude;
        //是否显示live now的样式
        if (mMeetDetailBean.getLiveNowStatus() == 1) {
            // A liveNowStatus of 1 switches the bar to the live label with a red dot on its left.
            // Any other value shows the plain label with no drawable.
            meetTopInclude.resDetailsRelevantReviews.setText(R.string.MeetPage004);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_live_now_red_dot);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            meetTopInclude.resDetailsRelevantReviews.setCompoundDrawables(drawable, null, null, null);
            // The wider dp50 left padding leaves room for the dot. The other branch uses dp20 on
            // both sides.
            meetTopInclude.resDetailsRelevantReviews.setPadding((int) mContext.getResources().getDimension(R.dimen.dp50), (int) mContext.getResources().getDimension(R.dimen.dp10), (int) mContext.getResources().getDimension(R.dimen.dp20), (int) mContext.getResources().getDimension(R.dimen.dp10));
        } else {
            meetTopInclude.resDetailsRelevantReviews.setText(R.string.MeetPage052);
            meetTopInclude.resDetailsRelevantReviews.setCompoundDrawables(null, null, null, null);
            meetTopInclude.resDetailsRelevantReviews.setPadding((int) mContext.getResources().getDimension(R.dimen.dp20), (int) mContext.getResources().getDimension(R.dimen.dp10), (int) mContext.getResources().getDimension(R.dimen.dp20), (int) mContext.getResources().getDimension(R.dimen.dp10));
        }

        // The current user's own avatar, requested at 160 × 160, fills the write-something row.
        // When the head image is JSON-empty, the view keeps its layout image.
        if (!StringUtil.isJsonEmpty(Constant.getUserEntity().getHeadImage())) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .dontAnimate();

            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(Constant.getUserEntity().getHeadImage(), "160", "160")).apply(options).into((RoundRectImageView) meetTopInclude.meetWriteSomethingInclude.findViewById(R.id.home_new_trending_res_one_iv));
        }

        // This tab only swaps which underline is visible; it loads nothing.
        meetTopInclude.resDetailsAllReveiews.setOnClickListener(view -> {
            meetTopInclude.resTabLineOne.setVisibility(View.VISIBLE);
            meetTopInclude.resTabLineTwo.setVisibility(View.INVISIBLE);
        });

        meetTopInclude.resDetailsRelevantReviews.setOnClickListener(view -> {

            AP.gIns().p("ANDROID_MD_MEET_DISCUSSION_OR_LIVE_CLICK");

            // The live or discussion screen receives both the meet id and the live status.
            startActivity(new Intent(mContext, MeetLiveNowActivity.class)
                    .putExtra("meetId", mMeetId)
                    .putExtra("liveNowStatus", mMeetDetailBean.getLiveNowStatus()));
        });
        setWriteSomething(meetTopInclude);
    }

    private void setUpcomingMeet() {
        ViewMeetUpcomingMeetBinding meetUpcomingMeetInclude = mBinding.meetUpcomingMeetInclude;
        // The section is hidden when the nested list holder or its meets list is missing, or when
        // that list is empty.
        if (mMeetDetailBean.getBonappEventVos() == null || mMeetDetailBean.getBonappEventVos().getMeets() == null || mMeetDetailBean.getBonappEventVos().getMeets().size() == 0) {
            meetUpcomingMeetInclude.getRoot().setVisibility(View.GONE);
            return;
        }
        MeetUpcomingAdapter adapter = new MeetUpcomingAdapter(mContext, mMeetDetailBean.getBonappEventVos().getMeets());
        meetUpcomingMeetInclude.meetBrowseUpcomingLv.setAdapter(adapter);
        meetUpcomingMeetInclude.meetBrowseUpcomingLv.setOnItemClickListener((adapterView, view, i, l) -> {

            AP.gIns().p("ANDROID_MD_MEET_DETAIL_UPCOMING_MEET_CLICK");

            // Tapping an upcoming meet opens another instance of this activity for that meet's id,
            // converted to the string form onCreate reads.
            startActivity(new Intent(mContext, MeetDetailActivity.class)
                    .putExtra("meetId", String.valueOf(mMeetDetailBean.getBonappEventVos().getMeets().get(i).getMeetId())));
        });
    }

    private void setTerms() {
        ViewMeetTermsBinding meetTermsInclude = mBinding.meetTermsInclude;
        // JSON-empty terms leave the view as laid out; the section is not hidden.
        if (!StringUtil.isJsonEmpty(mMeetDetailBean.getEventContentPart())) {
            // Newlines become <br /> tags because Html.fromHtml treats raw newlines as ordinary
            // whitespace.
            String replace = mMeetDetailBean.getEventContentPart().replace("\n", "<br />");
            Spanned fromHtml = Html.fromHtml(replace);
            meetTermsInclude.meetBrowseTermsTv.setText(fromHtml);
        }
    }

    private void setAddress() {
        try {
            ViewMeetAddressBinding meetAddressInclude = mBinding.meetAddressInclude;
            // The address block needs both coordinates. A null location, or an X or Y that is null
            // or exactly 0, hides it.
            if (mMeetDetailBean.getEventLocation() == null || mMeetDetailBean.getEventLocation().getY() == null || mMeetDetailBean.getEventLocation().getY() == 0 || mMeetDetailBean.getEventLocation().getX() == null || mMeetDetailBean.getEventLocation().getX() == 0) {
                mBinding.meetAddressInclude.getRoot().setVisibility(View.GONE);
                return;
            }
            //根据语言调整里面
            if ("1".equals(PublicApplication.getInstance().getLang())) {
                // When getLang returns "1", the English name goes into meetBrowseAddCnTv and the
                // Chinese name into meetBrowseAddEnTv, so the two rows swap places. Otherwise each
                // name fills the view with the matching suffix.
                if (!StringUtil.isJsonEmpty(mMeetDetailBean.getEventLocation().getLocationEnName()))
                    meetAddressInclude.meetBrowseAddCnTv.setText(mMeetDetailBean.getEventLocation().getLocationEnName());
                if (!StringUtil.isJsonEmpty(mMeetDetailBean.getEventLocation().getLocationCnName()))
                    meetAddressInclude.meetBrowseAddEnTv.setText(mMeetDetailBean.getEventLocation().getLocationCnName());
            } else {
                if (!StringUtil.isJsonEmpty(mMeetDetailBean.getEventLocation().getLocationEnName()))
                    meetAddressInclude.meetBrowseAddEnTv.setText(mMeetDetailBean.getEventLocation().getLocationEnName());
                if (!StringUtil.isJsonEmpty(mMeetDetailBean.getEventLocation().getLocationCnName()))
                    meetAddressInclude.meetBrowseAddCnTv.setText(mMeetDetailBean.getEventLocation().getLocationCnName());
            }
            // The static map request puts getY() in the first slot and getX() in the second, for
            // both the centre and the marker, at zoom 15 and size 640 × 370.
            String url = String.format("http://restapi.amap.com/v3/staticmap?location=%1$s,%2$s&zoom=15&size=640*370&markers=mid,,A:%1$s,%2$s&key=YOUR_AMAP_KEY",
                    String.valueOf(mMeetDetailBean.getEventLocation().getY()),
                    String.valueOf(mMeetDetailBean.getEventLocation().getX()));

            Glide.with(mContext).load(ImageUtil.parseUrl(url)).into(meetAddressInclude.meetBrowseAddMapIv);

            meetAddressInclude.meetBrowseAddMapIv.setOnClickListener(view -> {

                AP.gIns().p("ANDROID_MD_MEET_MAP_CLICK");

                // Opening the map needs both coarse location and external storage. If either is
                // missing, checkPermission asks for both, with this activity as the listener, and
                // its superPermission then continues to isSkipMap.
                boolean hasLocationPermission = PermissionUtils.hasPermission(MeetDetailActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);

                boolean hasStoragePermission = PermissionUtils.hasPermission(MeetDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean openGPS = LocationUtil.checkIfOpenGPS(MeetDetailActivity.this);
                if (hasStoragePermission && hasLocationPermission) {
                    isSkipMap(openGPS);
                } else {
                    checkPermission(MeetDetailActivity.this, MeetDetailActivity.this, R.string.RequestPermission001,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_COARSE_LOCATION});
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void superPermission() {//gps回调
        // GPS state is read again here instead of reusing the value from the click, so it reflects
        // the moment the permission callback arrives.
        boolean openGPS = LocationUtil.checkIfOpenGPS(this);
        isSkipMap(openGPS);
    }

    private void isSkipMap(boolean openGPS) {

        //是否开启定位
        if (openGPS) {
            // With GPS on, the destination label follows the app language: the Chinese location
            // name when getLang is "1", the English one otherwise. The user's stored latitude and
            // longitude are passed as the third and fourth arguments.
            if ("1".equals(PublicApplication.getInstance().getLang())) {
                LocationUtil.jumpToMapActivity(
                        mMeetDetailBean.getEventLocation().getX(),
                        mMeetDetailBean.getEventLocation().getY(),
                        Double.valueOf(Constant.getUserEntity().getLatitude()),
                        Double.valueOf(Constant.getUserEntity().getLongitude()), "", mMeetDetailBean.getEventLocation().getLocationCnName());
            } else {
                LocationUtil.jumpToMapActivity(mMeetDetailBean.getEventLocation().getX(),
                        mMeetDetailBean.getEventLocation().getY(),
                        Double.valueOf(Constant.getUserEntity().getLatitude()),
                        Double.valueOf(Constant.getUserEntity().getLongitude()), "", mMeetDetailBean.getEventLocation().getLocationEnName());
            }
        } else {
            // With GPS off, a two-button dialog appears. Its positive callback is empty, and only
            // the negative one acts, opening the system GPS settings.
            DialogUtils.twoBtnDialog(MeetDetailActivity.this, null, getString(R.string.SearchDetailsActivity022), getString(R.string.MSGI0002), getString(R.string.MSGI0001), new DialogUtils.TwoBtnDialogCallback() {
                @Override
                public void positiveClick(TextView mTheTextView, int currentStart, String content) {
                }

                @Override
                public void negativeClick(TextView mTheTextView) {
                    LocationUtil.openGpsSetting(mContext);
                }
            });
        }
    }

    private void setVendors() {

        // Only the first three vendors are listed inline. For five vendors, indices 0 to 2 are
        // copied and the see-all link is shown. For three or fewer, the server list is used as it
        // is.
        List<Restaurant> vendorsList = new ArrayList<>();
        List<Integer> vendorsIdList = new ArrayList<>();

        ViewMeetVendorsBinding meetVendorsInclude = mBinding.meetVendorsInclude;

        if (mMeetDetailBean.getRestaurants() == null || mMeetDetailBean.getRestaurants().size() < 1) {
            meetVendorsInclude.getRoot().setVisibility(View.GONE);
            return;
        }

        if (mMeetDetailBean.getRestaurants().size() > 3) {
            for (int i = 0; i < 3; i++) {
                vendorsList.add(mMeetDetailBean.getRestaurants().get(i));
                vendorsIdList.add(mMeetDetailBean.getRestaurants().get(i).getRestaurantId());
            }
        } else {
            // Here vendorsList refers to the bean's own list, so the adapter holds that same list
            // object.
            vendorsList = mMeetDetailBean.getRestaurants();
            for (Restaurant restaurant : mMeetDetailBean.getRestaurants()) {
                vendorsIdList.add(restaurant.getRestaurantId());
            }
        }

        meetVendorsInclude.getRoot().setVisibility(View.VISIBLE);

        // Any non-empty venue-or-vendor title switches the heading to the fixed deal_detail_venues
        // string; the title's own text is not displayed.
        if (!StringUtil.isJsonEmpty(mMeetDetailBean.getVenueOrVendorTitle())) {
            meetVendorsInclude.meetBrowseVendorsNameTv.setText(getString(R.string.deal_detail_venues));
        }

        MeetVendorsAdapter adapter = new MeetVendorsAdapter(mContext, vendorsList);
        meetVendorsInclude.meetBrowseVendorsLv.setAdapter(adapter);
        // Row i maps to getRestaurants().get(i). This matches the inline list because that list
        // holds the first entries in the same order.
        meetVendorsInclude.meetBrowseVendorsLv.setOnItemClickListener((adapterView, view, i, l) -> mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mMeetDetailBean.getRestaurants().get(i).getRestaurantId()))));

        if (mMeetDetailBean.getRestaurants().size() > 3) {
            meetVendorsInclude.meetBrowseSeeAllVendors.setVisibility(View.VISIBLE);
            meetVendorsInclude.meetBrowseSeeAllVendors.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The full vendor list, not the three-item slice, is serialized to JSON and
                    // passed as vendorsArray.
                    startActivity(new Intent(mContext, MeetVendorsListActivity.class).putExtra("vendorsArray", GsonUtil.getGson().toJson(mMeetDetailBean.getRestaurants())));
                }
            });
        } else {
            meetVendorsInclude.meetBrowseSeeAllVendors.setVisibility(View.GONE);
        }

        // The exposure event reports only the ids shown inline, passed with "," to
        // CharUtil.listToStringByChart under the restaurantIds key.
        Map<String, String> params = new HashMap<>();
        params.put("restaurantIds", CharUtil.listToStringByChart(vendorsIdList, ","));
        AP.gIns().p("android_md_venue_exposure", params);

    }

    private void setMenu() {
        ViewMeetMenuBinding meetMenuInclude = mBinding.meetMenuInclude;
        // A JSON-empty menu hides the whole section.
        if (StringUtil.isJsonEmpty(mMeetDetailBean.getMenu())) {
            meetMenuInclude.getRoot().setVisibility(View.GONE);
        } else {
            String menuStr = mMeetDetailBean.getMenu();
            // Removes an embedded style block before rendering. For "A<style>x</style>B",
            // split1[0] is "A" and split2[1] is "B", giving "AB". With no closing tag, split2 has
            // one element and only the text before <style is kept. With a second block, only the
            // text up to that block's own closing tag follows the cut.
            if (menuStr.contains("<style")) {
                String[] split1 = menuStr.split("<style");
                String[] split2 = menuStr.split("</style>");
                menuStr = split1[0] + (split2.length > 1 ? split2[1] : "");
            }
            Log.i(TAG, "setMenu: " + menuStr);


            String replace = menuStr.replace("\n", "<br />");
            Spanned fromHtml = Html.fromHtml(replace);
            meetMenuInclude.meetBrowseMenuDetailTv.setText(fromHtml);
            // An unrecognised pay type makes isPersonMeetType throw. Here the exception is caught
            // and the meet is treated as a person meet.
            boolean personMeetType;
            try {
                personMeetType = isPersonMeetType();
            } catch (Exception e) {
                e.printStackTrace();
                personMeetType = true;
            }
            if (personMeetType) {

                meetMenuInclude.meetBrowseSeeAllMenu.setVisibility(View.GONE);
            } else {
                meetMenuInclude.meetBrowseSeeAllMenu.setVisibility(View.GONE);
            }
            // The server's title replaces the default heading only when present.
            if (!StringUtil.isJsonEmpty(mMeetDetailBean.getMenuOrSchuduleTitle())) {
                meetMenuInclude.meetBrowseMenuTv.setText(mMeetDetailBean.getMenuOrSchuduleTitle());
            }

            // Both the see-all link and the rendered menu text open the full menu popup through
            // onClick.
            meetMenuInclude.meetBrowseSeeAllMenu.setOnClickListener(this);
            meetMenuInclude.meetBrowseMenuDetailTv.setOnClickListener(this);
        }

    }


    private void setHost() {
        ViewMeetHostBinding binding = mBinding.meetHostInclude;

        // The host block needs a host object with a non-empty name; otherwise it is hidden.
        if (mMeetDetailBean.getMeetHostVo() == null || StringUtil.isEmpty(mMeetDetailBean.getMeetHostVo().getHostName())) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }

        // The avatar is requested at 300 × 300. Without a head image, the view keeps its layout
        // image.
        if (!StringUtil.isJsonEmpty(mMeetDetailBean.getMeetHostVo().getHeadImage())) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .dontAnimate();

            Glide.with(mContext)
                    .load(ImageUtil.parsePicSizeAndURL(mMeetDetailBean.getMeetHostVo().getHeadImage(), "300", "300"))
                    .apply(options)
                    .into(binding.meetBrowseAvatarIv);
        }

        if (!StringUtil.isJsonEmpty(mMeetDetailBean.getMeetHostVo().getHostName())) {
            binding.meetBrowseHostNameTv.setText(mMeetDetailBean.getMeetHostVo().getHostName());
        }

        if (!StringUtil.isJsonEmpty(mMeetDetailBean.getMeetHostVo().getDescription())) {
            String description = mMeetDetailBean.getMeetHostVo().getDescription();
            // CRLF is replaced before LF. In the other order, "\r\n" would become "\r<br />" and
            // the carriage returns would remain.
            description = description.replace("\r\n", "<br />");
            description = description.replace("\n", "<br />");
            Spanned fromHtml = Html.fromHtml(description);
            binding.meetBrowseHostContentTv.setText(fromHtml);

            // The line count is only known after layout, so the check is posted. Text longer than
            // four lines is cut to four and the see-all link is revealed; when the text fits, the
            // link stays as laid out.
            binding.meetBrowseHostContentTv.post(new Runnable() {
                @Override
                public void run() {
                    if (binding.meetBrowseHostContentTv.getLineCount() > 4) {
                        binding.meetBrowseHostContentTv.setMaxLines(4);
                        binding.meetBrowseHostSeeAllTv.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // With no description, the see-all link is hidden.
            binding.meetBrowseHostSeeAllTv.setVisibility(View.GONE);
        }
        binding.txvNation.setText(mMeetDetailBean.getMeetHostVo().getNation());

        // The avatar and the see-all link share this logic. A non-null, non-zero dinerId opens
        // that profile; otherwise the host's head image opens in the gallery viewer at 1000 ×
        // 1000.
        binding.meetBrowseAvatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Integer dinerId = mMeetDetailBean.getMeetHostVo().getDinerId();

                if (dinerId != null && dinerId != 0) {
                    //跳转到新Me-Profile
                    AccountUtil.jumptopMeFullProfile(MeetDetailActivity.this, dinerId);
                } else {
                    //跳转原来的
                    Intent intent = new Intent();
                    intent.putExtra("imageUrls", ImageUtil.parsePicSizeAndURL(mMeetDetailBean.getMeetHostVo().getHeadImage(), "1000", "1000"));
                    intent.setClass(mContext, GalleryUrlActivity.class);
                    startActivity(intent);
                }
            }
        });

        binding.meetBrowseHostSeeAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Integer dinerId = mMeetDetailBean.getMeetHostVo().getDinerId();

                if (dinerId != null && dinerId != 0) {
                    //跳转到新Me-Profile
                    AccountUtil.jumptopMeFullProfile(MeetDetailActivity.this, dinerId);
                } else {
                    //跳转原来的
                    Intent intent = new Intent();
                    intent.putExtra("imageUrls", ImageUtil.parsePicSizeAndURL(mMeetDetailBean.getMeetHostVo().getHeadImage(), "1000", "1000"));
                    intent.setClass(mContext, GalleryUrlActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    private void setEvent() {
        ViewMeetEventBinding meetEventInclude = mBinding.meetEventInclude;

        // An empty introduction hides the whole event block, including its image.
        if (StringUtil.isEmpty(mMeetDetailBean.getIntroduce())) {
            mBinding.meetEventInclude.getRoot().setVisibility(View.GONE);
            return;
        }
        String introduce = mMeetDetailBean.getIntroduce();

        introduce.replace("\r\n", "<br />").replace("\n", "<br />");
        meetEventInclude.meetBrowseEventDetail.setText(introduce);
        // The event image fills the screen width minus mg20 and keeps its aspect. If mg20 resolves
        // to 40 pixels, an 800 × 400 image on a 1080-pixel display gets a 1040 × 520 view, and the
        // image is requested at that size. An event height of 0 gives an infinite scale and a
        // height of 0.
        if (mMeetDetailBean.getEventWidth() != null) {
            float scale = (float) mMeetDetailBean.getEventWidth() / mMeetDetailBean.getEventHeight();
            int screenWidth = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth() - mContext.getResources().getDimensionPixelSize(R.dimen.mg20);
            int screenHeight = (int) (screenWidth / scale);
            ViewGroup.LayoutParams layoutParams = meetEventInclude.meetBrowseEventDetailIv.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = screenHeight;
            meetEventInclude.meetBrowseEventDetailIv.setLayoutParams(layoutParams);

            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(mMeetDetailBean.getEventContentPicture(), String.valueOf(screenWidth), String.valueOf(screenHeight))).into(meetEventInclude.meetBrowseEventDetailIv);
        }
        // The read-more link is hidden. Tapping the event block opens the web page keyed
        // meet-new-event-detail, with the meet id inside a small JSON object.
        meetEventInclude.meetBrowseEventSeeAllTv.setVisibility(View.GONE);
        meetEventInclude.meetBrowseEventSeeAllTv.setOnClickListener(view -> {
            AP.gIns().p("ANDROID_MD_MEET_EVENT_READ_MORE_CLICK");
            ToWebPageUtil.redirectRequireLogin("meet-new-event-detail", "{\"meetId\":" + mMeetId + "}", false, mContext, -1);
        });
        meetEventInclude.meetBrowseEventLl.setOnClickListener(view -> {
            AP.gIns().p("ANDROID_MD_MEET_DETAIL_MENU_OR_AGENDA_CLICK");
            ToWebPageUtil.redirectRequireLogin("meet-new-event-detail", "{\"meetId\":" + mMeetId + "}", false, mContext, -1);
        });
    }

    private void setWriteSomething(ViewMeetTopBinding binding) {
        // The row sits inside an included layout with no binding field for it, so it is looked up
        // by id; onClick handles the tap.
        binding.meetWriteSomethingInclude.findViewById(R.id.meet_browse_write_something_ll).setOnClickListener(this);
    }

    private void setIsGoing() {
        ViewMeetGoingPplBinding meetGoingPplInclude = mBinding.meetGoingPplInclude;
        // Tag chips are built whenever the wishlist holder has tags. This happens before the
        // attendee check below, so tag setup runs even when the block is then hidden.
        BonappEventWishlistVo bonappEventWishlistVo = mMeetDetailBean.getBonappEventWishlistVo();

        List<BonappEventWishlistVo.UserTags> userTags = null;
        if (bonappEventWishlistVo != null) {
            userTags = bonappEventWishlistVo.getUserTags();
        }
        // The whole going row opens the join list and passes the tags serialized as JSON.
        meetGoingPplInclude.meetgoingLL.setOnClickListener(v -> startActivity(new Intent(this, MeetJoinActivity.class).putExtra("meetId", mMeetId).putExtra("UserTags", GsonUtil.getGson().toJson(bonappEventWishlistVo.getUserTags()))));
        if (bonappEventWishlistVo != null && userTags != null) {

            //添加兴趣
            meetGoingPplInclude.InterestFilterTrending.initRV();
            // Tapping chip n opens the join list with pos set to n + 1, so the first chip is
            // position 1. The tag's classify and key are passed as the filter.
            MeetDetailWishGoingTagFilter meetDetailWishGoingTagFilter = new MeetDetailWishGoingTagFilter(mMeetDetailBean.getBonappEventWishlistVo().getUserTags(), meetPosition -> {
                startActivity(new Intent(this, MeetJoinActivity.class).putExtra("meetId", mMeetId).putExtra("pos", meetPosition + 1).putExtra("filterClassify", bonappEventWishlistVo.getUserTags().get(meetPosition).getClassify()).putExtra("filterKey", bonappEventWishlistVo.getUserTags().get(meetPosition).getKey()));
                LogUtil.i("meetPosition1:" + meetPosition);
            }, 0, -1);
            meetDetailWishGoingTagFilter.setDefaultCheckedBack(true);
            meetDetailWishGoingTagFilter.setEnableClick(true);
            meetGoingPplInclude.InterestFilterTrending.setAdapter(meetDetailWishGoingTagFilter);
        }


        // The attendee block is hidden when there is no wishlist holder or no attendee entries.
        if (mMeetDetailBean.getBonappEventWishlistVo() == null || mMeetDetailBean.getBonappEventWishlistVo().getEventWishlists() == null || mMeetDetailBean.getBonappEventWishlistVo().getEventWishlists().size() <= 0) {
            mBinding.meetGoingPplInclude.getRoot().setVisibility(View.GONE);
            return;
        }

        // A non-empty remark replaces the default heading.
        if (!StringUtil.isEmpty(mMeetDetailBean.getBonappEventWishlistVo().getRemark()))
            meetGoingPplInclude.meetBrowseGoingPplTv.setText(mMeetDetailBean.getBonappEventWishlistVo().getRemark());

        final List<BonappEventWishlist> eventWishlists = mMeetDetailBean.getBonappEventWishlistVo().getEventWishlists();
        // wishlistAmount is used only by the fifth avatar slot, as the total shown on its overlay.
        int amount = mMeetDetailBean.getBonappEventWishlistVo().getWishlistAmount();
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_profile_head_big)
                .dontAnimate();

        // Up to five avatar slots are filled in list order, one per entry. Slot k appears only
        // when the list has at least k entries, so three entries show slots one to three.
        if (mMeetDetailBean.getBonappEventWishlistVo().getEventWishlists() != null) {
            if (eventWishlists.size() > 0) {
                Glide.with(mContext).load(ImageUtil.parseUrl(eventWishlists.get(0).getHeadImage())).apply(options).into(meetGoingPplInclude.meetGoingAvatarOne);

                meetGoingPplInclude.meetGoingAvatarOne.setOnClickListener(view -> {
                    AccountUtil.isMeProfileJump(mContext, eventWishlists.get(0).getFkDinerId());

                });
                // An attendee with several tickets gets a badge for the extra ones: a ticketAmount
                // of 3 shows "+2".
                if (eventWishlists.get(0).getTicketAmount() > 1) {
                    meetGoingPplInclude.meetGoingAvatarOnePlusTv.setText("+" + (eventWishlists.get(0).getTicketAmount() - 1));
                    meetGoingPplInclude.meetGoingAvatarOnePlusTv.setVisibility(View.VISIBLE);
                }
                meetGoingPplInclude.meetGoingAvatarOne.setVisibility(View.VISIBLE);
            }


            if (eventWishlists.size() > 1) {
                Glide.with(mContext).load(ImageUtil.parseUrl(eventWishlists.get(1).getHeadImage())).apply(options).into(meetGoingPplInclude.meetGoingAvatarTwo);
                meetGoingPplInclude.meetGoingAvatarTwo.setOnClickListener(view -> {
                    AccountUtil.isMeProfileJump(mContext, eventWishlists.get(1).getFkDinerId());
                });
                if (eventWishlists.get(1).getTicketAmount() > 1) {
                    meetGoingPplInclude.meetGoingAvatarTwoPlusTv.setText("+" + (eventWishlists.get(1).getTicketAmount() - 1));
                    meetGoingPplInclude.meetGoingAvatarTwoPlusTv.setVisibility(View.VISIBLE);
                }
                meetGoingPplInclude.meetGoingAvatarTwo.setVisibility(View.VISIBLE);
            }
            if (eventWishlists.size() > 2) {
                Glide.with(mContext).load(ImageUtil.parseUrl(eventWishlists.get(2).getHeadImage())).apply(options).into(meetGoingPplInclude.meetGoingAvatarThree);
                meetGoingPplInclude.meetGoingAvatarThree.setOnClickListener(view -> {
                    AccountUtil.isMeProfileJump(mContext, eventWishlists.get(2).getFkDinerId());
                });
                if (eventWishlists.get(2).getTicketAmount() > 1) {
                    meetGoingPplInclude.meetGoingAvatarThreePlusTv.setText("+" + (eventWishlists.get(2).getTicketAmount() - 1));
                    meetGoingPplInclude.meetGoingAvatarThreePlusTv.setVisibility(View.VISIBLE);
                }
                meetGoingPplInclude.meetGoingAvatarThree.setVisibility(View.VISIBLE);
            }
            if (eventWishlists.size() > 3) {
                Glide.with(mContext).load(ImageUtil.parseUrl(eventWishlists.get(3).getHeadImage())).apply(options).into(meetGoingPplInclude.meetGoingAvatarFour);
                meetGoingPplInclude.meetGoingAvatarFour.setOnClickListener(view -> {
                    AccountUtil.isMeProfileJump(mContext, eventWishlists.get(3).getFkDinerId());
                });
                if (eventWishlists.get(3).getTicketAmount() > 1) {
                    meetGoingPplInclude.meetGoingAvatarFourPlusTv.setText("+" + (eventWishlists.get(3).getTicketAmount() - 1));
                    meetGoingPplInclude.meetGoingAvatarFourPlusTv.setVisibility(View.VISIBLE);
                }
                meetGoingPplInclude.meetGoingAvatarFour.setVisibility(View.VISIBLE);
            }
            if (eventWishlists.size() > 4) {
                Glide.with(mContext).load(ImageUtil.parseUrl(eventWishlists.get(4).getHeadImage())).apply(options).into(meetGoingPplInclude.meetGoingAvatarFive);
                meetGoingPplInclude.meetGoingAvatarFive.setVisibility(View.VISIBLE);

                // With more than five attendees in total, the fifth slot becomes a dimmed overlay
                // showing the total, for example 12. It then opens the join list for that entry's
                // event instead of a profile.
                if (amount > 5) {
                    meetGoingPplInclude.bgAlpha.setVisibility(View.VISIBLE);
                    meetGoingPplInclude.meetGoingAvatarFiveTv.setText(String.valueOf(amount));
                    meetGoingPplInclude.meetGoingAvatarFive.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, MeetJoinActivity.class).putExtra("meetId", String.valueOf(eventWishlists.get(4).getFkEventId()))));

                } else {
                    meetGoingPplInclude.meetGoingAvatarFive.setOnClickListener(view -> {
                        AccountUtil.isMeProfileJump(mContext, eventWishlists.get(4).getFkDinerId());

                    });
                }
            }
        } else {
            meetGoingPplInclude.feedItemLikerAvatarGv.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one slide per map entry in insertion order. Each slide shows the entry's value
     * requested at 960 × 684. Its bundle stores the entry's index under position, so onSliderClick
     * can open the gallery at the same picture.
     */
    private void initHeadFlashView(LinkedHashMap<String, String> map, ViewMeetBrowseHeadDetailsBinding binding) {
        int i = 0;
        for (String name : map.keySet()) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(this);
            defaultSliderView
                    .image(ImageUtil.parsePicSizeAndURL(map.get(name), "960", "684"))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(this);
            defaultSliderView.getBundle().putInt("position", i);
            binding.indicatorDefaultCircle.addSlider(defaultSliderView);
            i++;
        }
        binding.indicatorDefaultCircle.setIndicatorPosition(InfiniteIndicatorLayout.IndicatorPosition.Center_Bottom_Lite_Margin);
    }

    private void setBuy() {
        // Before the detail reply arrives, the buy bar is disabled and tinted with the pressed
        // yellow.
        if (mMeetDetailBean == null) {
            mBinding.meetDetailsBuyLl.setClickable(false);
            mBinding.meetDetailsBuyLl.setBackgroundColor(getResources().getColor(R.color.bg_yellow_pressed));
            return;
        }

        // A joined meet that has ended turns the button into a review entry. onClick checks the
        // same pair of flags to open the review screen.
        if (mMeetDetailBean.getJoinedThisMeet() != null && mMeetDetailBean.getJoinedThisMeet() == 1 && mMeetDetailBean.getItHasEnded() != null && mMeetDetailBean.getItHasEnded() == 1) {
            mBinding.txvJoin.setText(R.string.meet_detail_review);
            mBinding.txvJoin.setTextColor(getResources().getColor(R.color.black));
            mBinding.meetDetailsBuyLl.setBackgroundColor(getResources().getColor(R.color.bg_main));
            return;
        }

        // Pay types 0, 1 and 2 behave alike. Already joined shows the grey joined label; otherwise
        // the join label shows on the main colour with clicks enabled. The joined state keeps the
        // bar clickable, so onClick can offer cancellation.
        if (mMeetDetailBean.getPayType() == 0 || 1 == mMeetDetailBean.getPayType()) {
            if (mMeetDetailBean.getJoinedThisMeet() != null && mMeetDetailBean.getJoinedThisMeet() == 1) {
                mBinding.txvJoin.setText(R.string.MeetPage055);
                mBinding.txvJoin.setTextColor(getResources().getColor(R.color.text_959595));
                mBinding.meetDetailsBuyLl.setBackgroundColor(getResources().getColor(R.color.text_ccc));
            } else {
                mBinding.txvJoin.setText(R.string.MeetPage010);
                mBinding.txvJoin.setTextColor(getResources().getColor(R.color.black));
                mBinding.meetDetailsBuyLl.setClickable(true);
                mBinding.meetDetailsBuyLl.setBackgroundColor(getResources().getColor(R.color.bg_main));
            }
        } else if (2 == mMeetDetailBean.getPayType()) {
            if (mMeetDetailBean.getJoinedThisMeet() != null && mMeetDetailBean.getJoinedThisMeet() == 1) {
                mBinding.txvJoin.setText(R.string.MeetPage055);
                mBinding.txvJoin.setTextColor(getResources().getColor(R.color.text_959595));
                mBinding.meetDetailsBuyLl.setBackgroundColor(getResources().getColor(R.color.text_ccc));
            } else {
                mBinding.txvJoin.setText(R.string.MeetPage010);
                mBinding.txvJoin.setTextColor(getResources().getColor(R.color.black));
                mBinding.meetDetailsBuyLl.setClickable(true);
                mBinding.meetDetailsBuyLl.setBackgroundColor(getResources().getColor(R.color.bg_main));
            }
        } else if (3 == mMeetDetailBean.getPayType()) {

            // For pay type 3 only the enabled state changes: an isBuy of 1 enables the bar, and
            // any other value disables it with the pressed colour; the label is not set. Pay types
            // outside 0 to 3 leave the bar as loadBottomFunBar and the first setBuy call left it:
            // clickable, in the pressed colour.
            if (mMeetDetailBean.getIsBuy() == 1) {
                mBinding.meetDetailsBuyLl.setClickable(true);
                mBinding.meetDetailsBuyLl.setBackgroundColor(getResources().getColor(R.color.bg_main));
            } else {
                mBinding.meetDetailsBuyLl.setClickable(false);
                mBinding.meetDetailsBuyLl.setBackgroundColor(getResources().getColor(R.color.bg_yellow_pressed));
            }
        }
    }

    private void setHeadBase() {
        try {

            // The whole header setup is wrapped, so an exception stops the remaining fields and is
            // only printed.
            final ViewMeetBrowseHeadDetailsBinding meetBrowseHeadDetailsInclude = mBinding.meetBrowseHeadDetailsInclude;

            // Slides advance every 4000 ms.
            meetBrowseHeadDetailsInclude.indicatorDefaultCircle.setInterval(4000);
            meetBrowseHeadDetailsInclude.indicatorDefaultCircle.setScrollDurationFactor(2);//加速这个参数越大减速越慢

            // Existing slides are cleared first, so a second call does not append a second set.
            if (meetBrowseHeadDetailsInclude.indicatorDefaultCircle.getCount() != 0)
                meetBrowseHeadDetailsInclude.indicatorDefaultCircle.removeAll();

            if (mMeetDetailBean.getMeetPics() == null || mMeetDetailBean.getMeetPics().size() == 0) {
                meetBrowseHeadDetailsInclude.indicatorDefaultCircle.setBackgroundResource(R.mipmap.default_image);
            } else {
                final LinkedHashMap<String, String> map = new LinkedHashMap<>();

                // Posted so the carousel has been measured first. mBigUrl gains one large-picture
                // URL plus a comma per picture, for example "a,b," for two pictures, and
                // onSliderClick trims the last comma. The map key is the small URL, so two
                // pictures with the same small URL make one slide while mBigUrl still lists both.
                meetBrowseHeadDetailsInclude.indicatorDefaultCircle.post(() -> {

                    float bottomImgScale = 1;
                    if (meetBrowseHeadDetailsInclude.indicatorDefaultCircle.getWidth() != 0) {
                        bottomImgScale = meetBrowseHeadDetailsInclude.indicatorDefaultCircle.getHeight() / meetBrowseHeadDetailsInclude.indicatorDefaultCircle.getWidth();
                    }

                    for (MeetPics meetPics : mMeetDetailBean.getMeetPics()) {
                        Log.i(TAG, "setHeadBase: " + meetPics.getPicPath() + ",setHeadBase: " + meetPics.getBigPicPath());
                        // Each path is cut at its first "imageView" and only the part before it is
                        // kept, so "p.jpg?imageViewX" becomes "p.jpg?".
                        String[] picspilt = meetPics.getPicPath().split("imageView");
                        String[] bigPicspilt = meetPics.getBigPicPath().split("imageView");
                        map.put(ImageUtil.parseUrl(picspilt[0].toString()), ImageUtil.parseUrl(bigPicspilt[0].toString()));
                        mBigUrl += ImageUtil.parseUrl(bigPicspilt[0].toString()) + ",";
                    }
                    initHeadFlashView(map, meetBrowseHeadDetailsInclude);
                });
            }

            if (!StringUtil.isEmpty(mMeetDetailBean.getName())) {
                meetBrowseHeadDetailsInclude.meetBrowseMeetNameTv.setText(mMeetDetailBean.getName());
            }

            if (!StringUtil.isEmpty(mMeetDetailBean.getSubName())) {
                meetBrowseHeadDetailsInclude.meetBrowseResNameTv.setText(mMeetDetailBean.getSubName());
            }

            if (!StringUtil.isEmpty(mMeetDetailBean.getSubName())) {
                meetBrowseHeadDetailsInclude.meetBrowseResNameTv.setText(mMeetDetailBean.getSubName());
            }

            if (!StringUtil.isEmpty(mMeetDetailBean.getMeetDateStr())) {
                meetBrowseHeadDetailsInclude.meetBrowseDayTv.setText(Html.fromHtml(mMeetDetailBean.getMeetDateStr()));
            }

            // Without a seats description, the whole host icon row is hidden.
            if (!StringUtil.isJsonEmpty(mMeetDetailBean.getMeetTrickDesc())) {
                meetBrowseHeadDetailsInclude.meetBrowseMeetSeatsTv.setText(mMeetDetailBean.getMeetTrickDesc());
            } else {
                meetBrowseHeadDetailsInclude.meetHostIconLl.setVisibility(View.GONE);
            }

            if (!StringUtil.isEmpty(mMeetDetailBean.getPrice())) {
                meetBrowseHeadDetailsInclude.meetBrowseNowPriceTv.setText(mMeetDetailBean.getPrice());
            }


            // The stamp icon is a corner badge loaded at a fixed 288 × 308. With no icon, the
            // badge is hidden.
            if (!TextUtils.isEmpty(mMeetDetailBean.getStampIcon())) {
                meetBrowseHeadDetailsInclude.meetBrowseThumbnailBannerIv.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.bg_placeholder)
                        .override(288, 308)
                        .dontAnimate();
                Glide.with(mContext)
                        .load(ImageUtil.parseUrl(mMeetDetailBean.getStampIcon()))
                        .apply(options)
                        .into(meetBrowseHeadDetailsInclude.meetBrowseThumbnailBannerIv);
            } else {
                meetBrowseHeadDetailsInclude.meetBrowseThumbnailBannerIv.setVisibility(View.GONE);
            }

            // Up to two interest labels are shown. Two or more interests fill both labels with the
            // first two, one interest hides the second label, and an empty list hides the row.
            if (!StringUtil.isEmpty(mMeetDetailBean.getInterests())) {
                meetBrowseHeadDetailsInclude.meetItemInterestLl.setVisibility(View.VISIBLE);
                List<String> interests = mMeetDetailBean.getInterests();
                if (interests.size() >= 2) {
                    meetBrowseHeadDetailsInclude.meetItemInterestOneTv.setText(interests.get(0));
                    meetBrowseHeadDetailsInclude.meetItemInterestTwoTv.setText(interests.get(1));
                    meetBrowseHeadDetailsInclude.meetItemInterestTwoTv.setVisibility(View.VISIBLE);
                } else if (interests.size() == 1) {
                    meetBrowseHeadDetailsInclude.meetItemInterestOneTv.setText(interests.get(0));
                    meetBrowseHeadDetailsInclude.meetItemInterestTwoTv.setVisibility(View.GONE);
                } else {
                    meetBrowseHeadDetailsInclude.meetItemInterestLl.setVisibility(View.GONE);
                }
            } else {
                meetBrowseHeadDetailsInclude.meetItemInterestLl.setVisibility(View.GONE);
            }

            // The pay details fill the price row as given; the SpannableString carries no spans
            // here.
            if (!StringUtil.isEmpty(mMeetDetailBean.getPayDetails())) {
                meetBrowseHeadDetailsInclude.resDetailsPriceLl.setVisibility(View.VISIBLE);
                String priceStr = mMeetDetailBean.getPayDetails();
                Spannable string = new SpannableString(priceStr);
                meetBrowseHeadDetailsInclude.meetPriceTv.setText(string);
            } else {
                meetBrowseHeadDetailsInclude.resDetailsPriceLl.setVisibility(View.GONE);
            }


            // The time list has one row per date. The location name follows the language: Chinese
            // when getLang is "1", English otherwise. It is null when there is no location, and
            // the location row is then hidden.
            List<BonappEventDetailVo.MeetTime> times = mMeetDetailBean.getMeetTimes();
            if (times != null && times.size() > 0) {
                String name = null;
                if (mMeetDetailBean.getEventLocation() != null) {
                    meetBrowseHeadDetailsInclude.restaurantDetailsLocationLl.setVisibility(View.VISIBLE);
                    //根据语言调整里面
                    if ("1".equals(PublicApplication.getInstance().getLang())) {
                        name = mMeetDetailBean.getEventLocation().getLocationCnName();
                    } else {
                        name = mMeetDetailBean.getEventLocation().getLocationEnName();
                    }
                } else {
                    meetBrowseHeadDetailsInclude.restaurantDetailsLocationLl.setVisibility(View.GONE);
                }
                final MeetDetailTimesAdpter adpter = new MeetDetailTimesAdpter(this, times, mMeetDetailBean.getName(), name);
                final String finalName = name;
                // Tapping a time row adds that row's start and end dates to the calendar, after
                // the calendar read and write permissions.
                adpter.setOnClickListener(new MeetDetailTimesAdpter.OnClickListener() {
                    @Override
                    public void setOnClickListener(int poition) {
                        // checkPermission runs the listener at once when both are granted.
                        MeetDetailActivity.this.checkPermission(MeetDetailActivity.this, new PermissionActivity.CheckPermListener() {
                            @Override
                            public void superPermission() {
                                // The calendar entry takes the meet name as its title and
                                // finalName as its place, which is null when there is no location.
                                DateUtil.addCalendarEvent(mContext, mMeetDetailBean.getName(), times.get(poition).getMeetDate(), times.get(poition).getMeetEndDate(), finalName);
                            }
                        }, R.string.RequestPermission001,
                                new String[]{Manifest.permission.READ_CALENDAR,
                                        Manifest.permission.WRITE_CALENDAR});
                    }
                });
                meetBrowseHeadDetailsInclude.listMeetTimes.setAdapter(adpter);
                meetBrowseHeadDetailsInclude.resDetailsHoursLl.setVisibility(View.VISIBLE);
            } else {
                meetBrowseHeadDetailsInclude.resDetailsHoursLl.setVisibility(View.GONE);
            }

            // The RSVP deadline row shows only when the server sends a deadline string.
            if (!TextUtils.isEmpty(mMeetDetailBean.getRsvpDateString())) {
                meetBrowseHeadDetailsInclude.resDetailsDealLineLl.setVisibility(View.VISIBLE);
                meetBrowseHeadDetailsInclude.txvMeetDealLineTime.setText(mMeetDetailBean.getRsvpDateString());
            } else {
                meetBrowseHeadDetailsInclude.resDetailsDealLineLl.setVisibility(View.GONE);
            }

            meetBrowseHeadDetailsInclude.dealLineLl.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                }
            });

            // Uses the StringUtil from com.quasarex.core.util, a different class from the imported
            // core.util.StringUtil.
            if (com.quasarex.core.util.StringUtil.isEmpty(mMeetDetailBean.getLanguageString())) {
                meetBrowseHeadDetailsInclude.meetLanguageSupportLL.setVisibility(View.GONE);
            } else {
                meetBrowseHeadDetailsInclude.meetLanguageSupportLL.setVisibility(View.VISIBLE);
                meetBrowseHeadDetailsInclude.txvLanguage.setText(mMeetDetailBean.getLanguageString());
            }

            // The header location row opens the map directly, with no permission or GPS check,
            // unlike the map image in setAddress.
            meetBrowseHeadDetailsInclude.restaurantDetailsLocationLl.setOnClickListener((view) -> {
                AP.gIns().p("ANDROID_MD_MEET_ADDRESS_CLICK");
                if ("1".equals(PublicApplication.getInstance().getLang())) {
                    LocationUtil.jumpToMapActivity(mMeetDetailBean.getEventLocation().getX(), mMeetDetailBean.getEventLocation().getY(), Double.valueOf(Constant.getUserEntity().getLatitude()), Double.valueOf(Constant.getUserEntity().getLongitude()), "", mMeetDetailBean.getEventLocation().getLocationCnName());
                } else {
                    LocationUtil.jumpToMapActivity(mMeetDetailBean.getEventLocation().getX(), mMeetDetailBean.getEventLocation().getY(), Double.valueOf(Constant.getUserEntity().getLatitude()), Double.valueOf(Constant.getUserEntity().getLongitude()), "", mMeetDetailBean.getEventLocation().getLocationEnName());
                }
            });

            // The location text puts the preferred language first and adds the other name after a
            // space when present. With language "1", Chinese name "X" and English name "Y", it
            // reads "X Y". If the language is "1" but there is no Chinese name, the English branch
            // runs; with neither name, the view is left unchanged.
            if ("1".equals(PublicApplication.getInstance().getLang()) && mMeetDetailBean.getEventLocation() != null && !StringUtil.isEmpty(mMeetDetailBean.getEventLocation().getLocationCnName())) {
                if (!StringUtil.isEmpty(mMeetDetailBean.getEventLocation().getLocationEnName())) {
                    meetBrowseHeadDetailsInclude.restaurantDetailsLocationTv.setText(mMeetDetailBean.getEventLocation().getLocationCnName() + " " + mMeetDetailBean.getEventLocation().getLocationEnName());
                } else {
                    meetBrowseHeadDetailsInclude.restaurantDetailsLocationTv.setText(mMeetDetailBean.getEventLocation().getLocationCnName());
                }
            } else if (mMeetDetailBean.getEventLocation() != null && !StringUtil.isEmpty(mMeetDetailBean.getEventLocation().getLocationEnName())) {
                if (!StringUtil.isEmpty(mMeetDetailBean.getEventLocation().getLocationCnName())) {
                    meetBrowseHeadDetailsInclude.restaurantDetailsLocationTv.setText(mMeetDetailBean.getEventLocation().getLocationEnName() + " " + mMeetDetailBean.getEventLocation().getLocationCnName());
                } else {
                    meetBrowseHeadDetailsInclude.restaurantDetailsLocationTv.setText(mMeetDetailBean.getEventLocation().getLocationEnName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // VdsAgent.onClick is called for every tap before the switch on view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.meet_details_save_ll:

                AP.gIns().p("ANDROID_MD_MEET_SAVE_CLICK");

                // Saving needs a signed-in user. A guest is sent to the login screen and nothing
                // else changes.
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }
                // The icon, label and local saveStatus change before the request is sent. The
                // request carries only the user and meet ids, and its callback adds nothing to the
                // base handling.
                if (mMeetDetailBean.getSaveStatus() != null && 1 == mMeetDetailBean.getSaveStatus()) {
                    mBinding.meetDetailsSaveIv.setImageResource(R.mipmap.icon_meet_save);
                    mMeetDetailBean.setSaveStatus(0);
                    mBinding.meetDetailsSaveTv.setText(getString(R.string.MeetPage008));
                } else {
                    mBinding.meetDetailsSaveIv.setImageResource(R.mipmap.icon_meet_save_on);
                    mMeetDetailBean.setSaveStatus(1);
                    mBinding.meetDetailsSaveTv.setText(getString(R.string.MeetPage050));
                }

                BonRPsAdapter adapter = new BonRPsAdapter();
                adapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                adapter.addBodyParameter("meetId", mMeetId);
                HttpUtil.postData(mContext, "@ROBIN_NEW@event/eventWishlist/saveOrCancel.json", adapter, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String result) throws JSONException {
                        super.parseJsonData(result);
                    }
                }, false);
                break;

            case R.id.meet_details_invite_ll:

                AP.gIns().p("ANDROID_MD_MEET_INVITE_CLICK");

                // The share image is the first meet picture at 160 × 160, or an empty string when
                // there is none.
                String shareImgUrl = "";
                if (mMeetDetailBean.getMeetPics() != null && mMeetDetailBean.getMeetPics().size() > 0 && !StringUtil.isJsonEmpty(mMeetDetailBean.getMeetPics().get(0).getPicPath())) {
                    shareImgUrl = ImageUtil.parsePicSizeAndURL(mMeetDetailBean.getMeetPics().get(0).getPicPath(), "160", "160");
                }


                // The share link is the application URL plus meet-detail-pre, with this meet's id
                // as the meetId query value.
                SelectShareChannelPopupWindow menuWindow = new SelectShareChannelPopupWindow(mContext, mMeetDetailBean.getName(), mMeetDetailBean.getSubName(), URLManager.getApplicationUrl() + "meet-detail-pre?meetId=" + mMeetId, shareImgUrl);
                //显示窗口
                menuWindow.showAtLocation(mBinding.meetDetailsInviteLl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                VdsAgent.showAtLocation((PopupWindow) menuWindow, mBinding.meetDetailsInviteLl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case R.id.meet_details_buy_ll:
                AP.gIns().p("ANDROID_MD_MEET_JOIN_CLICK");
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }

                // A joined meet that has ended leads to a review. With at least one vendor, the
                // native review screen opens for the first vendor. Otherwise a web page keyed
                // meet-my-rate receives the meet id at the top level and again inside a JSON
                // string under parameters.
                if (mMeetDetailBean.getJoinedThisMeet() != null && mMeetDetailBean.getJoinedThisMeet() == 1 && mMeetDetailBean.getItHasEnded() != null && mMeetDetailBean.getItHasEnded() == 1) {
                    if (mMeetDetailBean.getRestaurants() != null && mMeetDetailBean.getRestaurants().size() > 0) {
                        mContext.startActivity(new Intent(mContext, AddReviewActivity.class)
                                .putExtra("mResId", String.valueOf(mMeetDetailBean.getRestaurants().get(0).getRestaurantId()))
                                .putExtra("mResName", mMeetDetailBean.getRestaurants().get(0).getName())
                                .putExtra("mFrom", 1)
                                .putExtra("mMeetId", String.valueOf(mMeetDetailBean.getMeetId())));
                    } else {
                        WebJsonObject bean = new WebJsonObject();
                        JSONObject parameters = new JSONObject();
                        try {
                            parameters.put("meetId", mMeetDetailBean.getMeetId());
                            bean.put("meetId", mMeetDetailBean.getMeetId());
                        } catch (JSONException e) {
                        }
                        bean.put("parameters", parameters.toString());
                        ToWebPageUtil.toWebpageCustom(mContext, "meet-my-rate", bean, -1, true, false);
                    }
                    return;
                }

                // Pay type 5 hands off to the server's third-party payment URL and skips all join
                // checks.
                if (5 == mMeetDetailBean.getPayType()) {
                    Intent intent = new Intent(this, BonThirdNoParamWebActivity.class);
                    intent.putExtra("thirdUrl", mMeetDetailBean.getThirdPaymentInfo());
                    startActivity(intent);
                    return;
                }


                // A pay type outside 0 to 5 makes isPersonMeetType throw, which shows MSGCT003 and
                // stops.
                boolean personMeetType;
                try {
                    personMeetType = isPersonMeetType();
                } catch (Exception e) {
                    DialogUtils.showConfirmDialog(this, getString(R.string.MSGCT003));
                    return;
                }

                // For a person meet already joined, the tap offers cancellation: the dialog's
                // positive button sends joinOrCancel 0, and the negative one only dismisses the
                // progress dialog. Every other case goes through the server's can-join check.
                if (personMeetType) {
                    if (mMeetDetailBean.getJoinedThisMeet() != null && mMeetDetailBean.getJoinedThisMeet() == 1) {
                        DialogUtils.twoBtnDialog(MeetDetailActivity.this, getString(R.string.MSGCT001), getString(R.string.MSGCT002), getString(R.string.MSGI0043), getString(R.string.MSGI0042), new DialogUtils.TwoBtnDialogCallback() {
                            @Override
                            public void positiveClick(TextView mTheTextView, int currentStart, String content) {
                                joinOrCancelMeet(mMeetDetailBean.getMeetId(), 0);
                            }

                            @Override
                            public void negativeClick(TextView mTheTextView) {
                                DialogUtils.dismissProgressDialog();
                            }
                        });
                        return;
                    } else {
                        checkCanJoin(mMeetDetailBean.getMeetId(), personMeetType);
                    }
                } else {
                    checkCanJoin(mMeetDetailBean.getMeetId(), personMeetType);
                }
                break;

            // Both views open the popup with the unmodified menu string, so the style block
            // removed in setMenu is still in the text passed here.
            case R.id.meet_browse_see_all_menu://查看所有menu
            case R.id.meet_browse_menu_detail_tv:

                AP.gIns().p("ANDROID_MD_MEET_DETAIL_MENU_OR_AGENDA_CLICK");

                MeetMenuPopupWindow meetMenu = new MeetMenuPopupWindow(this, mMeetDetailBean.getMenuOrSchuduleTitle(), mMeetDetailBean.getMenu());
                meetMenu.showAtLocation(mBinding.resDetailsSv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                VdsAgent.showAtLocation((PopupWindow) meetMenu, mBinding.resDetailsSv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.meet_browse_write_something_ll:

                AP.gIns().p("ANDROID_MD_MEET_DETAIL_WRITE_SOMETHING_CLICK");

                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }
                // Offers two choices. The first records video when the camera permission is held,
                // and otherwise requests camera and storage. The second opens the photo review
                // screen; its label is MeetPage052 when liveNowStatus is 0 and MeetPage042
                // otherwise.
                BottomPopupUtil.startSelect((Activity) mContext, v, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The shared bottom popup is closed before either choice acts.
                        if (BottomPopupUtil.menuWindow != null)
                            BottomPopupUtil.menuWindow.dismiss();
                        if (PermissionUtils.hasPermission(MeetDetailActivity.this, Manifest.permission.CAMERA)) {
                            startActivity(new Intent(mContext, VideoRecordActivity.class).putExtra("mMeetId", mMeetId));
                        } else {
                            checkPermission(MeetDetailActivity.this, null, R.string.RequestPermission001,
                                    new String[]{Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        }
                    }
                }, R.string.MeetPage043, v1 -> {
                    if (BottomPopupUtil.menuWindow != null)
                        BottomPopupUtil.menuWindow.dismiss();
                    startActivity(new Intent(mContext, AddMeetPhotoReviewActivity.class).putExtra("mMeetId", mMeetId));
                }, mMeetDetailBean.getLiveNowStatus() == 0 ? R.string.MeetPage052 : R.string.MeetPage042, R.color.text_main);
                break;

            default:
                break;
        }
    }

    /**
     * Classifies the pay type. Types 3 and 4 return false, which leads to MeetBuyActivity after
     * the checks. Types 0, 1, 2 and 5 return true. Any other value throws, and callers treat that
     * as unsupported. For example, pay type 7 throws and pay type 4 returns false.
     */
    private boolean isPersonMeetType() throws Exception {
        if (3 == mMeetDetailBean.getPayType() || 4 == mMeetDetailBean.getPayType()) {
            return false;
        } else if (mMeetDetailBean.getPayType() != 0 && 1 != mMeetDetailBean.getPayType() && 5 != mMeetDetailBean.getPayType() && 2 != mMeetDetailBean.getPayType()) {
            throw new Exception();
        }
        return true;
    }


    /**
     * 如果跳转后成功再加入meet则加入meet
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from checkUserContactInfo. When the profile screen returns
        // RESULT_OK, the join request is sent; other codes or a cancelled result do nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            joinOrCancelMeet(mMeetDetailBean.getMeetId(), 1);//点了完善信息加入meet
        }
    }

    /**
     * 校验加入meet前要校验的项
     *
     * @param meetId
     */
    private void checkCanJoin(int meetId, boolean isPersonMeetType) {
        // Asks the server whether the meet can be joined. A resultObject of 1 continues to
        // afterCheckJoin, and 0 shows the server's resultMessage. optInt returns 0 when the field
        // is absent, so a reply without it also shows the message. Any other value does nothing.
        BonRPsAdapter adapterCan = new BonRPsAdapter();
        adapterCan.addBodyParameter("meetId", meetId + "");
        HttpUtil.postData(mContext, "@ROBIN_NEW@/event/bonappEvent/check-can-join", adapterCan, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable arg0, String strMsg) {
                return super.onFailure(arg0, strMsg);
            }

            @Override
            public void parseJsonData(String result) throws JSONException {
                JSONObject object = new JSONObject(result);
                int resultObject = object.optInt("resultObject");

                if (resultObject == 1) {
                    afterCheckJoin(isPersonMeetType);//通过检查在下一层
                } else if (resultObject == 0) {
                    String msg = object.optString("resultMessage");
                    DialogUtils.showConfirmDialog(MeetDetailActivity.this, msg);
                }
                super.parseJsonData(result);
            }

        }, true);
    }

    /**
     * 校验有通过后或个人meet加入或到相应购买页面
     *
     * @param isPersonMeetType
     */
    private void afterCheckJoin(boolean isPersonMeetType) {
        // A private meet (meetType 1) asks for the code first, and the dialog then continues the
        // same way as the other two branches. A person meet needs contact info; other meets go to
        // the purchase screen.
        if (mMeetDetailBean.getMeetType() != null && 1 == mMeetDetailBean.getMeetType()) { //私密code的弹框
            showCodeCustomDialog(isPersonMeetType);
        } else if (isPersonMeetType) {
            //校验有无个人信息没有就要穿过去
            checkUserContactInfo();
        } else {
            startActivity(new Intent(mContext, MeetBuyActivity.class).putExtra("meetId", mMeetId));
        }
    }

    private void checkUserContactInfo() {
        BonRPsAdapter params = new BonRPsAdapter();
        // Asks, with type "2", whether the user's profile qualifies. A resultObject of 1 joins at
        // once. Any other value opens ProfileConfirmForMeetActivity for result 100, and
        // onActivityResult sends the join once it returns RESULT_OK. A failed request shows its
        // message as a toast.
        params.addBodyParameter("type", "2");
        HttpUtil.postData(mContext, "@ROBIN_NEW@/users/user/is-qualified-create-edit-meet", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable arg0, String strMsg) {
                showToast(strMsg);
                return super.onFailure(arg0, strMsg);
            }

            @Override
            public void parseJsonData(String result) throws JSONException {
                JSONObject object = new JSONObject(result);
                if (object.optInt("resultObject") == 1) {
                    joinOrCancelMeet(mMeetDetailBean.getMeetId(), 1);
                } else {
                    Intent intent = new Intent(MeetDetailActivity.this, ProfileConfirmForMeetActivity.class);
                    intent.putExtra("电话不必填", true);
                    intent.putExtra("完善个人信息类型", true);
                    intent.putExtra("确认相关meet的ID", mMeetDetailBean.getMeetId());
                    startActivityForResult(intent, 100);
                }
                super.parseJsonData(result);
            }
        }, true);
    }

    /**
     * 加入meet
     *
     * @param meetId
     * @param joinOrCancel
     */
    private void joinOrCancelMeet(int meetId, int joinOrCancel) {
        BonRPsAdapter adapter = new BonRPsAdapter();
        // joinOrCancel is 1 to join and 0 to cancel. For a private meet, a join sends the code the
        // user typed, and a cancel sends the server's own check code, because a cancel never
        // passes through the code dialog.
        adapter.addBodyParameter("joinOrCancel", "" + joinOrCancel);
        adapter.addBodyParameter("meetId", "" + meetId);
        adapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        if (mMeetDetailBean.getMeetType() != null && 1 == mMeetDetailBean.getMeetType()) {
            adapter.addBodyParameter("meetCode", joinOrCancel == 1 ? mMeetCode : mMeetDetailBean.getMeetCheckCode());
        }

        HttpUtil.postData(mContext, "@ROBIN_NEW@/event/bonappEvent/join-cancel-meet", adapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable arg0, String strMsg) {
                return super.onFailure(arg0, strMsg);
            }

            @Override
            public void parseJsonData(String result) throws JSONException {
                JSONObject object = new JSONObject(result);
                int resultObject = object.optInt("resultObject");
                // On success, the button and the local joined flag follow the action, matching
                // what setBuy shows for pay types 0 to 2, and a successful join offers to share. A
                // resultObject of 0 or -2 shows its own toast; other values change nothing.
                if (resultObject == 1) {
                    if (joinOrCancel == 1) {

                        mBinding.txvJoin.setText(R.string.MeetPage055);
                        mBinding.txvJoin.setTextColor(getResources().getColor(R.color.text_959595));
                        mBinding.meetDetailsBuyLl.setBackgroundColor(getResources().getColor(R.color.text_ccc));
                        mMeetDetailBean.setJoinedThisMeet(1);

                        showfenxiangAlert();
                    } else if (joinOrCancel == 0) {
                        mBinding.txvJoin.setText(R.string.MeetPage010);
                        mBinding.txvJoin.setTextColor(getResources().getColor(R.color.black));
                        mBinding.meetDetailsBuyLl.setBackgroundColor(getResources().getColor(R.color.bg_main));
                        mMeetDetailBean.setJoinedThisMeet(0);
                    }
                } else if (resultObject == 0) {
                    showToast(getString(R.string.MSGI0044));
                } else if (resultObject == -2) {
                    showToast(getString(R.string.MSGI0045));
                }

                super.parseJsonData(result);
            }
        }, true);
    }

    /**
     * Kept in a field so onDestroy can dismiss it.
     */
    private SelectPopularWindow popularWindow;

    private void showfenxiangAlert() {

        // After a join, a centred prompt offers to invite others. The icon closes it. The
        // right-hand text closes it and opens the share panel in the middle of the screen. Each
        // popup darkens the background.
        popularWindow = new SelectPopularWindow(this, R.layout.view_meet_popular_fx);

        View menu = popularWindow.getMenuView();
        ((ImageView) menu.findViewById(R.id.txvIcon)).setOnClickListener(v -> popularWindow.dismiss());
        TextView txvRight = (TextView) menu.findViewById(R.id.txvTxvTwo);
        txvRight.setText(getString(R.string.MeetPage062));
        txvRight.setOnClickListener(v -> {
            popularWindow.dismiss();
            String shareImgUrl = "";
            if (mMeetDetailBean.getMeetPics() != null && mMeetDetailBean.getMeetPics().size() > 0 && !StringUtil.isJsonEmpty(mMeetDetailBean.getMeetPics().get(0).getPicPath())) {
                shareImgUrl = ImageUtil.parsePicSizeAndURL(mMeetDetailBean.getMeetPics().get(0).getPicPath(), "160", "160");
            }
            meetInvite = new SelectShareChannelPopupWindow(mContext, mMeetDetailBean.getName(), mMeetDetailBean.getSubName(), URLManager.getApplicationUrl() + "meet-detail-pre?meetId=" + mMeetId, shareImgUrl);
            //显示窗口
            meetInvite.showAtLocation(mBinding.meetDetailsInviteLl, Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
            VdsAgent.showAtLocation((PopupWindow) meetInvite, mBinding.meetDetailsInviteLl, Gravity.CENTER, 0, 0);
            setBgDarken(meetInvite);
        });
        //显示窗口
        popularWindow.showAtLocation(mBinding.meetDetailsBuyLl, Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
        VdsAgent.showAtLocation((PopupWindow) popularWindow, mBinding.meetDetailsBuyLl, Gravity.CENTER, 0, 0);
        setBgDarken(popularWindow);
    }

    /**
     * The share panel opened from the join prompt, held so onDestroy can dismiss it. The invite
     * panel from the bottom bar is local to onClick and not tracked here.
     */
    private SelectShareChannelPopupWindow meetInvite;

    private void showCodeCustomDialog(boolean isPersonly) {
        // Inflated with a null root, so layout parameters on the layout's root view are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_meet_private_code_dialog, null);
        final Dialog noticeDialog = new Dialog(mContext, R.style.dialogStyle);
        noticeDialog.setCancelable(true);
        noticeDialog.setContentView(view);
        TextView meet_private_code_tv = (TextView) view.findViewById(R.id.meet_private_code_tv);
        final TextView meet_private_code_et = (EditText) view.findViewById(R.id.meet_private_code_et);
        // The keyboard's send or done action, or an Enter key-down, submits the code. The listener
        // returns true for every action, so all editor actions are consumed here.
        meet_private_code_et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode())
                            && (KeyEvent.ACTION_DOWN == event.getAction()))) {
                submitCode(isPersonly, meet_private_code_et, noticeDialog);
            }
            return true;
        });
        meet_private_code_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                submitCode(isPersonly, meet_private_code_et, noticeDialog);
            }
        });
        noticeDialog.show();
        VdsAgent.showDialog((Dialog) noticeDialog);
    }

    private void submitCode(boolean isPersonly, TextView meet_private_code_et, Dialog noticeDialog) {
        // The comparison ignores case by upper-casing both sides, so "abc1" matches a check code
        // of "ABC1". The dialog and keyboard close before the check, so after a wrong code shows
        // MeetPage041 the user starts again from the buy button.
        String codeTo = mMeetDetailBean.getMeetCheckCode().toUpperCase();//制定的code
        try {
            noticeDialog.dismiss();
            closeInput();
            if (meet_private_code_et.getText().toString().toUpperCase().equals(codeTo)) {//输入的 code,转大写对比
                // The code is stored as typed, not upper-cased. joinOrCancelMeet sends it for a
                // private join, and for non-person meets the same text goes to MeetBuyActivity.
                mMeetCode = meet_private_code_et.getText().toString();
                if (isPersonly) {
                    checkUserContactInfo();
                } else {
                    startActivity(new Intent(mContext, MeetBuyActivity.class).putExtra("meetId", mMeetId).putExtra("meetCode", meet_private_code_et.getText().toString()));
                }

            } else {
                showToast(getString(R.string.MeetPage041));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Comma-joined large-picture URLs with a trailing comma, appended by setHeadBase. It stays
     * empty until the header runnable has run.
     */
    String mBigUrl = "";

    @Override
    public void onSliderClick(BaseSliderView slider) {

        // With no large URLs yet (no pictures, or a header not yet built), the tap is ignored.
        if (StringUtil.isEmpty(mBigUrl)) {
            return;
        }
        // Drops the trailing comma, so "a,b," becomes "a,b". The slide's stored position becomes
        // the gallery's starting index.
        String bigUrls = mBigUrl.substring(0, mBigUrl.length() - 1);
        int position = Integer.valueOf(slider.getBundle().get("position").toString());
        Intent intent = new Intent();
        intent.putExtra("imageUrls", bigUrls);
        intent.putExtra("current", position);
        intent.setClass(this, GalleryUrlActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismiss any popup still showing, so none outlives the activity's window.
        super.onDestroy();
        if (meetInvite != null) {
            meetInvite.dismiss();
            meetInvite = null;
        }

        if (popularWindow != null) {
            popularWindow.dismiss();
            popularWindow = null;
        }
    }
}
