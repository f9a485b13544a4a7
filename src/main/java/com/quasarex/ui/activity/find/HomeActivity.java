/*
 * Drives the home screen. onCreate binds the views, restores any stored city, and then sends
 * requests for the banner carousel, a popup advertisement and the trending section; each request
 * fills its views from its own callback. Trending data is shown first from a cached JSON copy in
 * the key-value store mLsm, and the server response replaces it when it arrives. Taps, filter-bar
 * choices, slider clicks and QR scan results become analytics events plus navigation to search,
 * detail, list or web pages. A city change, whether chosen by the user or offered after a location
 * fix, is saved to mLsm and takes effect by restarting MainActivity.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.IndexListRestaurantVo;
import com.quasarex.core.bean.vo.IndexListVo;
import com.quasarex.core.model.Advertisements;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.model.ChooseCityBean;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.HomeBangdanAdapter;
import com.quasarex.ui.activity.meet.DineMainActivity;
import com.quasarex.ui.fragment.adapter.RestaurantAdapter;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.FilterBar;
import com.quasarex.ui.widget.InfiniteIndicatorLayout;
import com.quasarex.ui.widget.indicator.CircleIndicator;
import com.quasarex.ui.widget.scrollscrollview.ScrollScrollView;
import com.quasarex.ui.widget.scrollscrollview.iScrollViewListener;
import com.quasarex.ui.widget.slideview.BaseSliderView;
import com.quasarex.ui.widget.slideview.DefaultSliderView;
import com.quasarex.ui.widget.zxing.integration.android.IntentIntegrator;
import com.quasarex.ui.widget.zxing.integration.android.IntentResult;
import com.lidroid.xutils.http.RequestParams;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import core.util.AccountUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.NetUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.Util;
import core.util.location.Location;
import core.util.location.OnLocationChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */

public class HomeActivity extends PublicActivity implements FilterBar.OnFilterBarClickListener,
        View.OnClickListener, ViewPager.OnPageChangeListener, BaseSliderView.OnSliderClickListener, iScrollViewListener,
        OnLocationChangeListener,AdapterView.OnItemClickListener {

    /**
     * Serves as the request code when ChooseCityActivity is opened and as the result code that
     * onActivityResult expects back. The city switch applies only when both equal 9842.
     */
    public static final int HOME_CHOOSE_CITY_RETUREN = 9842;
    private ListView mListView;
    /**
     * Backing list for mAdapter. resItemOnClick indexes it by row position. In this class it is
     * only ever appended to, in initResData.
     */
    private List<RestaurantSearchResultVo> mDataArrays = new ArrayList<RestaurantSearchResultVo>();
    private RestaurantAdapter mAdapter;
    /**
     * City id sent with the banner, popup and hot-restaurant requests. initView seeds it from
     * Constant.getCityId, and loadCityDetail replaces it when a stored located city has a
     * different id.
     */
    private int mCityId;
    private ImageView home_new_trending_res_one_iv,home_new_trending_res_two_iv,
            home_new_trending_res_three_iv,home_new_trending_res_one_ad_iv,
            home_new_trending_res_two_ad_iv,home_new_trending_res_three_ad_iv;
    private TextView home_new_trending_res_one_tv,home_new_trending_res_two_tv,
            home_new_trending_res_three_tv,home_activity_city_tv;
    private View home_new_trending_res_one_ll,home_new_trending_res_two_ll,
            home_new_trending_res_three_ll,home_trending_now_ll
            ,home_near_me_ll,home_cuisine_ll,home_promo_ll,home_activity_location_ll,home_top_search_bg;
    private ListView home_bangdan_lv;
    private ImageView home_activity_scan_iv;
    private View home_adv_content_rv;
    private View home_adv_rv;
    private ImageView home_adv_img_iv,home_adv_close_iv;
    private View view_home_new_layout_ll,view_home_old_layout_ll;
    private View search_empty_ll;
    private TextView home_trending_now_tv;
    private View home_trending_now_new;
    /**
     * mHomeScrollY holds the last quarter-scaled scroll offset that changed the search bar alpha.
     * Its starting value of -1 makes the first scroll event always apply. mWindowWid is the
     * display width used to size the banner.
     */
    private int mHomeScrollY = -1,mWindowWid;
    private ScrollScrollView home_sv;
    private InfiniteIndicatorLayout mDefaultIndicator;
    private View home_top_banner;
    /**
     * Id of the popup advertisement on screen. Dismissing the popup writes it to storage as
     * homeAdvShowedId, and initHomePopupAdv skips an ad whose id matches that stored value.
     */
    private int mHomeAdvShowedId;
    /**
     * Cleared by the first qualifying fix in locationChanged, so only one location check runs per
     * activity instance.
     */
    private boolean mNeverLoadLocateCity = true;
    private HomeBangdanAdapter mHomeBangdanAdapter;
    /**
     * Shared with mHomeBangdanAdapter. parseAndSetNewTrendingNow clears and refills it in place
     * and then notifies the adapter; assigning a new list to this field would leave the adapter
     * holding the old one.
     */
    private ArrayList<IndexListVo> mHomeBangdanList = new ArrayList<IndexListVo>();
    private List<IndexListRestaurantVo> trendingNowList;
    /**
     * Both names are set to the same header bean from the trending response. onClick reads
     * mTrendingNowBangdanBean for the header tap, and it stays null until a cached or fresh
     * response parses.
     */
    private IndexListVo trendingNowName,mTrendingNowBangdanBean;
    /**
     * Analytics payload built when the popup ad image finishes loading. It is sent with the popup
     * close and slider click events and is null before any popup has loaded.
     */
    private Map<String, String> mAdvMap;

    /**
     * Handles taps in the hot-restaurant list. The event label depends on whether the row's ad
     * badge is visible. The detail page gets the id from the row's res_id_tv text and the whole
     * row object as JSON, taken from mDataArrays at the same position.
     */
    private AdapterView.OnItemClickListener resItemOnClick = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reports the tap to the analytics agent before any app logic runs; every instrumented
            // handler in this class starts the same way.
            VdsAgent.onItemClick(this, parent, view, position, id);

            //判断当前餐厅显示列表是广告还是潮流菜
            if(view != null && view.findViewById(R.id.restaurant_ad_iv) != null && view.findViewById(R.id.restaurant_ad_iv).getVisibility() == View.VISIBLE){
                ActionPoster.getInstance().postEvent("CLICK_RESTAURANT","HOME_AD");
            }else{
                ActionPoster.getInstance().postEvent("CLICK_RESTAURANT","HOME_TREND");
            }
            HomeActivity.this.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
                    .putExtra("resId", ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString()).
                    putExtra("resBaseEntity", GsonUtil.getGson().toJson(mDataArrays.get(position))));
        }
    };
    /**
     * Opens the list screen for the tapped entry with its id, title, type and background image,
     * and logs the entry id under the key meetId.
     */
    private AdapterView.OnItemClickListener newBangdanListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            Map<String,String> idMap = new HashMap<String,String>();
            idMap.put("meetId",String.valueOf(mHomeBangdanList.get(position).getId()));
            ActionPoster.getInstance().postEvent("CLICK_RESTAURANT", "HOME", idMap);
            startActivity(new Intent(mContext, BangdanActivity.class).putExtra("BangdanId", mHomeBangdanList.get(position).getId()).putExtra("BangdanTitle", mHomeBangdanList.get(position).getTitle()).putExtra("type", mHomeBangdanList.get(position).getType()).putExtra("img", mHomeBangdanList.get(position).getBackground()));

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must run first, because every later step reads the views it binds and the mCityId it
        // seeds.
        initView();
        // Location fixes arrive in locationChanged.
        PublicApplication.getInstance().setLocationChangeListener(this);
        // Applies a previously stored located city before the requests below are built, so they
        // send that city's id rather than the one seeded in initView.
        if(!StringUtil.isEmpty(mLsm.getValue("locatedCityBean", ""))) {
            loadCityDetail(GsonUtil.getGson().fromJson(mLsm.getValue("locatedCityBean", ""), ChooseCityBean.class),false);
        }
        initPicViewPager();
        initHomePopupAdv();
        initOldNewTrendingLayout();
    }

    /**
     * 初始化 trending 的布局样式，显示新版本的 view_home_new_layout_ll 布局，
     * 隐藏老版本的 view_home_old_layout_ll 布局
     */
    private void initOldNewTrendingLayout() {
        // Only the new trending layout is used; the old layout stays hidden.
        view_home_new_layout_ll.setVisibility(View.VISIBLE);
        view_home_old_layout_ll.setVisibility(View.GONE);
        mHomeBangdanAdapter = new HomeBangdanAdapter(mContext, mHomeBangdanList);
        home_bangdan_lv.setAdapter(mHomeBangdanAdapter);
        home_bangdan_lv.setOnItemClickListener(newBangdanListItemClickListener);
        loadNewTrendingData();
    }

    /**
     * 加载首页的菜谱中的新版中所需要的数据
     */
    private void loadNewTrendingData() {

        // Shows the last cached response at once, so the section is filled before the network
        // answers; the request below then overwrites both the cache and the views.
        String defaultJson = mLsm.getValue("DEFAULT_NEW_TRENDING_JSON", "");
        if (!StringUtil.isEmpty(defaultJson)) {
            parseAndSetNewTrendingNow(defaultJson);
        }
        HttpUtil.postData(mContext, "/index_list/find.json", null, new HttpUtil.HttpCallbackAdapter(){
            @Override
            public void parseJsonData(String content) throws JSONException {
                // The raw body is cached before it is parsed, so the next launch will first try
                // whatever was received, even a body that fails to parse.
                mLsm.saveValue("DEFAULT_NEW_TRENDING_JSON",content);
                parseAndSetNewTrendingNow(content);
                super.parseJsonData(content);
            }
        },false);
    }

    /**
     * 解析服务器返回的 trending now 的数据，并且设置到界面上
     * @param content
     */
    private void parseAndSetNewTrendingNow(String content) {
        try {
            // Expected shape: resultData holding indexList for the header, indexListRestaurant for
            // the three featured restaurants, and indexLists for the list below them.
            JSONObject jsonObject = new JSONObject(new JSONObject(content).optString("resultData"));
            mTrendingNowBangdanBean = GsonUtil.getGson().fromJson(jsonObject.optString("indexList"), IndexListVo.class);
            trendingNowName = mTrendingNowBangdanBean;
            // The header text is replaced only by a non-empty title; otherwise the text already
            // showing stays.
            if(trendingNowName != null && !StringUtil.isEmpty(trendingNowName.getTitle())){
                home_trending_now_tv.setText(trendingNowName.getTitle());
            }
            List<IndexListRestaurantVo> trendingNowList = GsonUtil.getGson().fromJson(jsonObject.optString("indexListRestaurant"), new TypeToken<List<IndexListRestaurantVo>>() {
            }.getType());
            // A missing or empty restaurant array hides the featured section in
            // loadTrendingThreeRes.
            loadTrendingThreeRes(trendingNowList);
            List<IndexListVo> bangDanList = GsonUtil.getGson().fromJson(jsonObject.optString("indexLists"), new TypeToken<List<IndexListVo>>() {
            }.getType());
            // A missing or empty list hides the ListView but does not clear mHomeBangdanList, so
            // earlier entries remain in the adapter.
            if (bangDanList != null && bangDanList.size() > 0) {
                mHomeBangdanList.clear();
                mHomeBangdanList.addAll(bangDanList);
                mHomeBangdanAdapter.notifyDataSetChanged();
                home_bangdan_lv.setVisibility(View.VISIBLE);
            } else {
                home_bangdan_lv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            //返回数据错误不予处理
        }
    }

    /**
     * 加载首页trending三个推荐的餐厅数据
     * @param homeResList
     */
    private void loadTrendingThreeRes(final List<IndexListRestaurantVo> homeResList) {
        // Fills up to three fixed slots in list order and ignores any further entries. Slots past
        // the list size are not touched. For example, a list of two fills slots one and two and
        // leaves slot three showing whatever it had before.
        if(homeResList != null && homeResList.size() > 0){
            home_trending_now_new.setVisibility(View.VISIBLE);
            // All badges are reset before filling, so a badge from earlier data does not stay on a
            // slot whose new restaurant has no campaign flag.
            home_new_trending_res_one_ad_iv.setVisibility(View.GONE);
            home_new_trending_res_two_ad_iv.setVisibility(View.GONE);
            home_new_trending_res_three_ad_iv.setVisibility(View.GONE);
            if(homeResList.size() > 0){
                // The null check comes before the comparison, so a missing flag is never unboxed.
                // Only the value 1 shows the badge.
                if(homeResList.get(0).getIsCompaign() != null && homeResList.get(0).getIsCompaign() == 1){
                    home_new_trending_res_one_ad_iv.setVisibility(View.VISIBLE);
                }
                // The thumbnail URL is built for a 300 by 300 image through parsePicSizeAndURL.
                ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(homeResList.get(0).getRestaurant().getThumbnail(), "300", "300"), home_new_trending_res_one_iv,
                        ImageUtil.newEmptyloadingOptions);
                home_new_trending_res_one_tv.setText(homeResList.get(0).getRestaurant().getName());
                // The listener captures the list passed in, and each refresh installs a new
                // listener that reads the new list. It logs the restaurant id under meetId and
                // opens the detail page with that id as a string.
                home_new_trending_res_one_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Map<String,String> idMap = new HashMap<String,String>();
                        idMap.put("meetId",String.valueOf(String.valueOf(homeResList.get(0).getRestaurant().getRestaurantId())));
                        ActionPoster.getInstance().postEvent("CLICK_RESTAURANT", "HOME", idMap);
                        HomeActivity.this.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
                                .putExtra("resId",String.valueOf(homeResList.get(0).getRestaurant().getRestaurantId())));
                    }
                });
            }
            if(homeResList.size() > 1){
                if(homeResList.get(1).getIsCompaign() != null && homeResList.get(1).getIsCompaign() == 1){
                    home_new_trending_res_two_ad_iv.setVisibility(View.VISIBLE);
                }
                ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(homeResList.get(1).getRestaurant().getThumbnail(), "300", "300"), home_new_trending_res_two_iv,
                        ImageUtil.newEmptyloadingOptions);
                home_new_trending_res_two_tv.setText(homeResList.get(1).getRestaurant().getName());
                home_new_trending_res_two_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Map<String,String> idMap = new HashMap<String,String>();
                        idMap.put("meetId",String.valueOf(String.valueOf(homeResList.get(1).getRestaurant().getRestaurantId())));
                        ActionPoster.getInstance().postEvent("CLICK_RESTAURANT", "HOME", idMap);
                        HomeActivity.this.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
                                .putExtra("resId",String.valueOf(homeResList.get(1).getRestaurant().getRestaurantId())));
                    }
                });
            }
            if(homeResList.size() > 2){
                if(homeResList.get(2).getIsCompaign() != null && homeResList.get(2).getIsCompaign() == 1){
                    home_new_trending_res_three_ad_iv.setVisibility(View.VISIBLE);
                }
                ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(homeResList.get(2).getRestaurant().getThumbnail(), "300", "300"), home_new_trending_res_three_iv,
                        ImageUtil.newEmptyloadingOptions);
                home_new_trending_res_three_tv.setText(homeResList.get(2).getRestaurant().getName());
                home_new_trending_res_three_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Map<String,String> idMap = new HashMap<String,String>();
                        idMap.put("meetId",String.valueOf(String.valueOf(homeResList.get(2).getRestaurant().getRestaurantId())));
                        ActionPoster.getInstance().postEvent("CLICK_RESTAURANT", "HOME", idMap);
                        HomeActivity.this.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
                                .putExtra("resId",String.valueOf(homeResList.get(2).getRestaurant().getRestaurantId())));
                    }
                });
            }
        }else{
            home_trending_now_new.setVisibility(View.GONE);
            DialogUtils.printLog("","首页的餐厅列表为空");
        }
    }

    private void initView() {
        // Seeds mCityId before anything reads it; loadCityDetail in onCreate may replace it.
        mCityId = Constant.getCityId(mLsm);
        home_new_trending_res_one_iv = (ImageView) findViewById(R.id.home_new_trending_res_one_iv);
        home_new_trending_res_two_iv = (ImageView) findViewById(R.id.home_new_trending_res_two_iv);
        home_new_trending_res_three_iv = (ImageView) findViewById(R.id.home_new_trending_res_three_iv);

        home_new_trending_res_one_tv = (TextView) findViewById(R.id.home_new_trending_res_one_tv);
        home_new_trending_res_two_tv = (TextView) findViewById(R.id.home_new_trending_res_two_tv);
        home_new_trending_res_three_tv = (TextView) findViewById(R.id.home_new_trending_res_three_tv);

        home_new_trending_res_one_ll = findViewById(R.id.home_new_trending_res_one_ll);
        home_new_trending_res_two_ll = findViewById(R.id.home_new_trending_res_two_ll);
        home_new_trending_res_three_ll = findViewById(R.id.home_new_trending_res_three_ll);

        home_new_trending_res_one_ad_iv = (ImageView) findViewById(R.id.home_new_trending_res_one_ad_iv);
        home_new_trending_res_two_ad_iv = (ImageView) findViewById(R.id.home_new_trending_res_two_ad_iv);
        home_new_trending_res_three_ad_iv = (ImageView) findViewById(R.id.home_new_trending_res_three_ad_iv);

        home_trending_now_ll = findViewById(R.id.home_trending_now_ll);
        // The header click goes to onClick, which opens the full list for mTrendingNowBangdanBean.
        home_trending_now_ll.setOnClickListener(this);

        home_bangdan_lv = (ListView) findViewById(R.id.home_bangdan_lv);
        home_trending_now_tv = (TextView) findViewById(R.id.home_trending_now_tv);
        home_trending_now_new = findViewById(R.id.home_trending_now_new);

        view_home_new_layout_ll = findViewById(R.id.view_home_new_layout_ll);
        view_home_old_layout_ll = findViewById(R.id.view_home_old_layout_ll);
        home_activity_city_tv = (TextView) findViewById(R.id.home_activity_city_tv);
        home_adv_rv = findViewById(R.id.home_adv_rv);
        home_adv_content_rv = findViewById(R.id.home_adv_content_rv);

        home_activity_location_ll = findViewById(R.id.home_activity_location_ll);
        home_activity_scan_iv = (ImageView) findViewById(R.id.home_activity_scan_iv);

        home_top_search_bg = findViewById(R.id.home_top_search_bg);
        home_top_banner = findViewById(R.id.home_top_banner);
        home_near_me_ll = findViewById(R.id.home_near_me_ll);
        home_cuisine_ll = findViewById(R.id.home_cuisine_ll);
        home_promo_ll = findViewById(R.id.home_promo_ll);
        // These views, along with the search bar, popup container and close icon, are routed by
        // view id through the shared onClick switch.
        home_near_me_ll.setOnClickListener(this);
        home_cuisine_ll.setOnClickListener(this);
        home_promo_ll.setOnClickListener(this);
        home_activity_location_ll.setOnClickListener(this);
        home_activity_scan_iv.setOnClickListener(this);

        //set default background
        home_top_banner.setBackgroundResource(R.drawable.bg_home_default_banner);

        home_adv_img_iv = (ImageView) findViewById(R.id.home_adv_img_iv);
        home_adv_close_iv = (ImageView) findViewById(R.id.home_adv_close_iv);
        home_adv_close_iv.setOnClickListener(this);
        home_adv_rv.setOnClickListener(this);
        search_empty_ll =  findViewById(R.id.search_empty_ll);
        home_sv = (ScrollScrollView) findViewById(R.id.home_sv);
        // Scroll events go to onScrollChanged, which fades in the top search background.
        home_sv.setScrollViewListener(this);
        findViewById(R.id.home_activity_search_ll).setOnClickListener(this);
        mDefaultIndicator = (InfiniteIndicatorLayout) findViewById(R.id.indicator_default_circle);
        // Once onResume calls startAutoScroll, the banner advances every 4000 ms.
        mDefaultIndicator.setInterval(4000L);
        mDefaultIndicator.setScrollDurationFactor(2.0);

        mListView = (ListView) findViewById(R.id.discovery_lv);
        mAdapter = new RestaurantAdapter(mContext, mDataArrays,true);
        mAdapter.setResAdapterCallback(new ResAdapterCallback(mAdapter));
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(resItemOnClick);
        mWindowWid = getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams lp = home_top_banner.getLayoutParams();
        lp.width = mWindowWid;
        // The banner height is 0.9375 of the screen width, truncated to an int: a width of 1080 px
        // gives 1012 (1012.5 truncated).
        lp.height = (int) (mWindowWid*0.9375);
        home_top_banner.setLayoutParams(lp);
    }

    /**
     * 将首页的教程标记为已显示
     */
    private void initHomeTutorial() {
        // Sets the flag only when it is not already true; later calls write nothing.
        if(!mLsm.getValue("isShowHomeBadTutorial", false)) {
            mLsm.saveValue("isShowHomeBadTutorial", true);
        }
    }

    @Override
    public void onScrollChanged(ScrollScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Quarters the scroll offset and sets the alpha to that value divided by 100, capped at 1
        // above 100; values of 10 or less snap to 0. The alpha is updated only after the value
        // moves more than 10 from the last applied one. Example: y=240 gives 60 and alpha 0.6;
        // y=260 gives 65, within 10 of 60, so nothing changes; y=520 gives 130 and alpha 1.
        int scrollY = y/4;
        if(mHomeScrollY > scrollY +10 || mHomeScrollY < scrollY -10) {
            mHomeScrollY = scrollY;
            if (mHomeScrollY <= 100) {
                if(mHomeScrollY <= 10) {
                    mHomeScrollY = 0;
                }
                float f = ((float) mHomeScrollY) / 100;
                home_top_search_bg.setAlpha(f);
            } else {
                if(home_top_search_bg.getAlpha() != 1) {
                    home_top_search_bg.setAlpha(1f);
                }
            }
        }
    }

    private void initPicViewPager() {

        // The only parameter is cityId; the popup request to the same endpoint also sends
        // pageType.
        RequestParams params = new RequestParams();
        params.addBodyParameter("cityId", String.valueOf(mCityId));
        HttpUtil.postData(mContext, "/advertisements/list.json", params,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public boolean onFailure(Throwable error, String msg) {
                        // If the request fails, the carousel area shows a default image instead.
                        mDefaultIndicator.setBackgroundResource(R.drawable.default_restaurant_b);
                        return super.onFailure(error, msg);
                    }

                    @Override
                    public void parseJsonData(String content) throws JSONException {

                        JSONObject jsonObject = new JSONObject(content);
                        final List<Advertisements> data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<Advertisements>>() {
                        }.getType());
                        // Old slides are removed at once, but the new ones are added in a runnable
                        // queued on the indicator's message queue, which View.post runs on the UI
                        // thread.
                        mDefaultIndicator.removeAll();
                        mDefaultIndicator.post(new Runnable() {
                            @Override
                            public void run() {
                                // A null list adds no slides, but the indicator position and page
                                // listener are still set.
                                if (data != null) for (Advertisements mAdvObj : data){
                                    DefaultSliderView sliderView = new DefaultSliderView(mContext);

                                    sliderView.image(ImageUtil.parseUrl(mAdvObj.getBackground()))
                                            .setScaleType(BaseSliderView.ScaleType.Fit)
                                            .setOnSliderClickListener(HomeActivity.this);

                                    // Each slide carries its advertisement as JSON under the key
                                    // extra; onSliderClick parses it back to decide where to jump.
                                    sliderView.getBundle().putString("extra", GsonUtil.getGson().toJson(mAdvObj).toString());

                                    mDefaultIndicator.addSlider(sliderView);
                                }
                                mDefaultIndicator.setIndicatorPosition(InfiniteIndicatorLayout.IndicatorPosition.Center_Bottom);
                                CircleIndicator circleIndicator = (CircleIndicator) mDefaultIndicator.getPagerIndicator();
                                // The listener is this activity, whose page-change callbacks are
                                // empty.
                                circleIndicator.setOnPageChangeListener(HomeActivity.this);
                            }
                        });

                        super.parseJsonData(content);
                    }
                }, false);
    }

    private void initHomePopupAdv() {
        RequestParams params = new RequestParams();
        // Uses the same endpoint as the banner with pageType 6 added; only the first advertisement
        // returned is used.
        params.addBodyParameter("pageType", "6");
        params.addBodyParameter("cityId", String.valueOf(mCityId));
        HttpUtil.postData(mContext, "/advertisements/list.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String content) throws JSONException {
                final JSONObject jsonObject = new JSONObject(content);
                final List<Advertisements> data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"),new TypeToken<List<Advertisements>>(){}.getType());
                if(data != null && data.size() != 0){
                    // The first ad is shown only when its id differs from the one stored at the
                    // last dismissal. The stored default is 0, so on a fresh install any ad with a
                    // non-zero id is shown.
                    if(mLsm.getValue("homeAdvShowedId",0) != data.get(0).getId()){
                        // Tapping the image jumps through advJump; the popup itself stays visible.
                        home_adv_img_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                advJump(data.get(0));
                            }
                        });
                        // The popup becomes visible only after its image loads. If loading fails
                        // or is cancelled, it stays hidden and mHomeAdvShowedId is not updated.
                        ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(data.get(0).getBackground()), home_adv_img_iv, ImageUtil.optionsAdv, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) { }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) { }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                home_adv_rv.setVisibility(View.VISIBLE);
                                // Popup size: three quarters of the screen width, and height equal
                                // to width divided by 0.587. A width of 1080 gives 810 by 1379.
                                int layoutWidth = (int) (HomeActivity.this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.75);
                                int windowHeight = (int) (layoutWidth / 0.587);
                                ViewGroup.LayoutParams lp = home_adv_content_rv.getLayoutParams();
                                lp.width = layoutWidth;
                                lp.height = windowHeight;
                                home_adv_content_rv.setLayoutParams(lp);
                                // This is the only place the id is recorded, so a later dismissal
                                // stores the id of the ad actually displayed.
                                mHomeAdvShowedId = data.get(0).getId();

                                mAdvMap= new HashMap<String,String>();
                                // The payload is the whole resultList string, keyed by a fixed
                                // label.
                                mAdvMap.put("首页广告", jsonObject.optString("resultList"));
                                ActionPoster.getInstance().postEvent("DISPLAY_POPUP_ADV", mAdvMap);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) { }
                        });

                        // The base callback runs only on the path where an ad goes on to display.
                        super.parseJsonData(content);
                    }
                }
            }
        }, false);
    }

    /**
     * Requests up to 15 hot restaurants for the current city and appends them to mDataArrays. An
     * empty result or a failed request shows the empty view.
     */
    private void initResData() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("limit", "15");
        params.addBodyParameter("cityId", String.valueOf(mCityId));
        HttpUtil.postData(getParent(), "/hotrestaurant/find.json", params,
                new HttpUtil.HttpCallbackAdapter() {
            List<RestaurantSearchResultVo> data;

            @Override
            public boolean onFailure(Throwable error, String msg) {
                search_empty_ll.setVisibility(View.VISIBLE);
                return super.onFailure(error, msg);
            }

            @Override
            public void parseJsonData(String content) throws JSONException {

                JSONObject jsonObject = new JSONObject(content);
                data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<RestaurantSearchResultVo>>() {
                }.getType());

                // An empty result shows the empty view but keeps any rows already loaded.
                if (data.size() == 0) {
                    search_empty_ll.setVisibility(View.VISIBLE);
                } else {
                    if(search_empty_ll.getVisibility() == View.VISIBLE){
                        search_empty_ll.setVisibility(View.GONE);
                    }
                    mDataArrays.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    super.parseJsonData(content);
                }
            }
        },true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Stops the carousel while the screen is hidden. onResume restarts it only on Wi-Fi, so on
        // other networks the banner stays still.
        mDefaultIndicator.stopAutoScroll();
        super.onPause();
    }

    @Override
    protected void onResume() {
        System.gc();
        //在WIFI下才启动AUTO SLIDE
        if(NetUtil.isWifi(mContext)) {
            mDefaultIndicator.startAutoScroll();
        }

        // When the app language setting is "1", the same value that selects Chinese city names in
        // loadCityDetail, and the system locale's language lacks "zh", the locale is switched
        // through Util.transferToZh and the app restarts at MainActivity with NEW_TASK and
        // CLEAR_TOP.
        if ("1".equals(PublicApplication.getInstance().getLang())){
            if(!getResources().getConfiguration().locale.getLanguage().contains("zh")){
                Util.transferToZh(mContext);
                PublicApplication.getInstance().backToHomeActivity();
                startActivity(new Intent(PublicApplication.getInstance().getNowActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }
        super.onResume();
    }

    @Override
    public void onItemClicked(View v, String opname, int opColumn, int optag, String selftag) {
        // Builds a search query from the filter-bar column. Column 1 is near me with a distance of
        // 500 and a sort, 2 is cuisine, 4 is newly opened, and any other column is deals. For
        // deals, optag 0 requests promotion types "1,2,3,4,5,6", while optag 3 requests just "3".
        SearchRestaurantQuery searchRestaurantQuery = new SearchRestaurantQuery();
        if (opColumn == 1) {
            ActionPoster.getInstance().postEvent("CLICK_NEARME", "HOME");
            searchRestaurantQuery.setDistance(500);
            searchRestaurantQuery.setSort("distance.asc");
            searchRestaurantQuery.setSort("rating.desc");
        } else if (opColumn == 2) {
            Map<String, String> param = new HashMap<String, String>();
            param.put("searchBy", "cuisines");
            ActionPoster.getInstance().postEvent("CLICK_SEARCH", "HOME", param);
            // With optag 0, no cuisine is set on the query; otherwise the encoded option name is
            // used.
            if(optag != 0)
                searchRestaurantQuery.setCuisine(StringUtil.encodeString(opname));
        } else if (opColumn == 4) {
            searchRestaurantQuery.setIsNewOpen(1);
        } else {
            Map<String, String> param = new HashMap<String, String>();
            param.put("searchBy", "deals");
            ActionPoster.getInstance().postEvent("CLICK_SEARCH", "HOME", param);
            if(optag == 0){
                searchRestaurantQuery.setPromotionTypes("1,2,3,4,5,6");
            }else{
                searchRestaurantQuery.setPromotionTypes(String.valueOf(optag));
            }
        }
        startActivity(new Intent(mContext, SearchDetailsActivity.class).putExtra("searchRestaurantQuery", searchRestaurantQuery));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the back key, if the popup is visible it is closed and its id stored, exactly as in
        // the onClick dismiss cases; otherwise the key goes to DialogUtils.exitBy2Click. The
        // method returns true in both cases, so the default back handling never runs for this key.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(home_adv_rv.getVisibility() == View.VISIBLE){
                home_adv_rv.setVisibility(View.GONE);
                mLsm.saveValue("homeAdvShowedId", mHomeAdvShowedId);
                ActionPoster.getInstance().postEvent("CLOSE_POPUP_ADV",mAdvMap);
            }else{
                DialogUtils.exitBy2Click(this);
            }
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch(v.getId()) {
            case R.id.home_near_me_ll:
                // Same query as the filter-bar near-me column, plus isClseWhenJumpSearchDetail set
                // to 1.
                SearchRestaurantQuery searchRestaurantQuery = new SearchRestaurantQuery();
                ActionPoster.getInstance().postEvent("CLICK_NEARME", "HOME");
                searchRestaurantQuery.setDistance(500);
                searchRestaurantQuery.setSort("distance.asc");
                searchRestaurantQuery.setSort("rating.desc");
                startActivity(new Intent(mContext, SearchDetailsActivity.class).putExtra("searchRestaurantQuery", searchRestaurantQuery).putExtra("isClseWhenJumpSearchDetail", 1));
            break;
            case R.id.home_promo_ll:
                ActionPoster.getInstance().postEvent("CLICK_SEARCH_BY_PROMOS", "HOME");
                SearchRestaurantQuery srq = new SearchRestaurantQuery();
                // This promotion type list differs from the one the filter-bar deals column sends
                // for optag 0.
                srq.setPromotionTypes("1,2,3,4,5,8,9,10,11");
                startActivity(new Intent(mContext, SearchDetailsActivity.class).putExtra("searchRestaurantQuery", srq).putExtra("isClseWhenJumpSearchDetail", 1));
            break;
            case R.id.home_cuisine_ll:
                ActionPoster.getInstance().postEvent("CLICK_SEARCH_BY_CUISINE", "HOME");
                startActivity(new Intent(mContext, CuisineActivity.class));
            break;
            case R.id.home_activity_location_ll:
                ActionPoster.getInstance().postEvent("CLICK_SWITCHCITY", "HOME");
                // The chosen city comes back in onActivityResult under HOME_CHOOSE_CITY_RETUREN.
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class).putExtra("cityId", mCityId), HOME_CHOOSE_CITY_RETUREN);
                break;
            case R.id.home_activity_search_ll:
                Map<String, String> param = new HashMap<String, String>();
                param.put("searchBy", "keywords");
                ActionPoster.getInstance().postEvent("CLICK_SEARCH", "HOME", param);
                startActivity(new Intent(mContext,SearchMainActivity.class));
                break;
            case R.id.home_activity_scan_iv:
                ActionPoster.getInstance().postEvent("CLICK_SCANQRCODE", "HOME");
                IntentIntegrator integrator = new IntentIntegrator(this);
                // The scan result comes back through the else branch of onActivityResult.
                integrator.initiateScan();
                break;
            // Tapping the popup container or the close icon hides the popup, stores
            // mHomeAdvShowedId so that ad is skipped next time, and posts the close event with
            // mAdvMap.
            case R.id.home_adv_rv:
                home_adv_rv.setVisibility(View.GONE);
                mLsm.saveValue("homeAdvShowedId", mHomeAdvShowedId);
                ActionPoster.getInstance().postEvent("CLOSE_POPUP_ADV",mAdvMap);
                break;
            case R.id.home_adv_close_iv:
                home_adv_rv.setVisibility(View.GONE);
                mLsm.saveValue("homeAdvShowedId", mHomeAdvShowedId);
                ActionPoster.getInstance().postEvent("CLOSE_POPUP_ADV",mAdvMap);
                break;
            case R.id.home_trending_now_ll:
                ActionPoster.getInstance().postEvent("CLICK_LIST_ALL","HOME");
                // The close event is always posted, but navigation happens only once trending data
                // has parsed at least once.
                if (mTrendingNowBangdanBean != null)
                startActivity(new Intent(mContext, BangdanActivity.class).putExtra("BangdanId", mTrendingNowBangdanBean.getId()).putExtra("BangdanTitle", mTrendingNowBangdanBean.getTitle()).putExtra("type",mTrendingNowBangdanBean.getType()).putExtra("img", mTrendingNowBangdanBean.getBackground()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saves the chosen city's JSON under locatedCityBean, which onCreate applies on the next
        // start. The activity then finishes and MainActivity is restarted so the screens reload
        // with the new city. This path needs a non-null result intent.
        if(requestCode == HOME_CHOOSE_CITY_RETUREN && resultCode == HOME_CHOOSE_CITY_RETUREN){
            mLsm.saveValue("locatedCityBean",data.getStringExtra("cityBean"));
            finish();
            startActivity(new Intent(PublicApplication.getInstance().getNowActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }else {
            // Other results go to IntentIntegrator. A null result means this was not a scan. A
            // scan with no contents shows the MSGI0028 toast.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    showToast(R.string.MSGI0028);
                } else {
                    try {
                        String url = result.getContents();
                        JSONObject qrCodeJsonObject = new JSONObject();
                        // The scanned text is wrapped under the key qrcodeParamter and sent to the
                        // qrcode-handle page with request code 4444, behind a login requirement.
                        qrCodeJsonObject.put("qrcodeParamter", url);
                        ToWebPageUtil.redirectRequireLogin("qrcode-handle", qrCodeJsonObject.toString(), false, mContext,4444);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Empty callbacks needed only because the activity is the carousel's page-change listener.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int page) {
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // The click event is posted before the slide is parsed and carries mAdvMap from the popup,
        // which is null if no popup image has loaded.
        ActionPoster.getInstance().postEvent("CLICK_POPUP_ADV",mAdvMap);
        // The extra string was written in initPicViewPager; the jump happens only when the parsed
        // ad has a non-empty page.
        Advertisements adv = GsonUtil.getGson().fromJson(slider.getBundle().get("extra").toString(), Advertisements.class);
        if(adv != null && !StringUtil.isEmpty(adv.getPage()))
            advJump(adv);
    }

    /**
     * Routes by the advertisement's page value. meet_list and deal_list open DineMainActivity with
     * choosed 0 or 1. venue_detail opens a restaurant using restaurantId from the parameters JSON.
     * A value starting with http opens as an external redirect. Any other value is passed as the
     * web route name along with the raw parameters. The page value must be non-null.
     */
    private void advJump(Advertisements adv){
        if(adv.getPage().equals("meet_list")){
            startActivity(new Intent().setClass(this,DineMainActivity.class).putExtra("choosed",0));
        }else if(adv.getPage().equals("deal_list")){
            startActivity(new Intent().setClass(this,DineMainActivity.class).putExtra("choosed",1));
        }else if(adv.getPage().equals("venue_detail")){
            try {
                startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
                        .putExtra("resId",String.valueOf(new JSONObject(adv.getParameters()).optInt("restaurantId"))));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (adv.getPage().startsWith("http")){
            try {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("redirectUrl", adv.getPage());
                // The URL is wrapped under redirectUrl and sent through the redirect_thirdpart
                // route.
                ToWebPageUtil.redirectRequireLogin("redirect_thirdpart",jsonObj.toString(),false,mContext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else{
            try {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("redirectUrl", adv.getPage());
                ToWebPageUtil.redirectRequireLogin(adv.getPage(),adv.getParameters(),false,mContext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void locationChanged(Location location) {
        // Acts only on the first fix per activity instance, and only when AccountUtil reports GPS.
        // It stores the location string, and if enough time has passed it asks the server for a
        // city.
        if(AccountUtil.isHaveGPS() && mNeverLoadLocateCity){
            mNeverLoadLocateCity = false;
            mLsm.saveValue("LocationString", location.getLocationString());
            // 3*24*3600*1000 is 259,200,000 ms (three days), which fits in an int. The stored
            // default of -1 makes the first check pass. lastLocationTime is written only when the
            // server's city differs from mCityId, so while they match the check runs again in each
            // new instance.
            if(System.currentTimeMillis() - mLsm.getValue("lastLocationTime", -1L) >= 3*24*3600*1000) {
                RequestParams params = new RequestParams();
                params.addBodyParameter("cityId", String.valueOf(mCityId));
                HttpUtil.postData(mContext, "/city/find_city.json", params, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String content) throws JSONException {
                        final JSONObject jsonObject = new JSONObject(content);
                        final ChooseCityBean data = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"), ChooseCityBean.class);
                        // A city without an id is ignored. When the id equals mCityId, no dialog
                        // is shown.
                        if (data != null && data.getId() != null) {
                            if (mCityId != data.getId()){
                                mLsm.saveValue("lastLocationTime",System.currentTimeMillis());
                                // The dialog's positive button does nothing. The negative button
                                // saves the returned city and restarts at MainActivity, the same
                                // way onActivityResult applies a chosen city.
                                DialogUtils.twoBtnDialog(mContext, "", mContext.getString(R.string.HomeActivity016), mContext.getString(R.string.HomeActivity018), mContext.getString(R.string.HomeActivity017), new DialogUtils.TwoBtnDialogCallback() {
                                    @Override
                                    public void positiveClick(TextView btn, int position, String data) { }

                                    @Override
                                    public void negativeClick(TextView btn) {
                                        mLsm.saveValue("locatedCityBean", jsonObject.optString("resultObject"));
                                        // 重启APP
                                        HomeActivity.this.finish();
                                        HomeActivity.this.startActivity(new Intent(PublicApplication.getInstance().getNowActivity(),MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    }
                                });
                            }
                            super.parseJsonData(content);
                        }
                    }
                }, false);
            }
        }
    }

    /**
     * A null bean sets mCityId to 21 and shows the HomeActivity015 label, without saving anything.
     * A bean with an id sets the label to the Chinese or the regular short name, depending on the
     * language setting, but only when the matching full name is non-empty. If the id differs from
     * mCityId, the city is adopted, both storage keys are saved and the filter menus are reloaded.
     * Example: with mCityId 21 and a stored bean of id 5, mCityId becomes 5 and loadFilterData
     * runs.
     */
    private void loadCityDetail(ChooseCityBean data,boolean isNeedSaveLsm) {
        if (data == null) {
            mCityId = 21;
            home_activity_city_tv.setText(mContext.getString(R.string.HomeActivity015));
        } else {
            if (data.getId() != null) {
                 if ("1".equals(PublicApplication.getInstance().getLang())){
                    if (!StringUtil.isEmpty(data.getCityCnName()))
                        home_activity_city_tv.setText(data.getCityCnShortName());
                } else{
                    if (!StringUtil.isEmpty(data.getCityName()))
                        home_activity_city_tv.setText(data.getCityShortName());
                }
                if(mCityId != data.getId()){
                    mCityId = data.getId();
                    mLsm.saveValue("locatedCityBean", GsonUtil.getGson().toJson(data).toString());
                    mLsm.saveValue("cityId",data.getId().intValue());
                    loadFilterData();
                }
            }
        }
    }

    /**
     * 当切换城市的时候，调用此方法
     */
    private void loadFilterData(){
        RequestParams params = new RequestParams();
        // The city id is read through Constant.getCityId rather than from mCityId.
        params.addBodyParameter("cityId", String.valueOf(Constant.getCityId(mLsm)));
        params.addBodyParameter("globalAgentType","0");
        HttpUtil.postData(mContext, "/query_menu/list.json", params,new HttpUtil.HttpCallbackAdapter() {

            @Override
            public void parseJsonData(String content) throws JSONException {
                // Each menu is read with getString, which throws JSONException when the key is
                // missing. Menus saved before a missing key stay stored, while the later menus and
                // the timestamp are skipped.
                mLsm.saveValue("MenuArea", new JSONObject(new JSONObject(content).optString("resultData")).getString("menuArea"));
                mLsm.saveValue("MenuSort", new JSONObject(new JSONObject(content).optString("resultData")).getString("menuSort"));
                mLsm.saveValue("MenuPromo", new JSONObject(new JSONObject(content).optString("resultData")).getString("menuPromo"));
                mLsm.saveValue("MenuCuisine", new JSONObject(new JSONObject(content).optString("resultData")).getString("menuCuisine"));
                mLsm.saveValue("MenuFilter", new JSONObject(new JSONObject(content).optString("resultData")).getString("menuFilter"));
                // The timestamp is written only after all five menus were saved.
                mLsm.saveValue("searchFilterData", System.currentTimeMillis());
                super.parseJsonData(content);
            }
        },true);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
    }
}
