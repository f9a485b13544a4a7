/*
 * Drives the app's home screen: a top advert carousel, a paged grid of category shortcuts, a
 * trending strip with a list of ranked lists, a combination-search menu that sticks under the top
 * bar, and a chain of popups (tap-in reward, full-screen advert, located-city prompt, vote
 * prompt). onCreate and each pull-to-refresh start four independent HTTP requests. Every reply or
 * failure posts message 1 to WeakHandler, which counts them in loadInterfaceAmount and ends the
 * refresh at the fourth. The advert request runs when the user is logged out or tap-in fails; its
 * outcome may start a city lookup, and that may lead on to the vote check. The flags showAdPop,
 * showLocationPop and showVote let the popup that claimed the screen first keep the others from
 * opening, while EventBus delivers blur and location events between registration in onCreate and
 * release in onDestroy.
 */
package com.quasarex.ui.activity.find;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.IndexListRestaurantVo;
import com.quasarex.core.model.Advertisements;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.model.BlurViewVisible;
import com.quasarex.model.ChooseCityBean;
import com.quasarex.model.HomeResBean;
import com.quasarex.model.LocationSuccess;
import com.quasarex.model.SearchCombinationBean;
import com.quasarex.model.UserVotePopbean;
import com.quasarex.newkotlin.home.adapter.GridViewAdapter;
import com.quasarex.newkotlin.home.adapter.HomeViewPagerAdapter;
import com.quasarex.newkotlin.home.model.category.Body;
import com.quasarex.newkotlin.home.model.category.HotKeys;
import com.quasarex.newkotlin.search.views.SearchActivity;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.list.ListDetailsActivity;
import com.quasarex.ui.activity.adapter.HomeBangdanAdapter;
import com.quasarex.ui.activity.find.adapter.CombinationSearchResRecyclerAdapter;
import com.quasarex.ui.activity.find.adapter.SuggestedResRecyclerAdapter;
import com.quasarex.ui.activity.find.widget.TrendingNowView;
import com.quasarex.ui.activity.popactivity.OpenVotingActivity;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.FilterBar;
import com.quasarex.ui.widget.GlideImageLoader;
import com.quasarex.ui.widget.ObservableScrollView;
import com.quasarex.ui.widget.ScrollViewListener;
import com.quasarex.ui.widget.zxing.integration.android.IntentIntegrator;
import com.quasarex.ui.widget.zxing.integration.android.IntentResult;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import core.util.BonRPsAdapter;
import core.util.CharUtil;
import core.util.Constant;
import core.util.DateUtil;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.PermissionUtils;
import core.util.SkipPageUtil;
import core.util.StatusBarUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.WindowsUtil;
import core.util.location.LocationUtil;
import core.util.permission.PermissionActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import eightbitlab.com.blurview.BlurView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeNewActivity extends PublicActivity implements View.OnClickListener, FilterBar.OnFilterBarClickListener,
        CombinationSearchResRecyclerAdapter.OnItemClickListener,PermissionActivity.CheckPermListener{

    /**
     * Serves both as the request code for the city chooser and as the result code it must send
     * back; onActivityResult restarts the app only when both match.
     */
    public static final int HOME_CHOOSE_CITY_RETUREN = 9842;
    private SmartRefreshLayout smart_refresh;
    private View home_top_search_bg,home_adv_rv,home_adv_content_rv;
    private LinearLayout ll_dot,ll_category;
    private ViewPager home_view_pager;
    /**
     * Id of the advert currently in the popup. It is saved under "homeAdvShowedId" when the popup
     * is closed, and initHomePopupAdv compares it against the first advert so the same one is not
     * shown again.
     */
    private int mHomeAdvShowedId;
    /**
     * Event payload for the popup's display and close events; it stays null until an advert image
     * has finished loading.
     */
    private Map<String, String> mAdvMap;
    private LinearLayout ll_home_menu_trending_container;
    private ObservableScrollView myHoveringScrollView;
    private TrendingNowView homeTrendingNowView;
    private TrendingNowView homeMenuTrending;
    /**
     * After the first load this is the very list given to the trending adapter, so later loads
     * refill it in place instead of replacing it.
     */
    private List<IndexListRestaurantVo> mTrendingNowList;
    private List<SearchCombinationBean> mCombinationBeanList = new ArrayList<SearchCombinationBean>();
    private List<Body> categoryList = new ArrayList<Body>();
    private TextView home_activity_city_tv, home_trending_now_tv;
    private View home_trending_now_new, home_activity_location_ll;
    private ImageView home_adv_img_iv;
    /**
     * Id of the city on display, passed to the city chooser; loadCityDetail sets it to 21 when no
     * city bean is given.
     */
    private int mCityId;
    private HomeBangdanAdapter mHomeBangdanAdapter;
    private ArrayList<HomeResBean> mHomeBangdanList = new ArrayList<HomeResBean>();
    /**
     * Receives one message per finished home request; see WeakHandler for how replies are counted.
     */
    private WeakHandler mHandle;
    private String city_name;
    private SuggestedResRecyclerAdapter mTrendingNowAdapter;
    private CombinationSearchResRecyclerAdapter mCombinationSearchResRecyclerAdapter;
    /**
     * mTrendingNowBangdanBean holds the parsed "indexList" header that the trending "see all"
     * click opens.
     */
    private HomeResBean mTrendingNowBangdanBean, trendingNowName;
    /**
     * Set when a tap-in reply has been parsed; WeakHandler resets it when it shows the dialog, so
     * the dialog appears at most once per set.
     */
    private boolean isTapIn;
    private LayoutInflater inflater;
    /**
     * Banner adverts in the same order as the banner image URLs, so a banner position indexes
     * straight into this list.
     */
    private List<Advertisements> data;
    private Banner mDefaultIndicator;
    private BlurView blurView;
    private ListView home_bangdan_lv;
    /**
     * Claim flags for the three competing popups; each popup opens only if the other two flags are
     * still false.
     */
    private boolean showLocationPop,showAdPop,showVote;
    private SearchCombinationBean searchRestaurantEntity;
    private Dialog dialog;

    /**
     * One GridView per category page, handed to the ViewPager adapter.
     */
    private ArrayList<View> mPagerList;
    // ViewPager中显示的页数
    private int pageCount;
    // 当前viewpager页面的状态
    private int curIndex;
    /**
     * Values from the last tap-in reply, shown in the tap-in dialog.
     */
    private int day;
    private int point;
    /**
     * Target of the last category tap, filled by jumpTop.
     */
    private int fkId;
    private int type;
    private String parameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home);
        EventBus.getDefault().register(this);
        mHandle = new WeakHandler(this);
        initView();
        initPicViewPager();
        initOldNewTrendingLayout();
        loadComBinationSearchResTrendingData();
        setPromoToolTips();
    }

    @Override
    protected void onStart() {
        // Runs on every return to the screen, so the stored city and the popup chain are evaluated
        // again each time; these popup requests also post to the handler counter.
        super.onStart();
        //获取城市数据
        LogUtil.i("首页：" + mLsm.getValue("locatedCityBean", ""));
        // The stored city is the JSON saved by the city-prompt handler; an empty value leaves the
        // current label untouched.
        if (!StringUtil.isEmpty(mLsm.getValue("locatedCityBean", ""))) {
            try {
                // A value that does not parse is only logged, and the label keeps its previous
                // text.
                loadCityDetail(GsonUtil.getGson().fromJson(mLsm.getValue("locatedCityBean", ""), ChooseCityBean.class));
            } catch (Exception e) {
                LogUtil.i("首页：" + mLsm.getValue("locatedCityBean", ""));
            }
        }
        //积分数据
        if (!TextUtils.isEmpty(Constant.getUserEntity().getUserId())) {
            initTapInPop();
        }else {
            initHomePopupAdv();
        }
    }

    private void initCategoryUI() {
        // 获取页数(每一页pageSize个数据)
        pageCount = (int) Math.ceil(categoryList.size() * 1.0 / pageSize);
        // 每一个页面都是一个GridView布局
        mPagerList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.home_grid_view, home_view_pager, false);
            // Each adapter receives the full list together with its page index and pageSize.
            GridViewAdapter adapter = new GridViewAdapter(this, categoryList, i, pageSize);
            gridView.setAdapter(adapter);
            mPagerList.add(gridView);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // The grid reports a position within its own page, so the page offset is added
                    // back, e.g. position 4 on page index 1 gives 4 + 1 * 10 = 14 in categoryList.
                    LogUtil.i("首页position:" + position + home_view_pager.getCurrentItem() * pageSize);
                    jumpTop(position + home_view_pager.getCurrentItem() * pageSize);
                }
            });
        }
        // A fresh adapter replaces the previous pages on every refresh.
        home_view_pager.setAdapter(new HomeViewPagerAdapter(mPagerList));
        setOvalLayout();
    }

    /**
     * 跳转
     *
     * @param position
     */
    private void jumpTop(int position) {
        fkId = categoryList.get(position).getFkId();
        type = categoryList.get(position).getType();
        parameter = categoryList.get(position).getParameter();
        PermissionUtils.hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
        SkipPageUtil.Companion.to(this, type, fkId, parameter, true);
    }

    /**
     * 设置圆点
     */
    public void setOvalLayout() {
        ll_dot.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            ll_dot.addView(inflater.inflate(R.layout.dot, null));
        }
        // 默认显示第一页
        curIndex = 0;
        // With zero pages there is no dot, so selecting child 0 is skipped.
        if (pageCount > 0) {
            ll_dot.getChildAt(0).setSelected(true);
        }
        home_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Moves the selection from the previous dot to the new page's dot; this relies on
                // there being as many dots as pages.
                ll_dot.getChildAt(curIndex).setSelected(false);
                ll_dot.getChildAt(position).setSelected(true);
                curIndex = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }


    /**
     * Replies received in the current round of four home requests; reset by the refresh listener
     * and by WeakHandler when it reaches 4.
     */
    private int loadInterfaceAmount = 0;

    /**
     * 积分
     */
    private void initTapInPop() {
        ActionPoster.getInstance().postEvent("CLICK_TAP_IN", "MY_PROFILE");

        BonRPsAdapter requestParams = new BonRPsAdapter();
        requestParams.addBodyParameter("position", "1");

        HttpUtil.postData(mContext, "/daka/do.json", requestParams, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public boolean onFailure(Throwable e, String strMsg) {

                // The advert request below sends this round's reply, so the refresh can still
                // finish after this request fails.

                isTapIn = false;
                initHomePopupAdv();
                return super.onFailure(e, strMsg);
            }

            @Override
            public void parseJsonData(String jsonData) throws JSONException {

                AP.gIns().p("ANDROID_MD_BACKEND_DATA_TAPIN_SUCCESS");

                try {
                    JSONObject json = new JSONObject(jsonData);
                    JSONObject dataJson = new JSONObject(json.optString("resultData"));

                    // optInt gives 0 for a missing key. showLastSec arrives in seconds and is kept
                    // in milliseconds, e.g. 5 becomes 5000; a 0 is replaced by 3000 in
                    // WeakHandler.
                    day = dataJson.optInt("dakaDays");
                    point = dataJson.optInt("point");
                    showLastSec = dataJson.optInt("showLastSec") * 1000;

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                isTapIn = true;

                // Message 1 counts this request toward the four that end a refresh round.
                Message msg = Message.obtain();
                msg.what = 1;
                mHandle.sendMessage(msg);

            }
        }, false, false);
    }

    /**
     * Default time the tap-in dialog stays open, in milliseconds.
     */
    private int showLastSec = 3000;
    /**
     * Number of category shortcuts per grid page.
     */
    private int pageSize = 10;

    /**
     * 显示积分弹出层
     *
     * @param day
     */
    public void showTapInPop(int day, int point, int showLastSec) {

        LogUtil.i("day:" + day + ",showLastSec:" + showLastSec);
        dialog = new Dialog(mContext, R.style.notifyTheme1);
        View contentView = View.inflate(this, R.layout.tap_in_activity, null);
        RelativeLayout mClickRL = (RelativeLayout) contentView.findViewById(R.id.rl_tap_in);
        TextView mTapInTV = (TextView) contentView.findViewById(R.id.tap_in_tv);
        TextView mTapDayTV = (TextView) contentView.findViewById(R.id.tap_day_tv);
        ImageView cancelIV = (ImageView) contentView.findViewById(R.id.rl_cancel_iv);
        mTapInTV.setText("+" + point);
        if (PublicApplication.getInstance().getLang().equals("1")) {
            mTapDayTV.setText(day + " 天");
        } else {
            mTapDayTV.setText("Day  " + day);
        }
        dialog.setContentView(contentView);

        dialog.setCancelable(false);

        Animation shakeZoomInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_zoom_in);
        mClickRL.startAnimation(shakeZoomInAnim);
        VdsAgent.showDialog(dialog);
        // 获取设备的规格
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = d.getWidth();
        params.height = d.getHeight();
        dialog.getWindow().setAttributes(params);

        cancelIV.setOnClickListener(v -> dialog.dismiss());

        mClickRL.setOnClickListener(v -> {
            // Opens the user-level page with a JSON parameter holding the current user id, using
            // request code 999.
            ToWebPageUtil.redirectRequireLogin("user-level", "{\"otherUserId\":" + Constant.getUserEntity().getUserId() + "}", true, mContext, 999);

            AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_USER_LEVEL_RING_CLICK");
        });

        // The countdown only starts if the dialog actually came up.
        if (dialog.isShowing()) {
            TimeCount timeCount = new TimeCount(showLastSec, 1000);
            timeCount.start();
        }
    }


    /**
     * 计时器
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onBlurViewVisible(BlurViewVisible blurViewVisible) {
        if (blurViewVisible.getInvisible() == 1) {
            blurView.setVisibility(View.VISIBLE);
        } else {
            blurView.setVisibility(View.GONE);
        }
    }

    /**
     * 展示投票弹窗
     */
    private void showVoteData() {
        LogUtil.i("展示投票弹窗");
        if (!DateUtil.getCurrentTime().equals(SPUtil.getInstance().getValue("voteTime", ""))) {
            HttpUtil.postData(mContext, "@ALAN_NEW@/users/user/user-action-restaurants", null, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void parseJsonData(String jsonData) throws JSONException {
                    UserVotePopbean userVotePopbean = new Gson().fromJson(jsonData, UserVotePopbean.class);
                    if (userVotePopbean != null && userVotePopbean.getBody() != null && userVotePopbean.getBody().size() > 0) {
                        SPUtil.getInstance().saveValue("voteTime", DateUtil.getCurrentTime());
                        showVote = true;
                        //如果不展示其他弹窗则展示投票弹窗
                        if (!showAdPop && !showLocationPop) {
                            Intent intent = new Intent(HomeNewActivity.this, OpenVotingActivity.class);
                            // The whole reply is handed over as the "content" extra for the vote
                            // screen to read.
                            intent.putExtra("content", jsonData);
                            startActivity(intent);
                        }
                    }
                    super.parseJsonData(jsonData);
                }
            },false,false);
        }
    }

    /**
     * Only starts the city lookup.
     */
    private void UpdateLocation(){
        loadCity();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLocationSuccess(LocationSuccess locationSuccess) {
        if (locationSuccess.isLocationSuccess()) {
            loadCity();
        }
    }

    /**
     * Asks the server for the city matching the current location. Success goes to paseCityData; on
     * failure logged-in users fall through to the vote check, so the popup chain still reaches its
     * last step.
     */
    private void loadCity() {
        HttpUtil.postData(mContext, "/city/find_city.json", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable e, String strMsg) {
                //定位获取城市失败
                if (!TextUtils.isEmpty(Constant.getUserEntity().getUserId())) {
                    showVoteData();
                }
                return super.onFailure(e, strMsg);
            }

            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                JSONObject object = new JSONObject(jsonData);
                // The city arrives as a JSON string under "resultObject" and is parsed a second
                // time into ChooseCityBean.
                String resultObject = object.optString("resultObject");
                ChooseCityBean city = GsonUtil.getGson().fromJson(resultObject, ChooseCityBean.class);
                paseCityData(city);
                super.parseJsonData(jsonData);
            }
        }, false);
    }

    //新开展示获取当前城市弹窗
    private void getLocationCityPop(ChooseCityBean chooseCityBean) {
        // Language "0" compares against the English short name, other languages against the Chinese
        // one. The label shown must be in the same language for the comparison to match.
        if ("0".equals(PublicApplication.getInstance().getLang())) {
            city_name = chooseCityBean.getCityShortName();
        } else {
            city_name = chooseCityBean.getCityCnShortName();
        }

        if (!home_activity_city_tv.getText().toString().trim().equals(city_name)
                && mLsm.getValue("isChooseCitySkip", 0) == 0 && mLsm.getValue("cityChange", 0) == 1 && !DateUtil.getCurrentTime().equals(SPUtil.getInstance().getValue("cityTime", ""))) {
            // The time value is saved before the check below, so a prompt blocked by another popup
            // still counts as used.
            SPUtil.getInstance().saveValue("cityTime", DateUtil.getCurrentTime());
            showLocationPop = true;
            LogUtil.i("展示定位弹窗");
            if (!showAdPop && !showVote) {
                DialogUtils.twoBtnDialog(mContext, null, String.format(getString(R.string.OnboardActivity026),city_name),  mContext.getString(R.string.MSGI0002), mContext.getString(R.string.MSGI0001), new DialogUtils.TwoBtnDialogCallback() {
                    @Override
                    public void positiveClick(TextView btn, int position, String choice) {
                    }

                    @Override
                    public void negativeClick(TextView btn) {
                        // Switches the displayed city, persists it for onStart, and reloads every
                        // section through autoRefresh.
                        loadCityDetail(chooseCityBean);
                        mLsm.saveValue("locatedCityBean", GsonUtil.getGson().toJson(chooseCityBean));
                        mLsm.saveValue("cityId", chooseCityBean.getId().intValue());
                        smart_refresh.autoRefresh();
                    }
                });
            }
        } else if (mLsm.getValue("cityChange", 0) == 0 && !TextUtils.isEmpty(Constant.getUserEntity().getUserId())) {//非定位成功展示投票
            showVoteData();
        }
    }

    /**
     * Only a real location fix (isRealLocation 1) can lead to the city prompt; otherwise logged-in
     * users go straight to the vote check.
     */
    private void paseCityData(ChooseCityBean chooseCityBean) {
        if (chooseCityBean.getIsRealLocation() == 1) {
            getLocationCityPop(chooseCityBean);
        } else {
            if (!TextUtils.isEmpty(Constant.getUserEntity().getUserId())) {
                showVoteData();
            }
        }
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    /**
     * Only records on first run that the home tips flag was set; later calls return at once.
     */
    private void setPromoToolTips() {
        if (mLsm.getValue("isShowedHomeTips", false)) {
            return;
        }
        mLsm.saveValue("isShowedHomeTips", true);
    }

    /**
     * Binds a new adapter to the same mHomeBangdanList on each call, then loads the trending data
     * into that list.
     */
    private void initOldNewTrendingLayout() {
        mHomeBangdanAdapter = new HomeBangdanAdapter(mContext, mHomeBangdanList);
        home_bangdan_lv.setAdapter(mHomeBangdanAdapter);
        loadNewTrendingData();
    }

    private boolean mIsFirstTime = true;

    /**
     * The first call adopts beans as the backing list of a new adapter; later calls clear and
     * refill that same list and flag the adapter as refreshing, so the adapter sees the new rows
     * without being replaced.
     */
    private void loadTrendingSuggest(List<IndexListRestaurantVo> beans) {
        if (mIsFirstTime) {
            mIsFirstTime = false;
            mTrendingNowList = beans;
            homeTrendingNowView.initRV();
            mTrendingNowAdapter = new SuggestedResRecyclerAdapter(beans);
            homeTrendingNowView.setAdapter(mTrendingNowAdapter);
        } else {
            mTrendingNowList.clear();
            mTrendingNowList.addAll(beans);
            mTrendingNowAdapter.setIsRefresh(true);
            mTrendingNowAdapter.notifyDataSetChanged();
        }
    }

    private void parseAndSetCombinationSearchResTrending(String jsonData) {
        // Shows the category section only for code 1 with a non-empty body; any other reply hides
        // it, and categoryList is refilled in place before the pages are rebuilt.
        HotKeys hotKeys = GsonUtil.getGson().fromJson(jsonData, HotKeys.class);
        if (hotKeys.getCode() == 1 && hotKeys.getBody() != null && hotKeys.getBody().size() > 0) {
            ll_category.setVisibility(View.VISIBLE);
            categoryList.clear();
            categoryList.addAll(hotKeys.getBody());
            initCategoryUI();

        } else {
            ll_category.setVisibility(View.GONE);
        }
    }

    /**
     * Scroll offset holder, initialised to -1.
     */
    private int mHomeScrollY = -1;

    /**
     * The reply nests a JSON string under "resultData" holding three parts: "indexList" for the
     * strip header, "indexListRestaurant" for the strip rows and "indexLists" for the ranked
     * lists. Any exception is printed and swallowed, so a bad cached or network reply cannot crash
     * the screen, though the sections before the failure stay updated.
     */
    private void parseAndSetNewTrendingNow(String jsonData) {

        try {

            JSONObject json = new JSONObject(jsonData);
            JSONObject dataJson = new JSONObject(json.optString("resultData"));
            mTrendingNowBangdanBean = trendingNowName;
            mTrendingNowBangdanBean = GsonUtil.getGson().fromJson(dataJson.optString("indexList"), HomeResBean.class);
            if (mTrendingNowBangdanBean != null) {
                // An empty title keeps the label's previous text.
                if (!StringUtil.isEmpty(mTrendingNowBangdanBean.getTitle())) {
                    home_trending_now_tv.setText(mTrendingNowBangdanBean.getTitle());
                }
            }
            List<IndexListRestaurantVo> beans = GsonUtil.getGson().fromJson(dataJson.optString("indexListRestaurant"),
                    new TypeToken<List<IndexListRestaurantVo>>() {
                    }.getType());
            // The strip is hidden when there are no rows, and loadTrendingSuggest is not called.
            if (beans != null && beans.size() > 0) {
                home_trending_now_new.setVisibility(View.VISIBLE);
                loadTrendingSuggest(beans);
            } else {
                home_trending_now_new.setVisibility(View.GONE);
            }

            List<HomeResBean> indexLists = GsonUtil.getGson().fromJson(dataJson.optString("indexLists"),
                    new TypeToken<List<HomeResBean>>() {
                    }.getType());
            // The ranked list is cleared even when the reply has none, so stale rows do not
            // remain.
            if (indexLists != null && indexLists.size() > 0) {
                mHomeBangdanList.clear();
                mHomeBangdanList.addAll(indexLists);
                mHomeBangdanAdapter.notifyDataSetChanged();
            } else {
                mHomeBangdanList.clear();
                mHomeBangdanAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNewTrendingData() {

        String localBangdanJson = mLsm.getValue("DEFAULT_NEW_TRENDING_JSON", "");
        if (!StringUtil.isEmpty(localBangdanJson)) {
            parseAndSetNewTrendingNow(localBangdanJson);
        }

        HttpUtil.postData(mContext, "/index_list/find.json", null, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public boolean onFailure(Throwable e, String strMsg) {

                // Failures still count toward the refresh round, otherwise the refresh spinner
                // would never be finished.
                mHandle.sendEmptyMessage(1);

                return super.onFailure(e, strMsg);
            }

            @Override
            public void parseJsonData(String jsonData) throws JSONException {

                mHandle.sendEmptyMessage(1);

                mLsm.saveValue("DEFAULT_NEW_TRENDING_JSON", jsonData);
                parseAndSetNewTrendingNow(jsonData);
                super.parseJsonData(jsonData);
            }
        }, false);

    }

    private void loadComBinationSearchResTrendingData() {
        // Category shortcuts have no cache; a failed request leaves the previous pages as they
        // were.
        HttpUtil.postData(mContext, "@ALAN_NEW@restaurant/city/hotKeys", null, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public boolean onFailure(Throwable e, String strMsg) {

                mHandle.sendEmptyMessage(1);

                return super.onFailure(e, strMsg);
            }

            @Override
            public void parseJsonData(String jsonData) throws JSONException {

                mHandle.sendEmptyMessage(1);

                parseAndSetCombinationSearchResTrending(jsonData);
                super.parseJsonData(jsonData);

            }
        }, false);
    }

    /**
     * 首页广告
     */
    private void initHomePopupAdv() {
        BonRPsAdapter requestParams = new BonRPsAdapter();
        requestParams.addBodyParameter("pageType", "6");

        HttpUtil.postData(mContext, "/advertisements/list.json", requestParams, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable e, String strMsg) {
                mHandle.sendEmptyMessage(1);
                if (PermissionUtils.hasPermission(mContext, "android.permission.ACCESS_COARSE_LOCATION") && LocationUtil.checkIfOpenGPS(mContext)) {
                    UpdateLocation();
                } else if (!TextUtils.isEmpty(Constant.getUserEntity().getUserId())) {
                    showVoteData();
                }
                return super.onFailure(e, strMsg);
            }

            @Override
            public void parseJsonData(String jsonData) throws JSONException {

                mHandle.sendEmptyMessage(1);

                JSONObject json = new JSONObject(jsonData);
                List<Advertisements> data = GsonUtil.getGson().fromJson(json.optString("resultList"),
                        new TypeToken<List<Advertisements>>() {
                        }.getType());
                if (data == null || data.size() == 0) {
                    LogUtil.i("展示广告弹窗1");
                    if (PermissionUtils.hasPermission(mContext, "android.permission.ACCESS_COARSE_LOCATION") && LocationUtil.checkIfOpenGPS(mContext)) {
                        UpdateLocation();
                    } else if (!TextUtils.isEmpty(Constant.getUserEntity().getUserId())) {
                        showVoteData();
                    }
                } else {
                    // Only the first advert counts; one already closed by the user is not offered
                    // again.
                    if (mLsm.getValue("homeAdvShowedId", 0) == data.get(0).getId()) {
                        LogUtil.i("展示广告弹窗2");
                        if (PermissionUtils.hasPermission(mContext, "android.permission.ACCESS_COARSE_LOCATION") && LocationUtil.checkIfOpenGPS(mContext)) {
                            UpdateLocation();
                        } else if (!TextUtils.isEmpty(Constant.getUserEntity().getUserId())) {
                            showVoteData();
                        }
                    } else {
                        // The flag is set before checking the others, so a city or vote popup
                        // arriving later stays closed even when this advert yields.
                        showAdPop = true;
                        if (showLocationPop || showVote) {
                            return;
                        }
                        home_adv_img_iv.setOnClickListener(v -> {
                            advJump(data.get(0));

                            AP.gIns().p("ANDROID_MD_HOME_POPUP_WINDOW_ADS_CLICK");
                        });
                        ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(data.get(0).getBackground()), home_adv_img_iv
                                , ImageUtil.optionsAdv, new ImageLoadingListener() {
                                    @Override
                                    public void onLoadingStarted(String imageUri, View view) {

                                    }

                                    @Override
                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                                    }

                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        home_adv_rv.setVisibility(View.VISIBLE);
                                        // The advert card is three quarters of the screen wide
                                        // with height width / 0.587, e.g. a 1080 px screen gives
                                        // 810 x 1379 px.
                                        int screenWidth = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.75);
                                        ViewGroup.LayoutParams params = home_adv_content_rv.getLayoutParams();
                                        params.width = screenWidth;
                                        params.height = (int) (screenWidth / 0.587);
                                        home_adv_content_rv.setLayoutParams(params);
                                        // The id and event payload are recorded only once the
                                        // image is on screen, which is what onKeyDown and the
                                        // close clicks later persist and report.
                                        mHomeAdvShowedId = data.get(0).getId();
                                        mAdvMap = new HashMap<>();
                                        mAdvMap.put("首页广告", json.optString("resultList"));
                                        ActionPoster.getInstance().postEvent("DISPLAY_POPUP_ADV", mAdvMap);
                                    }

                                    @Override
                                    public void onLoadingCancelled(String imageUri, View view) {

                                    }
                                });
                        super.parseJsonData(jsonData);
                    }
                }
            }
        }, false);

    }

    /**
     * Reports the click, then picks a destination by the advert's page string: a restaurant, a
     * ranked list, a saved list, the city chooser, a third-party web link or a named web page.
     * Values needed by the destination come from the advert's JSON parameters; a JSON error is
     * printed and the click does nothing.
     */
    private void advJump(Advertisements data) {
        Map<String, String> advMap = new HashMap<String, String>();
        advMap.put("bannerName", data.getKeyword() + data.getId());
        AP.gIns().p("ANDROID_MD_HOME_BANNER_CLICK", advMap);

        // These two page types have no action.
        if (data.getPage().equals("meet_list") || data.getPage().equals("deal_list")) {

        } else if (data.getPage().equals("venue_detail")) {
            try {
                startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
                        .putExtra("resId",
                                String.valueOf(new JSONObject(data.getParameters()).optInt("restaurantId"))));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (data.getPage().equals("recommend-list")) {
            try {
                startActivity(new Intent(mContext, BangdanActivity.class)
                        .putExtra("BangdanId", new JSONObject(data.getParameters()).optInt("listId")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (data.getPage().equals("saved-list")) {
            try {
                int listId = new JSONObject(data.getParameters()).optInt("listId");
                int type = new JSONObject(data.getParameters()).optInt("listType");
                mContext.startActivity(new Intent(mContext, ListDetailsActivity.class)
                        .putExtra("listId", listId).putExtra("listType", type));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (data.getPage().equals("city_list")) {
            try {
                // Uses the same code as HOME_CHOOSE_CITY_RETUREN, so a choice made here also
                // restarts the app in onActivityResult.
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class).putExtra("cityId", mCityId), 9842);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getPage().startsWith("http")) {

            try {
                JSONObject json = new JSONObject();

                json.put("redirectUrl", Constant.thirdpartAppendCommentParams(data.getPage()));

                ToWebPageUtil.redirectRequireLogin("redirect_thirdpart", json.toString(), false, mContext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                JSONObject json = new JSONObject();
                // The page string itself is used as the web route name and the advert's parameters
                // are passed on unchanged.
                json.put("redirectUrl", data.getPage());

                ToWebPageUtil.redirectRequireLogin(data.getPage(), data.getParameters(), false, mContext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化顶部轮播
     */
    private void initPicViewPager() {
        BonRPsAdapter requestParams = new BonRPsAdapter();
        HttpUtil.postData(mContext, "/advertisements/list.json", requestParams, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable e, String strMsg) {
                mDefaultIndicator.setBackgroundResource(R.mipmap.default_image);

                mHandle.sendEmptyMessage(1);

                return super.onFailure(e, strMsg);
            }

            @Override
            public void parseJsonData(String jsonData) throws JSONException {

                mHandle.sendEmptyMessage(1);

                JSONObject json = new JSONObject(jsonData);
                data = GsonUtil.getGson().fromJson(json.optString("resultList"),
                        new TypeToken<List<Advertisements>>() {
                        }.getType());
                Log.i(TAG, "parseJsonData: " + jsonData);
                // A missing list becomes an empty one, so the URL loop and the banner click
                // listener work on an empty list instead of null.
                if (data == null) {
                    data = new ArrayList<>();
                }

                List<String> urlList = new ArrayList<>();
                for (Advertisements da : data) {
                    // URLs are added in the same order as data, keeping banner position and advert
                    // index aligned.
                    urlList.add(ImageUtil.parseUrl(da.getBackground()));
                }
                mDefaultIndicator.setImages(urlList);
                mDefaultIndicator.start();

                super.parseJsonData(jsonData);
            }
        }, false);
    }

    /**
     * A null bean resets the city to id 21 with the default label; a bean without an id changes
     * nothing. The label uses the Chinese short name for language "1" and the English short name
     * otherwise, each only when the matching full name is non-empty.
     */
    private void loadCityDetail(ChooseCityBean chooseCityBean) {
        if (chooseCityBean == null) {
            mCityId = 21;
            home_activity_city_tv.setText(mContext.getString(R.string.HomeActivity015));
            return;
        }
        if (chooseCityBean.getId() == null) {
            return;
        }
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            if (!StringUtil.isEmpty(chooseCityBean.getCityCnName())) {
                home_activity_city_tv.setText(chooseCityBean.getCityCnShortName());
            }
        } else {
            if (!StringUtil.isEmpty(chooseCityBean.getCityName())) {
                home_activity_city_tv.setText(chooseCityBean.getCityShortName());
            }
        }

        LogUtil.i("city:" + chooseCityBean.getCityCnShortName() + ",enCity:" + chooseCityBean.getCityShortName());
        LogUtil.i("city1:" + chooseCityBean.toString());
        // The id is compared after the label update, so the label refreshes even when the city is
        // unchanged.
        if (mCityId == chooseCityBean.getId()) {
            return;
        }
        mCityId = chooseCityBean.getId();
    }

    @SuppressLint("NewApi")
    private void setTopTrans() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        findViewById(R.id.home_top_rl).setPadding(0, WindowsUtil.getStatusBarHeight(), 0, 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) home_top_search_bg.getLayoutParams();
        layoutParams.height = WindowsUtil.getStatusBarHeight() + (int) getResources().getDimension(R.dimen.dp50);
        home_top_search_bg.setLayoutParams(layoutParams);
    }

    private void initView() {
        // The inflater must exist before any grid page is inflated, and setTopTrans needs
        // home_top_search_bg already found.
        home_top_search_bg = findViewById(R.id.home_top_search_bg);
        ll_category = (LinearLayout) findViewById(R.id.ll_category);
        inflater = LayoutInflater.from(this);
        setTopTrans();

        myHoveringScrollView = (ObservableScrollView) findViewById(R.id.res_details_sv);
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        smart_refresh.setEnableLoadMore(false);
        // Each pull resets the round counter and reissues the four counted requests, the first
        // being tap-in or the advert depending on login.
        smart_refresh.setOnRefreshListener(refreshLayout -> {
            loadInterfaceAmount = 0;

            if (!TextUtils.isEmpty(Constant.getUserEntity().getUserId())) {
                initTapInPop();
            } else {
                initHomePopupAdv();
            }
            initPicViewPager();
            initOldNewTrendingLayout();
            loadComBinationSearchResTrendingData();
        });

        mDefaultIndicator = (Banner) findViewById(R.id.indicator_default_circle);
        // The banner keeps a 320:200 ratio to the screen width, e.g. 1080 px wide gives (int)
        // (1080 * 200 / 320) = 675 px high.
        int screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = mDefaultIndicator.getLayoutParams();
        params.width = screenWidth;
        params.height = (int) (screenWidth * 200. / 320.);
        mDefaultIndicator.setLayoutParams(params);
        mDefaultIndicator.setBannerStyle(1);//显示圆形指示器
        //设置图片加载器
        mDefaultIndicator.setImageLoader(new GlideImageLoader());


        //设置轮播的动画效果
        mDefaultIndicator.setBannerAnimation(Transformer.Default);
        //自动轮播，如果为false,则需要手动进行滚动页面
        mDefaultIndicator.isAutoPlay(true);
        //设置轮播间隔时间
        mDefaultIndicator.setDelayTime(4000);
        //设置指示器的位置，居中
        mDefaultIndicator.setIndicatorGravity(6);
        mDefaultIndicator.setOnBannerListener(position -> {
            // Positions index data, which the banner loader filled in the same order; adverts
            // without a page are ignored.
            Advertisements bean = data.get(position);
            if (bean == null || StringUtil.isEmpty(bean.getPage())) {
                return;
            }
            Map<String, String> advMap = new HashMap<String, String>();
            advMap.put("bannerName", bean.getKeyword() + bean.getId());
            AP.gIns().p("android_md_home_banner_view", advMap);
            advJump(bean);

        });


        LinearLayout ll_top_hover_container = (LinearLayout) findViewById(R.id.ll_top_hover_container);
        ll_home_menu_trending_container = (LinearLayout) findViewById(R.id.ll_home_menu_trending_container);
        home_view_pager = (ViewPager) findViewById(R.id.home_view_pager);
        ll_dot = (LinearLayout) findViewById(R.id.ll_dot);

        // This menu view is moved between the in-page container and the top hover container as the
        // page scrolls, always being removed from its current parent first.
        final View menuCombiationView = getLayoutInflater().inflate(R.layout.new_home_scroll_top, null);
        homeMenuTrending = (TrendingNowView) menuCombiationView.findViewById(R.id.homeMenuTrending);
        homeMenuTrending.initRV();
        mCombinationSearchResRecyclerAdapter = new CombinationSearchResRecyclerAdapter(this, mCombinationBeanList);
        mCombinationSearchResRecyclerAdapter.setOnItemClickListener(this);
        homeMenuTrending.setAdapter(mCombinationSearchResRecyclerAdapter);
        ll_home_menu_trending_container.addView(menuCombiationView);
        myHoveringScrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

                // The top bar fades in over the distance from the top until the banner bottom
                // meets the bar, e.g. a 675 px banner and a 200 px bar give 475 px, so y = 237
                // gives about 0.5 alpha.
                float scrollY = (float) y / (mDefaultIndicator.getMeasuredHeight() - home_top_search_bg.getMeasuredHeight());
                home_top_search_bg.setAlpha(scrollY);

                // While the in-page container is hidden, the menu is not moved.
                if (ll_home_menu_trending_container.getVisibility() == View.GONE) {
                    return;
                }

                int[] location = new int[2];
                ll_home_menu_trending_container.getLocationOnScreen(location);
                // Once the container's top reaches the bottom of the top bar, the menu is pinned
                // into the hover container; scrolling back down returns it to the page.
                if (location[1] <= home_top_search_bg.getMeasuredHeight()) {
                    ((LinearLayout) menuCombiationView.getParent()).removeView(menuCombiationView);
                    ll_top_hover_container.addView(menuCombiationView);
                    ll_top_hover_container.setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) menuCombiationView.getParent()).removeView(menuCombiationView);
                    ll_home_menu_trending_container.addView(menuCombiationView);
                    ll_top_hover_container.setVisibility(View.GONE);
                }
            }
        });

        homeTrendingNowView = (TrendingNowView) findViewById(R.id.homeTrendingNowView);
        home_bangdan_lv = (ListView) findViewById(R.id.home_bangdan_lv);
        home_bangdan_lv.setOnItemClickListener(newBangdanListItemClickListener);

        findViewById(R.id.home_trending_now_ll).setOnClickListener(this);
        home_activity_city_tv = (TextView) findViewById(R.id.home_activity_city_tv);

        home_adv_rv = findViewById(R.id.home_adv_rv);
        home_adv_rv.setOnClickListener(this);
        home_adv_content_rv = findViewById(R.id.home_adv_content_rv);

        home_activity_location_ll = findViewById(R.id.home_activity_location_ll);
        home_activity_location_ll.setOnClickListener(this);
        findViewById(R.id.home_activity_scan_iv).setOnClickListener(this);
        home_adv_img_iv = (ImageView) findViewById(R.id.home_adv_img_iv);

        home_trending_now_tv = (TextView) findViewById(R.id.home_trending_now_tv);
        home_trending_now_new = findViewById(R.id.home_trending_now_new);


        findViewById(R.id.home_activity_search_ll).setOnClickListener(this);
        findViewById(R.id.home_adv_close_iv).setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Autoplay runs only while the screen is in the foreground; onPause and onStop stop it.
        mDefaultIndicator.startAutoPlay();
    }

    @Override
    protected void onPause() {
        mDefaultIndicator.stopAutoPlay();
        // Restaurant ids seen in the trending strip are reported once and cleared, so the next
        // pause reports only new exposures.
        if (mTrendingNowAdapter != null && mTrendingNowAdapter.getmShowVisibility().size() > 0) {
            postRestaurantPVS(mTrendingNowAdapter.getmShowVisibility());
            mTrendingNowAdapter.getmShowVisibility().clear();
        }
        super.onPause();
    }

    /**
     * Sends the ids as one comma-joined string, e.g. [3, 7] becomes "3,7".
     */
    private void postRestaurantPVS(List<Integer> mShowVisibility) {
        Map<String, String> data = new HashMap<>();
        data.put("restaurantIds", CharUtil.listToStringByChart(mShowVisibility, ","));
        AP.gIns().p("android_md_venue_exposure", data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the advert overlay, persisting its id and reporting the close;
        // otherwise exitBy2Click decides, and back is always consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (home_adv_rv.getVisibility() == View.VISIBLE) {
                home_adv_rv.setVisibility(View.GONE);
                mLsm.saveValue("homeAdvShowedId", mHomeAdvShowedId);
                ActionPoster.getInstance().postEvent("CLOSE_POPUP_ADV", mAdvMap);
                return true;
            }

            DialogUtils.exitBy2Click(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a city chosen in the chooser, which answers with the same code, restarts the app;
        // isChooseCitySkip is set to 1 so getLocationCityPop stops offering the located city.
        if (requestCode == HOME_CHOOSE_CITY_RETUREN && resultCode == HOME_CHOOSE_CITY_RETUREN) {
            finish();
            mLsm.saveValue("isChooseCitySkip", 1);
            startActivity(new Intent(PublicApplication.getInstance().getNowActivity(), MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            // Every other result is treated as a possible scan result; a non-scan result gives
            // null and is ignored, while a scan without contents shows a toast.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    showToast(R.string.MSGI0028);
                } else {
                    try {
                        String parseJson = result.getContents();
                        // The scanned text is wrapped as "qrcodeParamter" and handed to the web
                        // handler with request code 4444; JSON errors are printed and dropped.
                        JSONObject json = new JSONObject();
                        json.put("qrcodeParamter", parseJson);

                        ToWebPageUtil.redirectRequireLogin("qrcode-handle", json.toString(), false, mContext, 4444);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mDefaultIndicator.stopAutoPlay();
    }

    private AdapterView.OnItemClickListener newBangdanListItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                View notReadView = view.findViewById(R.id.home_bangdan_title_unread_iv);
                if (notReadView != null) {
                    notReadView.setVisibility(View.GONE);
                }

                Map<String, String> data = new HashMap<>();
                data.put("listId", String.valueOf(mHomeBangdanList.get(position).getId()));
                AP.gIns().pageTrace(mContext, "ANDROID_MD_HOME_LIST_CLICK", HomeNewActivity.this.getClass().getSimpleName(), "", data);
                if (mHomeBangdanList.get(position).getType().intValue() == 2) {
                    mContext.startActivity(new Intent(mContext, ListDetailsActivity.class)
                            .putExtra("listId", mHomeBangdanList.get(position).getUserListId())
                            .putExtra("listType", mHomeBangdanList.get(position).getUserListType()));

                } else {
                    startActivity(new Intent(mContext, BangdanActivity.class)
                            .putExtra("BangdanId", mHomeBangdanList.get(position).getId())
                            .putExtra("BangdanTitle", mHomeBangdanList.get(position).getTitle())
                            .putExtra("type", mHomeBangdanList.get(position).getType())
                            .putExtra("img", mHomeBangdanList.get(position).getBackground()));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.home_activity_location_ll:
                AP.gIns().p("ANDROID_MD_HOME_CITY_SWITCH_CLICK");
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class).putExtra("cityId", mCityId),
                        HOME_CHOOSE_CITY_RETUREN);
                break;
            case R.id.home_activity_scan_iv:
                AP.gIns().p("ANDROID_MD_HOME_QR_CODE_SCANNER_CLICK");
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.initiateScan();
                break;
            case R.id.home_activity_search_ll:
                Map<String, String> data = new HashMap<>();
                data.put("searchBy", "keywords");
                AP.gIns().p("ANDROID_MD_HOME_SEARCH_FIELD_CLICK", data);
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            // The close icon and a tap on the dim area both hide the advert and persist its id, so
            // it is not shown again.
            case R.id.home_adv_close_iv:
                home_adv_rv.setVisibility(View.GONE);
                mLsm.saveValue("homeAdvShowedId", mHomeAdvShowedId);
                ActionPoster.getInstance().postEvent("CLOSE_POPUP_ADV", mAdvMap);
                break;
            case R.id.home_adv_rv:
                home_adv_rv.setVisibility(View.GONE);
                mLsm.saveValue("homeAdvShowedId", mHomeAdvShowedId);
                ActionPoster.getInstance().postEvent("CLOSE_POPUP_ADV", mAdvMap);
                break;
            case R.id.home_trending_now_ll:
                // "See all" does nothing until a trending header with an id has been parsed.
                if (mTrendingNowBangdanBean == null || mTrendingNowBangdanBean.getId() == null) {
                    return;
                }
                AP.gIns().p("ANDROID_MD_HOME_TRENDING_NOW_SEE_ALL_CLICK");
                startActivity(new Intent(mContext, BangdanActivity.class)
                        .putExtra("BangdanId", mTrendingNowBangdanBean.getId())
                        .putExtra("BangdanTitle", mTrendingNowBangdanBean.getTitle())
                        .putExtra("type", mTrendingNowBangdanBean.getType())
                        .putExtra("img", mTrendingNowBangdanBean.getBackground()));

                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClicked(View view, String Name, int ListPosition, int ItemPosition, String imgUrl) {
        SearchRestaurantQuery query = new SearchRestaurantQuery();
        if (ListPosition == 1) {//Near Me
            AP.gIns().p("ANDROID_MD_HOME_NEAR_ME_CLICK");
            query.setDistance(500);
            query.setSort("distance.asc");
            query.setSort("rating.desc");
        } else if (ListPosition == 2) {//Cuisine
            Map<String, String> data = new HashMap<>();
            data.put("searchBy", "cuisines");
            AP.gIns().p("ANDROID_MD_HOME_CUISINE_CLICK", data);
            // Item 0 in the cuisine list applies no cuisine filter.
            if (ItemPosition != 0) {
                query.setCuisine(StringUtil.encodeString(Name));
            }
        } else if (ListPosition == 4) {//new open
            query.setIsNewOpen(1);
        } else {//Promo
            Map<String, String> data = new HashMap<>();
            data.put("searchBy", "deals");
            AP.gIns().p("ANDROID_MD_HOME_PROMO_CLICK", data);
            // Item 0 selects every promotion type; any other item uses its position as the type,
            // e.g. item 3 gives "3".
            if (ItemPosition == 0) {
                query.setPromotionTypes("1,2,3,4,5,6");
            } else {
                query.setPromotionTypes(String.valueOf(ItemPosition));
            }
        }
        startActivity(new Intent(mContext, SearchDetailsActivity.class)
                .putExtra("searchRestaurantQuery", query));
    }

    @Override
    public void superPermission() {

    }

    @Override
    public void recycleOnclick(RecyclerView.ViewHolder viewHolder, View v, int position) {

    }

    /**
     * Holds the activity weakly so queued messages do not keep a finished activity alive; messages
     * arriving after it is collected are dropped.
     */
    private static class WeakHandler extends Handler {
        WeakReference<HomeNewActivity> weakReference;

        public WeakHandler(HomeNewActivity activity) {
            weakReference = new WeakReference<HomeNewActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeNewActivity activity = weakReference.get();
            if (null != activity) {
                if (msg.what == 1) {
                    activity.loadInterfaceAmount += 1;
                    // The tap-in dialog waits until the fourth reply of the round, so it opens
                    // over a fully loaded screen; a zero display time falls back to 3000 ms.
                    if (activity.loadInterfaceAmount > 3) {
                        if (activity.isTapIn) {
                            activity.isTapIn = false;
                            if (activity.showLastSec == 0) {
                                activity.showLastSec = 3000;
                            }
                            activity.showTapInPop(activity.day, activity.point, activity.showLastSec);
                        }
                    }
                    // The counter restarts at 4 and the refresh spinner is finished, e.g. replies
                    // from tap-in, banner, trending and categories in any order close the round.
                    if (activity.loadInterfaceAmount == 4) {
                        activity.loadInterfaceAmount = 0;
                        activity.smart_refresh.finishRefresh();
                    }
                }
            }
        }
    }
}
