/*
 * Shows one restaurant's detail page: a header photo carousel, name, vote percentage, location and
 * contact rows, short promotions, menu and booking links, a meet offer, and a paged review list
 * that switches between all reviews and reviews from similar diners. onCreate takes the restaurant
 * id from the intent, draws any Restaurant passed in the intent at once, and then sends several
 * independent HTTP posts whose callbacks fill the views in whatever order they return. onResume
 * resets the review paging and fetches photos and reviews again. mDataArrays backs the adapter for
 * both review lists, and mCurrentPage, mIsLoading and isDefaultCommentList decide what the
 * ScrollView touch listener loads next. Like, dislike, favorite and wishlist change the UI and the
 * counts locally before the request is posted.
 */
package com.quasarex.ui.activity.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.bean.ShortRestaurantPromotion;
import com.quasarex.core.bean.diner.DinerLikeRestaurantInfo;
import com.quasarex.core.bean.vo.BonappMeetForRestaurantVo;
import com.quasarex.core.http.response.ResultQuery;
import com.quasarex.core.model.DinerBadges;
import com.quasarex.core.model.Restaurant;
import com.quasarex.core.model.RestaurantGallery;
import com.quasarex.core.model.Reviews;
import com.quasarex.location.Location;
import com.quasarex.location.LocationManager;
import com.quasarex.location.OnLocationChangeListener;
import com.quasarex.model.MenuBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.CommentAdapter;
import com.quasarex.ui.web.Action;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.CircularProgressBar;
import com.quasarex.ui.widget.InfiniteIndicatorLayout;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.image.Bimp;
import com.quasarex.ui.widget.indicator.CircleIndicator;
import com.quasarex.ui.widget.indicator.PageIndicator;
import com.quasarex.ui.widget.slideview.BaseSliderView;
import com.quasarex.ui.widget.slideview.DefaultSliderView;
import com.quasarex.ui.widget.touchgallery.GalleryUrlActivity;
import com.lidroid.xutils.http.RequestParams;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import core.util.AccountUtil;
import core.util.BottomPopupUtil;
import core.util.Constant;
import core.util.DensityUtil;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LoadSimilarDataUtil;
import core.util.MzImageUploader;
import core.util.NetUtil;
import core.util.SqliteDbUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.WechatSendHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述餐厅的基本信息，用户评论信息等
 */
public class RestaurantDetailsActivity extends PublicActivity implements
        View.OnClickListener, BaseSliderView.OnSliderClickListener, PageIndicator,
        OnLocationChangeListener {
    private ScrollView mScrollView; // 主ScrollView
    /**
     * Single backing list that CommentAdapter shows for both the all-reviews and the
     * relevant-reviews tabs; it is cleared whenever the tab changes or the activity resumes, and
     * each loaded page is appended to it.
     */
    private List<Reviews> mDataArrays = new ArrayList<Reviews>();
    /**
     * Filled by initRevelantCommentAccount on every resume. loadRevelantCommentData replays it for
     * page 1 instead of sending a request, so switching to the relevant tab shows its first page
     * at once.
     */
    private List<Reviews> mRelevantFirstArray = new ArrayList<Reviews>(); // 缓存与用户相关的第一页数据
    private CommentAdapter mAdapter;
    private ListView mListView;
    /**
     * Sent as the restaurant key in every request on this page. It is read from the "resId" extra,
     * or taken from the passed entity's restaurantId when that extra is empty.
     */
    private String mResId; // 后场ID
    /**
     * Set only by the detail.json response and null until that arrives, which is why like,
     * dislike, share and writing a review check it first.
     */
    private Restaurant mResBaseData;
    /**
     * Restaurant taken from the "resBaseEntity" intent extra and may be null. When present it is
     * drawn before any network response and passed on again when the activity relaunches itself
     * after a photo upload.
     */
    private Restaurant mResBaseEntity; // 推荐列表中data
    /**
     * Footer view inflated only while the list has no footer, and removed once a page response
     * arrives, a request fails, the count is zero or the last page has passed.
     */
    private View loadingLayout; // 滚动底部，列表加载的layout
    /**
     * One-based page index sent as "page". The scroll listener raises it before asking for the
     * next page, and only page 1 (value below 2) reads the totals out of resultQuery.
     */
    private int mCurrentPage = 1; // 当前页数
    /**
     * Gate for the scroll listener: while true, reaching the bottom loads nothing. It is cleared
     * after a non-null page is appended or a request fails.
     */
    private boolean mIsLoading = false; // 判断是否正在加载数据
    /**
     * Stays -1 until page 1 of the all-reviews list has reported its page count; while it is -1
     * the scroll listener never treats the list as finished.
     */
    private int mDefaultTotalPages = -1; // 默认列表总页数
    /**
     * Same rule as mDefaultTotalPages for the relevant list. It is set both by the page-1 prefetch
     * in initRevelantCommentAccount and by loadRevelantCommentData.
     */
    private int mRelevantTotalPages = -1; // 相关列表总页数
    /**
     * Total of whichever list loaded page 1 most recently, so it is overwritten each time the tab
     * changes.
     */
    private int mTotalCount = -1; // 评论总数(当前列表)
    private int mTotalDefaultReviewCount = -1; // 默认评论总数
    private int mTotalRelevantReviewCount = -1; // 相关评论总数
    /**
     * Chooses which loader the scroll listener calls. It is true after each resume and after the
     * all-reviews tab is clicked, and false after the relevant tab is clicked.
     */
    private boolean isDefaultCommentList = true; // 是否是默认评论列表
    private View res_details_no_comment_ll; // 无评价视图
    private View res_details_no_relevant_ll; // 无相关评价视图
    private RadioButton res_details_relevant_reviews; // 相关的评论
    private RadioButton res_details_all_reveiews; // 所有的评论
    private View res_details_menu_ll; // 餐厅Menu
    private View res_details_book_ll; // 在线book
    private InfiniteIndicatorLayout mDefaultIndicator; // 顶部餐厅图片
    private TextView res_details_pic_count_tv; // 显示图片张数
    private ImageView res_details_like_iv; // like图片
    private TextView res_details_like_tv; // like数字
    private ImageView res_details_dislike_iv; // dislike图片
    private TextView res_details_dislike_tv; // dislike数字
    /**
     * Vote counts copied from the restaurant in showBaseInfo. The like and dislike handlers read
     * and write the counts on mResBaseData instead.
     */
    private Integer dislikeVotes; // dislike的数量
    private Integer likeVotes; // like 的数量
    /**
     * Current vote of this user: 1 means liked, 0 disliked, and -1 or null neither. It decides
     * whether a new vote must first undo the opposite one, and it is passed as a string to
     * AddReviewActivity.
     */
    private Integer mLiked; // 是否喜欢(或不喜欢该餐厅)
    private CircularProgressBar res_details_percent_votes_pb; // 百分比
    private TextView res_details_name; // 餐厅名
    private TextView res_details_little_name; // 餐厅名(second)
    /**
     * Set to 0 when the restaurant has no coordinate. It is passed to the map screen as targetLat
     * and targetLng and to the taxi page as x and y.
     */
    private double mResX; // 经度
    private double mResY; // 纬度
    private String mLocation; // 位置(English)
    private String mCnLocation; // 位置(中文)
    private String mResTelophone; // 餐厅电话
    private String mResTime; // 餐厅营业时间
    private String mResWebsite; // 餐厅的website
    private String mResMetro; // 餐厅的metro
    /**
     * Filled from the thirdPartRedirect list, type 1 for the menu and type 2 for booking. While
     * either is empty, clicking its row does nothing.
     */
    private String mMenuUrl; // 在线menu的url
    private String mBookUrl; // 在线book的url
    private LocationManager mLocationManager;

    private View res_details_more; // More按钮
    /**
     * Set while a like or dislike click updates the local state, so a second click on either row
     * is ignored until the flag is cleared again.
     */
    private boolean mIsLikeing = false; // 标志是否正在发送请求like
    /**
     * Loaded from detail_diner_relation.json and flipped by the Save popup. The popup reads them
     * to pick its icons and to decide whether each tap adds or removes.
     */
    private boolean mIsFavorite = false; // 是否是favorite的餐厅
    private boolean mIsWishlist = false;
    /**
     * Makes showProgressOfProgerssBar draw only once per activity instance, so when the entity and
     * then the detail response both call showBaseInfo, only the first call fills the vote ring.
     */
    private boolean isShowed = false; // 是否显示勾的progressbar
    // 点击事件 start ------------------------------------------------------
    private View res_details_location_ll; // 餐厅位置环形布局
    private TextView restaurant_details_location; // 餐厅位置
    private TextView restaurant_details_introduction_child_tv; // 餐厅介绍子view
    private View res_details_subway_ll; // 餐厅地铁环形布局
    private WebView restaurant_details_subway_child_wv; // 餐厅地铁子View
    private ImageView restaurant_details_subway_iv; // 餐厅地铁箭头
    private ImageView restaurant_details_introduction_iv; // 餐子介绍箭头
    private ImageView restaurant_details_hours_iv; // 餐厅营业时间箭头
    private View res_details_taxi_ll; // 餐厅打车布局
    private View res_details_telephone_ll; // 餐厅电话布局
    private TextView restaurant_details_telephone; // 餐厅电话号码
    private TextView restaurant_details_introduction; // 餐厅简介
    private View res_details_website_ll; // 餐厅website布局
    private TextView restaurant_details_website; // 餐厅website地址
    private View res_details_Introduction_ll; // 餐厅introduction布局
    private View res_details_hours_ll; // 餐厅营业
    private TextView restaurant_details_hours_child_tv; // 餐厅营业子view
    // 点击事件 end ------------------------------------------------------

    private TextView res_details_average_price; // 人均消费
    private TextView res_details_cuisine; // 类别
    private TextView res_details_area; // 地区

    // 底部Button start ---------------------- -----------------------
    private View res_details_add_review; // 添加评论
    private View res_details_add_photo; // 添加照片
    private View res_details_Save; // Save按钮
    /**
     * true:共亮， false: 不亮 只是用于第一层的判断:是否有个其中的一个值为true
     */
    private boolean mIsSaveIconOn = false;
    private View res_details_share; // Share图标
    // 底部Button end ----------------------------------------------

    // 点击头部图片的话查看图片时的url
    private String mBigUrl = "";
    private View res_details_dining_deal_ll;
    private View res_details_drink_deal_ll;
    private View res_details_ladies_night_ll;
    private View res_details_happy_hour_ll;
    private View res_details_special_event_ll;
    private ImageView res_details_meet_iv;
    private TextView res_details_meet_res_name_tv;
    private TextView res_details_meet_price_tv;
    private TextView res_details_meet_price_old_tv;
    private View res_details_meet_ll;
    private ImageView res_details_new_banner_iv;
    /**
     * Last vote percentage drawn; recountPercent starts its animation from this value and stores
     * the new value once the animation ends.
     */
    private int mPercent;
    /**
     * One-based position of the visible header photo, as shown in the "n/total" counter.
     */
    private int mRealPosition = -1; // 设置滑动后的位置
    private ImageView res_details_inspire_me_iv;

    /**
     * Views must be bound by initView before checkBanner and loadDefaultData touch them, and
     * mResId must be resolved before any request because every request sends it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_details);
        // Registers this activity for location updates; onResume asks for a new fix and onPause
        // turns updates off.
        mLocationManager = LocationManager.getInstance();
        mLocationManager.setLocationChangeListener(this);
        mResId = getIntent().getStringExtra("resId");
        mResBaseEntity = (Restaurant) getIntent().getSerializableExtra(
                "resBaseEntity");
        // Falls back to the entity's id only when no "resId" extra was given and the entity
        // carries an id.
        if (StringUtil.isEmpty(mResId) && null != mResBaseEntity
                && null != mResBaseEntity.getRestaurantId()) {
            mResId = String.valueOf(mResBaseEntity.getRestaurantId());
        }
        LoadSimilarDataUtil.loadSimilarData(mContext);
        // 设置TitleBar
        TitleBar titlebar = (TitleBar) this.findViewById(R.id.view_title);
        titlebar.showLeftIv();
        initView();
        // Draws the passed entity straight away. The detail.json reply later runs checkBanner and
        // showBaseInfo again with fuller data.
        checkBanner(mResBaseEntity);
        loadDefaultData(mResBaseEntity);
        // Each of these calls sends its own asynchronous request; none depends on another's
        // result, and their callbacks may finish in any order.
        initFistDinner();
        initSaveData();
        initResMenu();
        initIsSaved();
        initBaseData();
        checkMeetMsg();
    }

    /**
     * 检查是否显示new或closed或不显示
     * 
     * @param result
     */
    private void checkBanner(Restaurant result) {
        // A null restaurant leaves the banner as it was. A new opening wins over isValid 3, and
        // any other case hides the banner.
        if (null != result) {
            if (result.getIsNewOpen() == 1) {
                res_details_new_banner_iv.setImageResource(R.drawable.new_icon_b);
                res_details_new_banner_iv.setVisibility(View.VISIBLE);
            } else if (null != result.getIsValid()
                    && result.getIsValid() == 3) {
                res_details_new_banner_iv
                        .setImageResource(R.drawable.close_icon_b);
                res_details_new_banner_iv.setVisibility(View.VISIBLE);
            } else {
                res_details_new_banner_iv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载默认数据
     */
    private void loadDefaultData(Restaurant resBaseEntity) {
        // Skips drawing when the intent carried no entity, leaving the views empty until
        // detail.json answers.
        if (null != resBaseEntity) {
            showBaseInfo(resBaseEntity);
        }
    }

    /**
     * 加载头部相关信息
     */
    protected void onResume() {
        // Resets the review list to page 1 of all reviews each time the page comes back to the
        // front, for example after returning from the review or photo screens.
        mDataArrays.clear();
        mCurrentPage = 1;
        // Posted so that the scroll back to the top runs after layout; without the post, the new
        // content could leave the ScrollView away from the top.
        mDefaultIndicator.post(new Runnable() {

            @Override
            public void run() {
                mScrollView.scrollTo(0, 0);
            }
        });
        // Puts the tab back to all reviews so it matches isDefaultCommentList, which the next line
        // sets to true.
        res_details_all_reveiews.setChecked(true);
        isDefaultCommentList = true;
        // Fetches the photos, the all-reviews page 1 and the relevant-reviews prefetch again;
        // initList runs first so the adapter exists before any page arrives.
        initHeadPicData();
        initList();
        loadDefaultCommentData();
        initRevelantCommentAccount();
        mLocationManager.requestUpdateLocation();
        // Empties Bimp's static bitmap collections before the page is shown again.
        Bimp.recycleAll();
        Bimp.bmp.clear();
        Bimp.drr.clear();
        System.gc();
        super.onResume();
    }


    /**
     * 暂停自动滚动并关闭定位
     */
    @Override
    protected void onPause() {
        // Stops the carousel and location updates while the page is hidden; onResume asks for a
        // location update again.
        mDefaultIndicator.stopAutoScroll();
        mLocationManager.setLocatioEnable(false);
        super.onPause();
    }

    /**
     * 定位的回调
     */
    @Override
    public void locationChanged(Location location) {
        // Stores the fix on the shared user entity, where the map button later reads it. A null
        // location, or one whose latitude equals that fixed text, leaves the stored values as they
        // were.
        if (null != location
                && !"4.9E-324".equals(location.getLatitude())) {
            Constant.getUserEntity().setLatitude(location.getLatitude());
            Constant.getUserEntity().setLongitude(location.getLongitude());
        }
    }

    /**
     * 初始化核心View
     */
    private void initView() {
        // Binds every view once. Each clickable row registers this activity, so all taps go to the
        // single onClick switch below.
        res_details_menu_ll = findViewById(R.id.res_details_menu_ll);
        res_details_menu_ll.setOnClickListener(this);
        res_details_book_ll = findViewById(R.id.res_details_book_ll);
        res_details_book_ll.setOnClickListener(this);
        res_details_pic_count_tv = (TextView) findViewById(R.id.res_details_pic_count_tv);
        res_details_location_ll = findViewById(R.id.res_details_location_ll);
        res_details_location_ll.setOnClickListener(this);
        restaurant_details_location = (TextView) findViewById(R.id.restaurant_details_location);
        restaurant_details_introduction_child_tv = (TextView) findViewById(R.id.restaurant_details_introduction_child_tv);
        res_details_subway_ll = findViewById(R.id.res_details_subway_ll);
        res_details_subway_ll.setOnClickListener(this);
        res_details_taxi_ll = findViewById(R.id.res_details_taxi_ll);
        res_details_taxi_ll.setOnClickListener(this);
        res_details_telephone_ll = findViewById(R.id.res_details_telephone_ll);
        res_details_telephone_ll.setOnClickListener(this);
        res_details_website_ll = findViewById(R.id.res_details_website_ll);
        res_details_website_ll.setOnClickListener(this);
        res_details_Introduction_ll = findViewById(R.id.res_details_Introduction_ll);
        res_details_Introduction_ll.setOnClickListener(this);
        res_details_hours_ll = findViewById(R.id.res_details_hours_ll);
        res_details_hours_ll.setOnClickListener(this);
        res_details_add_review = findViewById(R.id.res_details_add_review);
        res_details_add_review.setOnClickListener(this);
        res_details_add_photo = findViewById(R.id.res_details_add_photo);
        res_details_add_photo.setOnClickListener(this);
        res_details_Save = findViewById(R.id.res_details_Save);
        res_details_Save.setOnClickListener(this);
        res_details_share = findViewById(R.id.res_details_share);
        res_details_share.setOnClickListener(this);
        res_details_relevant_reviews = (RadioButton) findViewById(R.id.res_details_relevant_reviews);
        res_details_relevant_reviews.setOnClickListener(this);
        res_details_more = findViewById(R.id.res_details_more);
        res_details_more.setOnClickListener(this);
        res_details_all_reveiews = (RadioButton) findViewById(R.id.res_details_all_reveiews);
        res_details_all_reveiews.setOnClickListener(this);
        res_details_happy_hour_ll = findViewById(R.id.res_details_happy_hour_ll);
        res_details_happy_hour_ll.setOnClickListener(this);
        res_details_ladies_night_ll = findViewById(R.id.res_details_ladies_night_ll);
        res_details_ladies_night_ll.setOnClickListener(this);
        res_details_drink_deal_ll = findViewById(R.id.res_details_drink_deal_ll);
        res_details_drink_deal_ll.setOnClickListener(this);
        res_details_special_event_ll = findViewById(R.id.res_details_special_event_ll);
        res_details_special_event_ll.setOnClickListener(this);
        res_details_dining_deal_ll = findViewById(R.id.res_details_dining_deal_ll);
        res_details_dining_deal_ll.setOnClickListener(this);

        res_details_no_comment_ll = findViewById(R.id.res_details_no_comment_ll);
        res_details_no_relevant_ll = findViewById(R.id.res_details_no_relevant_ll);
        res_details_meet_ll = findViewById(R.id.res_details_meet_ll);
        res_details_meet_res_name_tv = (TextView) findViewById(R.id.res_details_meet_res_name_tv);
        res_details_meet_price_tv = (TextView) findViewById(R.id.res_details_meet_price_tv);
        res_details_meet_price_old_tv = (TextView) findViewById(R.id.res_details_meet_price_old_tv);
        res_details_name = (TextView) findViewById(R.id.res_details_name);
        res_details_little_name = (TextView) findViewById(R.id.res_details_little_name);
        res_details_cuisine = (TextView) findViewById(R.id.res_details_cuisine);
        res_details_area = (TextView) findViewById(R.id.res_details_area);
        res_details_average_price = (TextView) findViewById(R.id.res_details_average_price);
        restaurant_details_telephone = (TextView) findViewById(R.id.restaurant_details_telephone);
        restaurant_details_introduction = (TextView) findViewById(R.id.restaurant_details_introduction);
        restaurant_details_website = (TextView) findViewById(R.id.restaurant_details_website);
        res_details_inspire_me_iv = (ImageView) findViewById(R.id.res_details_inspire_me_iv);
        res_details_percent_votes_pb = (CircularProgressBar) findViewById(R.id.res_details_percent_votes_pb);
        restaurant_details_subway_child_wv = (WebView) findViewById(R.id.restaurant_details_subway_child_wv);

        restaurant_details_subway_iv = (ImageView) findViewById(R.id.restaurant_details_subway_iv);
        restaurant_details_hours_iv = (ImageView) findViewById(R.id.restaurant_details_hours_iv);
        restaurant_details_introduction_iv = (ImageView) findViewById(R.id.restaurant_details_introduction_iv);
        restaurant_details_hours_child_tv = (TextView) findViewById(R.id.restaurant_details_hours_child_tv);

        findViewById(R.id.res_details_like_ll).setOnClickListener(this);
        findViewById(R.id.res_details_dislike_ll).setOnClickListener(this);
        findViewById(R.id.res_details_no_comment_tv).setOnClickListener(this);
        res_details_like_iv = (ImageView) findViewById(R.id.res_details_like_iv);
        res_details_like_tv = (TextView) findViewById(R.id.res_details_like_tv);
        res_details_dislike_iv = (ImageView) findViewById(R.id.res_details_dislike_iv);
        res_details_dislike_tv = (TextView) findViewById(R.id.res_details_dislike_tv);
        res_details_meet_iv = (ImageView) findViewById(R.id.res_details_meet_iv);
        res_details_new_banner_iv = (ImageView) findViewById(R.id.res_details_new_banner_iv);
        // 配置头部图片
        mDefaultIndicator = (InfiniteIndicatorLayout) findViewById(R.id.indicator_default_circle);
        // Carousel advances every 4000 ms when auto-scroll is started, with page transitions
        // slowed by a factor of 2.
        mDefaultIndicator.setInterval(4000);
        mDefaultIndicator.setScrollDurationFactor(2);
        // Long-pressing the location row copies its displayed text to the clipboard and shows a
        // toast. Returning true consumes the press, so the normal click that opens the map does
        // not also fire.
        res_details_location_ll.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) RestaurantDetailsActivity.this
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null,
                        restaurant_details_location.getText()));
                showToast(R.string.MSGI0016);
                return true;
            }
        });
        // 配置List
        mListView = (ListView) findViewById(R.id.res_details_comment_lv);
        // 配置ScrollView
        mScrollView = (ScrollView) findViewById(R.id.res_details_sv);
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // The footer count check keeps the loading footer from being added a second time when
        // onResume runs again.
        if (mListView.getFooterViewsCount() == 0) {
            loadingLayout = getLayoutInflater().inflate(
                    R.layout.view_footview_lv, null);
            mListView.addFooterView(loadingLayout);
        }
        // A new adapter is built on each resume over the same mDataArrays list, so it shows
        // whatever the loaders append to that list.
        mAdapter = new CommentAdapter(mContext, mDataArrays);
        // On the first resume the detail response has usually not arrived, so the adapter gets the
        // restaurant later from initBaseData's callback.
        if (null != mResBaseData) {
            mAdapter.setResBaseData(mResBaseData);
        }
        mListView.setAdapter(mAdapter);
        // Installs the touch listener that loads the next review page when the ScrollView nears
        // its bottom.
        mScrollView.setOnTouchListener(new TouchListenerImpl());
    }

    /**
     * 判断餐厅是否被添加到本地收藏
     */
    private void initIsSaved() {
        // Reads this user's favorite and wishlist flags for the restaurant into the fields that
        // the Save popup uses; any nonzero value counts as true.
        RequestParams params = new RequestParams();
        params.addBodyParameter("restaurantId", mResId);
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(mContext, "/restaurant/detail_diner_relation.json",
                params, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String content)
                            throws JSONException {
                        JSONObject jsonObject = new JSONObject(content);
                        DinerLikeRestaurantInfo data = GsonUtil.getGson()
                                .fromJson(
                                        jsonObject.optString("resultObject"),
                                        DinerLikeRestaurantInfo.class);
                        mIsFavorite = data.getIsFavorite() == 0 ? false : true;
                        mIsWishlist = data.getIsWishList() == 0 ? false : true;
                    }
                }, false);
    }

    /**
     * Fetches the third-party links for the restaurant. A type 1 entry reveals the menu row, a
     * type 2 entry reveals the booking row, and each posts its display event. If several entries
     * share a type, the last one's URL wins.
     */
    private void initResMenu() {
        RequestParams paramsMenu = new RequestParams();
        paramsMenu.addBodyParameter("fkRestaurantId", mResId);
        HttpUtil.postData(mContext, "/thirdPartRedirect/list.json",
                paramsMenu, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String content)
                            throws JSONException {
                        JSONObject jsonObject = new JSONObject(content);
                        String resultList = jsonObject
                                .optString("resultList");
                        List<MenuBean> MenuBeanList = GsonUtil.getGson()
                                .fromJson(resultList,
                                        new TypeToken<List<MenuBean>>() {
                                        }.getType());
                        // A null or empty list leaves both rows' visibility and both URLs as they
                        // were.
                        if (null != MenuBeanList && MenuBeanList.size() != 0) {
                            for (MenuBean menuBean : MenuBeanList) {
                                // type 1 为 menu，type 2 为 booking
                                if (menuBean.getType() == 1) {
                                    mMenuUrl = menuBean.getRedirectUrl();
                                    res_details_menu_ll
                                            .setVisibility(View.VISIBLE);
                                    ActionPoster
                                            .getInstance()
                                            .postEvent(
                                                    Action.DISPLAY_MENU);
                                } else if (menuBean.getType() == 2) {
                                    mBookUrl = menuBean.getRedirectUrl();
                                    res_details_book_ll
                                            .setVisibility(View.VISIBLE);
                                    ActionPoster
                                            .getInstance()
                                            .postEvent(
                                                    Action.DISPLAY_RESERVATION);
                                }
                            }

                        }

                    }
                }, false);
    }

    /**
     * 判断餐厅是否被添加到本地收藏
     */
    private void initSaveData() {
        // Requests the same relation data as initIsSaved, but uses it only to light the save icon
        // when either flag is nonzero; mIsSaveIconOn then lets checkSaveIconState swap the icon
        // back later.
        RequestParams params = new RequestParams();
        params.addBodyParameter("restaurantId", mResId);
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(mContext, "/restaurant/detail_diner_relation.json",
                params, new HttpUtil.HttpCallbackAdapter() {
                    private DinerLikeRestaurantInfo data;

                    @Override
                    public boolean onFailure(Throwable error, String msg) {
                        return super.onFailure(error, msg);
                    }

                    @Override
                    public void parseJsonData(String content)
                            throws JSONException {
                        JSONObject jsonObject = new JSONObject(content);
                        data = GsonUtil.getGson().fromJson(
                                jsonObject.optString("resultObject"),
                                DinerLikeRestaurantInfo.class);
                        if (data.getIsFavorite() != 0
                                || data.getIsWishList() != 0) {
                            res_details_inspire_me_iv
                                    .setImageResource(R.drawable.save_icon);
                            mIsSaveIconOn = true;
                        }
                    }
                });
    }

    /**
     * Loads the first review of the restaurant and shows its author's name as a link, or hides the
     * block when there is no review or no usable name.
     */
    private void initFistDinner() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("restaurantId", mResId);
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(mContext, "/reviews/load_first_review.json", params,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public boolean onFailure(Throwable error, String msg) {
                        return super.onFailure(error, msg);
                    }

                    @Override
                    public void parseJsonData(String content)
                            throws JSONException {
                        JSONObject jsonObject = new JSONObject(content);
                        String resultObj = jsonObject
                                .optString("resultObject");
                        // optString gives the text "null" for a JSON null value and an empty
                        // string for a missing key, so both mean there is no first review.
                        if ("null".equals(resultObj)
                                || StringUtil.isEmpty(resultObj)) {
                            findViewById(R.id.res_details_first_review_ll)
                                    .setVisibility(View.GONE);
                        } else {
                            final Reviews reviews = GsonUtil
                                    .getGson()
                                    .fromJson(
                                            jsonObject
                                                    .optString("resultObject"),
                                            Reviews.class);
                            String userName = "";
                            // The nickname is used unless it is exactly empty. A null nickname
                            // also passes this test, which makes userName null and the check below
                            // hides the block.
                            if (!"".equals(reviews.getNickName())) {
                                userName = reviews.getNickName();
                            } else {
                                userName = reviews.getFirstName();
                            }
                            if (null == userName || StringUtil.isEmpty(userName)) {
                                findViewById(R.id.res_details_first_review_ll)
                                        .setVisibility(View.GONE);
                            } else {
                                TextView name = (TextView) findViewById(R.id.res_details_first_review);
                                name.setText(userName);
                                name.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // isModified 0 opens the reviewer's public profile with a
                                        // {"userId":n} parameter built from dinerId; any other
                                        // value opens the signed-in user's own profile.
                                        if (reviews.getIsModified() == 0) {
                                            ToWebPageUtil.redirectRequireLogin(
                                                    "other-profile",
                                                    "{\"userId\":"
                                                            + reviews.getDinerId()
                                                            + "}", false,
                                                    mContext);
                                        } else {
                                            ToWebPageUtil.redirectRequireLogin(
                                                    "my-profile", false,
                                                    mContext);
                                        }

                                    }
                                });
                            }
                        }

                    }
                });
    }

    /**
     * 加载默认的评论数据
     */
    private void loadDefaultCommentData() {
        // Loads one page of all reviews, newest first, for mCurrentPage and appends it to
        // mDataArrays; page 1 also refreshes the count label and the empty-state views.
        if (mListView.getFooterViewsCount() == 0) {
            loadingLayout = getLayoutInflater().inflate(
                    R.layout.view_footview_lv, null);
            mListView.addFooterView(loadingLayout);
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("fkRestaurantId", mResId);
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        params.addBodyParameter("sort", "reviewdate.desc");
        params.addBodyParameter("page", String.valueOf(mCurrentPage));
        HttpUtil.postData(mContext, "/reviews/list.json", params,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void resultCodeReturn(String content) {
                        if (mListView.getFooterViewsCount() != 0) {
                            mListView.removeFooterView(loadingLayout);
                        }
                        super.resultCodeReturn(content);

                    }

                    @Override
                    public boolean onFailure(Throwable error, String msg) {
                        mIsLoading = false;
                        if (mListView.getFooterViewsCount() != 0) {
                            mListView.removeFooterView(loadingLayout);
                        }
                        return super.onFailure(error, msg);
                    }

                    @Override
                    public void parseJsonData(String content)
                            throws JSONException {
                        JSONObject jsonObject = new JSONObject(content);
                        // Totals are read only on the first page. For example, a totalCount of 12
                        // sets the all-reviews label to its resource text followed by " (12)".
                        if (mCurrentPage < 2) {
                            ResultQuery resultQuery = GsonUtil
                                    .getGson()
                                    .fromJson(
                                            jsonObject.optString("resultQuery"),
                                            ResultQuery.class);
                            mTotalCount = (int) resultQuery.getTotalCount();
                            mTotalDefaultReviewCount = mTotalCount;
                            res_details_all_reveiews
                                    .setText(getResStr(R.string.RestaurantDetailsActivity018)
                                            + " ("
                                            + mTotalDefaultReviewCount
                                            + ")");
                            mDefaultTotalPages = (int) resultQuery
                                    .getTotalPages();
                            // With no reviews at all, the method shows the no-comment view,
                            // empties the list and returns without reading resultList.
                            if (mTotalCount == 0) {
                                res_details_no_comment_ll
                                        .setVisibility(View.VISIBLE);
                                res_details_no_relevant_ll
                                        .setVisibility(View.GONE);
                                mDataArrays.clear();
                                mAdapter.notifyDataSetChanged();
                                if (mListView.getFooterViewsCount() != 0) {
                                    mListView.removeFooterView(loadingLayout);
                                }

                                return;
                            } else {
                                res_details_no_comment_ll
                                        .setVisibility(View.GONE);
                                res_details_no_relevant_ll
                                        .setVisibility(View.GONE);
                            }
                        }
                        List<Reviews> data = GsonUtil.getGson().fromJson(
                                jsonObject.optString("resultList"),
                                new TypeToken<List<Reviews>>() {
                                }.getType());
                        // A null resultList leaves the list and mIsLoading unchanged; otherwise
                        // the page is appended and the scroll gate reopens.
                        if (null != data) {
                            mDataArrays.addAll(data);
                            mAdapter.notifyDataSetChanged();
                            mIsLoading = false;
                        }
                    }
                });
    }

    /**
     * 加载相关的评论数据
     */
    private void loadRevelantCommentData() {
        // Loads one page of reviews limited to the similar diners' ids for mCurrentPage, using the
        // same footer, totals and empty-view rules as the all-reviews loader.
        if (mListView.getFooterViewsCount() == 0) {
            loadingLayout = getLayoutInflater().inflate(
                    R.layout.view_footview_lv, null);
            mListView.addFooterView(loadingLayout);
        }
        // For page 1 with a non-empty prefetch cache, the cached page is copied into the list with
        // no request, and the footer is removed because nothing will arrive.
        if (null != mRelevantFirstArray && mRelevantFirstArray.size() > 0
                && mCurrentPage == 1) {
            if (mListView.getFooterViewsCount() != 0) {
                mListView.removeFooterView(loadingLayout);
            }
            mDataArrays.addAll(mRelevantFirstArray);
            mAdapter.notifyDataSetChanged();
            mIsLoading = false;
        } else {
            RequestParams params = new RequestParams();
            params.addBodyParameter("fkRestaurantId", mResId);
            params.addBodyParameter("userId", Constant.getUserEntity()
                    .getUserId());
            // dinerIdString is the comma-separated list of similar diner ids that SqliteDbUtil
            // reads locally, and it limits the results to those diners.
            params.addBodyParameter("dinerIdString",
                    SqliteDbUtil.getSimilarUserByComma());
            params.addBodyParameter("sort", "reviewdate.desc");
            params.addBodyParameter("page", String.valueOf(mCurrentPage));
            HttpUtil.postData(mContext, "/reviews/list_revelant.json", params,
                    new HttpUtil.HttpCallbackAdapter() {
                        @Override
                        public void resultCodeReturn(String content) {
                            if (mListView.getFooterViewsCount() != 0) {
                                mListView.removeFooterView(loadingLayout);
                            }
                            super.resultCodeReturn(content);
                        }

                        @Override
                        public boolean onFailure(Throwable error, String msg) {
                            mIsLoading = false;
                            if (mListView.getFooterViewsCount() != 0) {
                                mListView.removeFooterView(loadingLayout);
                            }
                            return super.onFailure(error, msg);
                        }

                        @Override
                        public void parseJsonData(String content)
                                throws JSONException {
                            JSONObject jsonObject = new JSONObject(content);
                            if (mCurrentPage < 2) {
                                ResultQuery resultQuery = GsonUtil
                                        .getGson()
                                        .fromJson(
                                                jsonObject
                                                        .optString("resultQuery"),
                                                ResultQuery.class);
                                mTotalCount = (int) resultQuery.getTotalCount();
                                mTotalRelevantReviewCount = mTotalCount;
                                // The label changes only for a nonzero count, so a count of zero
                                // keeps whatever text the tab had before.
                                if (mTotalRelevantReviewCount != 0) {
                                    res_details_relevant_reviews
                                            .setText(getResStr(R.string.RestaurantDetailsActivity019)
                                                    + " ("
                                                    + mTotalRelevantReviewCount
                                                    + ")");
                                }
                                mRelevantTotalPages = (int) resultQuery
                                        .getTotalPages();
                                // Zero relevant reviews shows the no-relevant view, hides the
                                // no-comment view and empties the list before returning.
                                if (mTotalCount == 0) {
                                    res_details_no_relevant_ll
                                            .setVisibility(View.VISIBLE);
                                    res_details_no_comment_ll
                                            .setVisibility(View.GONE);
                                    mDataArrays.clear();
                                    mAdapter.notifyDataSetChanged();
                                    if (mListView.getFooterViewsCount() != 0) {
                                        mListView.removeFooterView(loadingLayout);
                                    }
                                    return;
                                } else {
                                    res_details_no_comment_ll
                                            .setVisibility(View.GONE);
                                    res_details_no_relevant_ll
                                            .setVisibility(View.GONE);
                                }
                            }
                            List<Reviews> data = GsonUtil.getGson().fromJson(
                                    jsonObject.optString("resultList"),
                                    new TypeToken<List<Reviews>>() {
                                    }.getType());
                            if (null != data) {
                                mDataArrays.addAll(data);
                                mAdapter.notifyDataSetChanged();
                                mIsLoading = false;
                            }

                        }

                        // If this request redirects to the login page, the all-reviews tab is
                        // checked again first so the tabs do not stay on a list that never loaded.
                        @Override
                        public void beforeJumpLoginPage() {
                            res_details_all_reveiews.setChecked(true);
                            super.beforeJumpLoginPage();
                        }
                    });
        }
    }

    /**
     * 初始化相关评论用户start
     */
    public void initRevelantCommentAccount() {
        // Fetches page 1 of relevant reviews on each resume, only to set the relevant tab's count,
        // its page total and the first-page cache; mDataArrays is not touched.
        RequestParams params = new RequestParams();
        params.addBodyParameter("fkRestaurantId", mResId);
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        params.addBodyParameter("dinerIdString",
                SqliteDbUtil.getSimilarUserByComma());
        params.addBodyParameter("sort", "reviewdate.desc");
        params.addBodyParameter("page", "1");
        HttpUtil.postData(mContext, "/reviews/list_revelant.json", params,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String content)
                            throws JSONException {
                        JSONObject jsonObject = new JSONObject(content);
                        ResultQuery resultQuery = GsonUtil
                                .getGson()
                                .fromJson(
                                        jsonObject.optString("resultQuery"),
                                        ResultQuery.class);
                        int count = (int) resultQuery.getTotalCount();
                        mTotalRelevantReviewCount = count;
                        mRelevantTotalPages = (int) resultQuery.getTotalPages();
                        if (mTotalRelevantReviewCount != 0) {
                            res_details_relevant_reviews
                                    .setText(getResStr(R.string.RestaurantDetailsActivity019)
                                            + " ("
                                            + mTotalRelevantReviewCount + ")");
                        }
                        List<Reviews> data = GsonUtil.getGson().fromJson(
                                jsonObject.optString("resultList"),
                                new TypeToken<List<Reviews>>() {
                                }.getType());
                        if (null != data) {
                            // The cache is cleared before filling, so repeated resumes replace the
                            // first page instead of stacking copies of it.
                            mRelevantFirstArray.clear();
                            mRelevantFirstArray.addAll(data);
                        }
                    }
                });
    }

    /**
     * 获取后场图片数据
     */
    private void initHeadPicData() {
        // Clears the big-image list and any slides left from the last resume, because each resume
        // builds the carousel again from the response.
        mBigUrl = "";
        if (mDefaultIndicator.getCount() != 0) {
            mDefaultIndicator.removeAll();
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("restaurantId", mResId);
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        params.addBodyParameter("sort", "CreateDate.DESC");
        HttpUtil.postData(mContext, "/gallery/list.json", params,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public boolean onFailure(Throwable error, String msg) {
                        // A failed request shows the default restaurant picture behind the
                        // carousel.
                        mDefaultIndicator
                                .setBackgroundResource(R.drawable.default_restaurant_b);
                        return super.onFailure(error, msg);
                    }

                    @Override
                    public void parseJsonData(String content)
                            throws JSONException {
                        JSONObject jsonObject = new JSONObject(content);
                        final List<RestaurantGallery> data = GsonUtil
                                .getGson()
                                .fromJson(jsonObject.optString("resultList"),
                                        new TypeToken<List<RestaurantGallery>>() {
                                        }.getType());
                        // An empty gallery also sets the default background, but the code still
                        // goes on, and initHeadFlashView then hides the photo counter because no
                        // slides exist.
                        if (null == data || data.size() == 0) {
                            mDefaultIndicator
                                    .setBackgroundResource(R.drawable.default_restaurant_b);
                        }
                        // LinkedHashMap keeps the gallery's order for the slides; since keys are
                        // the big-image URLs, items with the same big URL end up as one slide.
                        final LinkedHashMap<String, String> url_maps = new LinkedHashMap<String, String>();
                        // Posted so it runs after layout, when the carousel's height and width
                        // have been measured.
                        mDefaultIndicator.post(new Runnable() {

                            @Override
                            public void run() {
                                float rate = mDefaultIndicator.getHeight()
                                        / mDefaultIndicator.getWidth();
                                if (null != data) {
                                    for (RestaurantGallery restaurantGallery : data) {
                                        String parseUrl = picUrlParse(
                                                restaurantGallery.getGalleryUrl(),
                                                1, rate);
                                        url_maps.put(
                                                ImageUtil.parseUrl(restaurantGallery.getBigGalleryUrl()),
                                                parseUrl);

                                        // Each item's full JSON is appended with a trailing comma,
                                        // giving "{...},{...}," for two items; onSliderClick
                                        // strips the last comma.
                                        mBigUrl += GsonUtil.getGson().toJson(
                                                restaurantGallery)
                                                + ",";
                                    }
                                }
                                initHeadFlashView(url_maps);
                            }
                        });
                    }
                });
    }

    /**
     * 后场图片Url parse
     * 
     * @param url
     * @return
     */
    private String picUrlParse(String url, int type, float rate) {
        // For type 1, replaces the first "160" in the parsed URL with the width and then the next
        // "160" with the height, both taken from DensityUtil.px2dip of 960 and 550. If those gave
        // 480 and 275, "w/160/h/160" would become "w/480/h/275". A URL without "160" comes back
        // unchanged, and any other type only goes through ImageUtil.parseUrl.
        String rs = "";
        int width = DensityUtil.px2dip(mContext, 960F);
        int heigh = DensityUtil.px2dip(mContext, 550F);
        if (type == 1) {
            String fullUrl = ImageUtil.parseUrl(url);
            fullUrl = fullUrl.replaceFirst("160", String.valueOf(width));
            rs = fullUrl.replaceFirst("160", String.valueOf(heigh));
        } else {
            rs = ImageUtil.parseUrl(url);
        }
        return rs;
    }

    /**
     * 配置餐厅头部图片
     * 
     * @param url_maps
     */
    private void initHeadFlashView(LinkedHashMap<String, String> url_maps) {
        // Adds one slider per map entry in insertion order, storing the zero-based index in the
        // slider's bundle so onSliderClick knows which photo to open first.
        int i = 0;
        for (String name : url_maps.keySet()) {
            DefaultSliderView textSliderView = new DefaultSliderView(this);
            textSliderView
                    .image(url_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            textSliderView.getBundle().putInt("position", i++);
            mDefaultIndicator.addSlider(textSliderView);
        }
        mDefaultIndicator
                .setIndicatorPosition(InfiniteIndicatorLayout.IndicatorPosition.Center_Bottom);
        CircleIndicator circleIndicator = (CircleIndicator) mDefaultIndicator
                .getPagerIndicator();
        // The activity listens to page changes so that onPageSelected can keep the counter
        // current; the dot indicator itself is hidden.
        circleIndicator.setOnPageChangeListener(this);
        circleIndicator.setVisibility(View.GONE);
        // Auto-scroll starts only on Wi-Fi; on other networks the user swipes by hand.
        if (NetUtil.isWifi(mContext)) {
            mDefaultIndicator.startAutoScroll();
        }
        // No slides hides the counter; otherwise it starts at "1/N", for example "1/5" for five
        // photos.
        if (mDefaultIndicator.getCount() == 0) {
            findViewById(R.id.res_details_pic_count_ll).setVisibility(View.GONE);
        } else {
            res_details_pic_count_tv.setText("1/"+mDefaultIndicator.getCount());
        }
    }

    /**
     * 获得后场基本数据
     */
    private void initBaseData() {
        // Resets both vote buttons to neutral before the request, so the response's isLiked value
        // alone decides which one is highlighted.
        res_details_like_iv.setImageDrawable(getResources().getDrawable(
                R.drawable.like_icon));
        res_details_like_tv.setTextColor(getResources().getColor(R.color.white));
        res_details_dislike_iv.setImageDrawable(getResources().getDrawable(
                R.drawable.dislike_icon));
        res_details_dislike_tv.setTextColor(getResources().getColor(
                R.color.white));
        RequestParams params = new RequestParams();
        params.addBodyParameter("restaurantId", mResId);
        params.addBodyParameter("lang", PublicApplication.getInstance()
                .getLang());
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(mContext, "/restaurant/detail.json", params,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public boolean onFailure(Throwable error, String msg) {
                        return super.onFailure(error, msg);
                    }

                    @Override
                    public void parseJsonData(String content)
                            throws JSONException {
                        JSONObject jsonObject = new JSONObject(content);
                        // The detail response becomes mResBaseData, which unlocks the actions that
                        // check it. The adapter receives it, and the banner and every detail row
                        // are drawn again from it.
                        mResBaseData = GsonUtil.getGson().fromJson(
                                jsonObject.optString("resultObject"),
                                Restaurant.class);
                        mAdapter.setResBaseData(mResBaseData);
                        // 检查是否显示new或closed或不显示
                        checkBanner(mResBaseData);
                        showBaseInfo(mResBaseData);
                    }
                });
    }

    /**
     * 显示后场显示的餐厅基本信息
     */
    private void showBaseInfo(Restaurant mResBaseData) {
        // The parameter hides the field of the same name, so these lines copy values from
        // whichever restaurant was passed in, which is the intent entity or the detail response.
        dislikeVotes = mResBaseData.getDislikeVotes();
        likeVotes = mResBaseData.getLikeVotes();
        mLiked = mResBaseData.getIsLiked();
        mLocation = mResBaseData.getLocation();
        mCnLocation = mResBaseData.getCnLocation();
        mResX = null != mResBaseData.getX() ? mResBaseData.getX() : 0d;
        mResY = null != mResBaseData.getY() ? mResBaseData.getY() : 0d;
        // 设置按钮默认值
        if (null != mLiked && mLiked.equals(0)) {
            res_details_dislike_iv.setImageDrawable(getResources().getDrawable(
                    R.drawable.disliked_icon));
            res_details_dislike_tv.setTextColor(getResources().getColor(
                    R.color.bg_main));
        } else if (null != mLiked && mLiked.equals(1)) {
            res_details_like_iv.setImageDrawable(getResources().getDrawable(
                    R.drawable.liked_icon));
            res_details_like_tv.setTextColor(getResources().getColor(
                    R.color.bg_main));
        }
        // Reveals the promotion rows before the name and vote sections are filled.
        loadShortResPromotion(mResBaseData.getShortRestaurantPromotions());
        if (null != mResBaseData.getIsLiked()) {
            if (mResBaseData.getIsLiked() == 0) {
                res_details_dislike_iv.setImageDrawable(getResources()
                        .getDrawable(R.drawable.disliked_icon));
                res_details_dislike_tv.setTextColor(getResources().getColor(
                        R.color.bg_main));
            } else if (mResBaseData.getIsLiked() == 1) {
                res_details_like_iv.setImageDrawable(getResources().getDrawable(
                        R.drawable.liked_icon));
                res_details_like_tv.setTextColor(getResources().getColor(
                        R.color.bg_main));
            }
        }
        // Language "0" shows the plain name, cuisine and area with the Chinese name as a subtitle;
        // any other language shows the Chinese values with the plain name as the subtitle. The
        // subtitle is hidden when it would be empty or the same as the title.
        String name = StringUtil.parseResName(mResBaseData.getName());
        String cnName = StringUtil.parseResName(mResBaseData.getCnName());
        if ("0".equals(PublicApplication.getInstance().getLang())) {
            res_details_name.setText(name);
            if (StringUtil.isEmpty(name) || name.equals(cnName)) {
                res_details_little_name.setVisibility(View.GONE);
            } else {
                TextView rs_sub_name_tv = (TextView) findViewById(R.id.res_details_little_name);
                rs_sub_name_tv.setText(cnName);
                res_details_little_name.setVisibility(View.VISIBLE);
            }
            res_details_cuisine.setText(mResBaseData.getCuisine());
            res_details_area.setText(mResBaseData.getArea());
        } else {
            res_details_name.setText(cnName);
            if (StringUtil.isEmpty(cnName) || cnName.equals(name)) {
                res_details_little_name.setVisibility(View.GONE);
            } else {
                res_details_little_name.setText(name);
                res_details_little_name.setVisibility(View.VISIBLE);
            }
            res_details_cuisine.setText(mResBaseData.getCnCuisine());
            res_details_area.setText(mResBaseData.getCnArea());
        }
        // Turns the yen-sign tier into a range, for example "¥¥" becomes "¥¥: 100¥ - 200¥". A null
        // becomes empty text, and any other value is shown as it is.
        String averageprice = mResBaseData.getAveragePrice();
        if (null == averageprice) {
            averageprice = "";
        } else if (averageprice.equals("¥")) {
            averageprice = averageprice + ": <100¥";
        } else if (averageprice.equals("¥¥")) {
            averageprice = averageprice + ": 100¥ - 200¥";
        } else if (averageprice.equals("¥¥¥")) {
            averageprice = averageprice + ": 200¥ - 300¥";
        } else if (averageprice.equals("¥¥¥¥")) {
            averageprice = averageprice + ": >300¥";
        }
        res_details_average_price.setText(averageprice);
        // 设置百分比信息
        int voteNum = mResBaseData.getLikeVotes() + mResBaseData.getDislikeVotes();
        if (voteNum < 5) {
            showProgressOfProgerssBar(0, voteNum);
        } else {
            mPercent = Integer.valueOf(mResBaseData.getPercentVotes().replaceAll("%", ""));
            showProgressOfProgerssBar(mPercent, voteNum);
        }
        // 设置餐厅位置
        if (PublicApplication.getInstance().getLang().equals("1")) {// 中文
            restaurant_details_location.setText(mResBaseData.getCnLocation());
            res_details_taxi_ll.setVisibility(View.GONE);
        } else {
            restaurant_details_location.setText(mResBaseData.getLocation()
                    + "\n" + mResBaseData.getCnLocation());
            res_details_taxi_ll.setVisibility(View.VISIBLE);
        }
        // 设置餐厅电话
        restaurant_details_telephone.setText(mResBaseData.getTelephone());
        mResTelophone = mResBaseData.getTelephone();
        // With no phone number the phone row is hidden, so the dial handler is not reachable.
        if (StringUtil.isEmpty(mResTelophone)) {
            res_details_telephone_ll.setVisibility(View.GONE);
        } else {
            res_details_telephone_ll.setVisibility(View.VISIBLE);
        }
        // 设置餐厅Metro
        mResMetro = mResBaseData.getRestaurantMetro();
        if (StringUtil.isEmpty(mResMetro)) {
            restaurant_details_subway_child_wv.setVisibility(View.GONE);
        } else {
            // Metro info is HTML and is loaded into the WebView as UTF-8 text; the row itself is
            // shown or hidden further down.
            restaurant_details_subway_child_wv.loadData(mResMetro,
                    "text/html; charset=UTF-8", null);
        }
        // 设置餐厅的营业时间
        mResTime = mResBaseData.getOpenHours();
        // Opening hours are HTML too, rendered through Html.fromHtml; when they are empty the
        // whole hours row is hidden.
        if (StringUtil.isEmpty(mResTime)) {
            res_details_hours_ll.setVisibility(View.GONE);
        } else {
            restaurant_details_hours_child_tv.setText(Html.fromHtml(mResTime));
            res_details_hours_ll.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isEmpty(mResMetro)) {
            res_details_subway_ll.setVisibility(View.GONE);
        } else {
            res_details_subway_ll.setVisibility(View.VISIBLE);
        }
        // This check must stay after the metro and taxi lines: a nonzero x shows the location row,
        // while a missing or zero x hides the location, subway and taxi rows whatever was set
        // above and shows the introduction row if there is text for it.
        if (null != mResBaseData.getX() && mResBaseData.getX() != 0) {
            res_details_location_ll.setVisibility(View.VISIBLE);
            res_details_Introduction_ll.setVisibility(View.GONE);
        } else {
            res_details_location_ll.setVisibility(View.GONE);
            res_details_subway_ll.setVisibility(View.GONE);
            res_details_taxi_ll.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(mResBaseData.getIntroduction())) {
                restaurant_details_introduction_child_tv.setText(mResBaseData
                        .getIntroduction());
                res_details_Introduction_ll.setVisibility(View.VISIBLE);
            }
        }
        // 设置餐厅Website
        if (!StringUtil.isEmpty(mResBaseData.getWebsite())) {
            restaurant_details_website.setText(mResBaseData.getWebsite());
            mResWebsite = mResBaseData.getWebsite();
            res_details_website_ll.setVisibility(View.VISIBLE);
        } else {
            res_details_website_ll.setVisibility(View.GONE);
        }
    }

    /**
     * 加载简单促销活动信息
     */
    private void loadShortResPromotion(
            List<ShortRestaurantPromotion> shortRestaurantPromotions) {
        // Each promotion type from 1 to 5 reveals its own row, writes the promotion's name into it
        // and stores its promotionId as the row's tag for the click handler. Type 0 and unknown
        // types are ignored, and a later promotion of the same type replaces an earlier one.
        if (null != shortRestaurantPromotions
                && shortRestaurantPromotions.size() != 0) {
            for (ShortRestaurantPromotion shortRestaurantPromotion : shortRestaurantPromotions) {
                switch (shortRestaurantPromotion.getType()) {
                // (0=all(no need to show), 1=happy hour, 2=ladys night, 3=drink
                // deal,
                // 4=special event, 5=dining deal)
                case 1:
                    res_details_happy_hour_ll.setVisibility(View.VISIBLE);
                    res_details_happy_hour_ll.setTag(shortRestaurantPromotion
                            .getPromotionId());
                    ((TextView) findViewById(R.id.res_details_happy_hour_tv))
                            .setText(shortRestaurantPromotion.getName());
                    break;
                case 2:
                    res_details_ladies_night_ll.setVisibility(View.VISIBLE);
                    res_details_ladies_night_ll
                            .setTag(shortRestaurantPromotion.getPromotionId());
                    ((TextView) findViewById(R.id.res_details_ladies_night_tv))
                            .setText(shortRestaurantPromotion.getName());
                    break;
                case 3:
                    res_details_drink_deal_ll.setVisibility(View.VISIBLE);
                    res_details_drink_deal_ll
                            .setTag(shortRestaurantPromotion.getPromotionId());
                    ((TextView) findViewById(R.id.res_details_drink_deal_tv))
                            .setText(shortRestaurantPromotion.getName());
                    break;
                case 4:
                    res_details_special_event_ll.setVisibility(View.VISIBLE);
                    res_details_special_event_ll
                            .setTag(shortRestaurantPromotion.getPromotionId());
                    ((TextView) findViewById(R.id.res_details_special_event_tv))
                            .setText(shortRestaurantPromotion.getName());
                    break;
                case 5:
                    res_details_dining_deal_ll.setVisibility(View.VISIBLE);
                    res_details_dining_deal_ll
                            .setTag(shortRestaurantPromotion.getPromotionId());
                    ((TextView) findViewById(R.id.res_details_dining_deal_tv))
                            .setText(shortRestaurantPromotion.getName());
                    break;
                }
            }
        }
    }

    /**
     * 跳转到大图显示页面
     */
    public void onSliderClick(BaseSliderView slider) {
        // Nothing happens while no gallery data has arrived. Otherwise the trailing comma is cut
        // off, so "{a},{b}," becomes "{a},{b}", and the gallery opens at the position stored on
        // the tapped slider.
        if (!StringUtil.isEmpty(mBigUrl)) {
            String bigUrls = mBigUrl.substring(0, mBigUrl.length() - 1);
            int position = Integer.valueOf(slider.getBundle()
                    .get("position").toString());
            Intent intent = new Intent();
            intent.putExtra("imageUrls", bigUrls);
            intent.putExtra("current", position);
            intent.setClass(this, GalleryUrlActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 显示progressBar的值
     */
    private void showProgressOfProgerssBar(final int percent, final int voteNum) {
        // With fewer than five votes, the title shows the votes still needed, so three votes show
        // "2", and language "0" adds a plural "s" when more than one is needed. Otherwise the ring
        // animates from 0 to the percentage and the subtitle then shows the vote count.
        if (!isShowed) {
            isShowed = true;
            if (voteNum < 5) {
                res_details_percent_votes_pb.setTitle(String.valueOf(5 - voteNum));
                res_details_percent_votes_pb.setThirdTitle(getResStr(R.string.RestaurantDetailsActivity008));
                if ("0".equals(PublicApplication.getInstance().getLang())) {
                    if (5 - voteNum > 1) {
                        res_details_percent_votes_pb.setSubTitle(getResStr(R.string.RestaurantDetailsActivity009) + "s");
                    } else {
                        res_details_percent_votes_pb.setSubTitle(getResStr(R.string.RestaurantDetailsActivity009));
                    }
                } else {
                    res_details_percent_votes_pb.setSubTitle(getResStr(R.string.RestaurantDetailsActivity009));
                }
            } else {
                res_details_percent_votes_pb.animateProgressTo(0, percent,
                        new CircularProgressBar.ProgressAnimationListener() {

                            @Override
                            public void onAnimationStart() {

                            }

                            @Override
                            public void onAnimationProgress(int progress) {
                                res_details_percent_votes_pb
                                        .setTitle(progress + "%");
                            }

                            @Override
                            public void onAnimationFinish() {
                                if ("0".equals(PublicApplication.getInstance().getLang())) {
                                    // Language "0" always adds the plural "s" to the vote-count
                                    // subtitle here, even for a single vote.
                                    res_details_percent_votes_pb.setSubTitle(voteNum
                                            + getResStr(R.string.RestaurantDetailsActivity009)+ "s");
                                } else {
                                    res_details_percent_votes_pb.setSubTitle(voteNum
                                            + getResStr(R.string.RestaurantDetailsActivity009));
                                }
                            }
                        });
            }
        }
    }

    /**
     * 写新评论
     */
    public void writeComment(View v) {
        // Opens the review web page with request code 4567; onActivityResult answers that code
        // with result 7788 by checking for new badges.
        if (null != mResBaseData) {
            JSONObject reviewJsonObject = new JSONObject();
            try {
                reviewJsonObject.put("restaurantId", mResId);
                reviewJsonObject.put("restaurantName", mResBaseData.getName());
                NetUtil.jumpWeb("review", reviewJsonObject.toString(), mContext,
                        4567);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // All clicks on this page arrive here and are dispatched by view id; the popup and
        // first-review handlers are separate listeners.
        switch (v.getId()) {
        // 喜欢该餐厅
        case R.id.res_details_like_ll:
            // Ignored while another vote update is running or before detail.json has delivered
            // mResBaseData.
            if (!mIsLikeing) {
                if (null != mResBaseData) {
                    TalkingDataAppCpa.onCustEvent1();
                    mIsLikeing = true;
                    // Null vote counts are treated as 0, so the first like on a restaurant without
                    // counts gives 1.
                    int like = 0, dislike = 0;
                    if (null != mResBaseData.getLikeVotes()) {
                        like = mResBaseData.getLikeVotes();
                    }
                    if (null != mResBaseData.getDislikeVotes()) {
                        dislike = mResBaseData.getDislikeVotes();
                    }
                    // 按钮点击
                    if (res_details_like_iv
                            .getDrawable()
                            .getConstantState()
                            .equals(getResources()
                                    .getDrawable(R.drawable.like_icon)
                                    .getConstantState())) {
                        res_details_like_iv.setImageDrawable(getResources()
                                .getDrawable(R.drawable.liked_icon));
                        res_details_like_tv.setTextColor(getResources()
                                .getColor(R.color.bg_main));
                        res_details_dislike_iv.setImageDrawable(getResources()
                                .getDrawable(R.drawable.dislike_icon));
                        res_details_dislike_tv.setTextColor(getResources()
                                .getColor(R.color.white));
                        mResBaseData.setLikeVotes(++like);
                    } else {
                        res_details_like_iv.setImageDrawable(getResources()
                                .getDrawable(R.drawable.like_icon));
                        res_details_like_tv.setTextColor(getResources()
                                .getColor(R.color.white));
                        mResBaseData.setLikeVotes(--like);
                    }
                    // 若为dislike该餐厅，则先撤销
                    if (null != mLiked && mLiked.equals(0)) {
                        res_details_dislike_iv.setImageDrawable(getResources()
                                .getDrawable(R.drawable.dislike_icon));
                        res_details_dislike_tv.setTextColor(getResources()
                                .getColor(R.color.white));
                        mResBaseData.setDislikeVotes(--dislike);
                    }
                    // 重新计算
                    recountPercent(like, dislike);
                    // The new vote is read back from the like icon after the toggle: a neutral
                    // icon means no vote (-1), a highlighted one means liked (1).
                    if (res_details_like_iv
                            .getDrawable()
                            .getConstantState()
                            .equals(getResources()
                                    .getDrawable(R.drawable.like_icon)
                                    .getConstantState())) {
                        mLiked = -1;
                    } else {
                        mLiked = 1;
                    }
                    mIsLikeing = false;
                    // 请求服务器
                    RequestParams params = new RequestParams();
                    // Sent after the local change is already drawn; the request carries isLiked
                    // "1" whether the like was turned on or off.
                    params.addBodyParameter("userId", Constant.getUserEntity()
                            .getUserId());
                    params.addBodyParameter("restaurantId", mResId);
                    params.addBodyParameter("isLiked", "1");
                    HttpUtil.postData(mContext, "/user/like.json", params,
                            new HttpUtil.HttpCallbackAdapter() {
                                @Override
                                public void beforeJumpLoginPage() {
                                    mIsLikeing = false;
                                    super.beforeJumpLoginPage();
                                }

                                @Override
                                public void parseJsonData(String content)
                                        throws JSONException {
                                }
                            }, true, true, false, null, null);
                }

            }
            break;
        // 不喜欢该餐厅
        case R.id.res_details_dislike_ll:
            if (!mIsLikeing) {
                if (null != mResBaseData) {
                    TalkingDataAppCpa.onCustEvent1();
                    mIsLikeing = true;
                    // Mirror of the like branch: the dislike icon decides the direction, a
                    // previous like is undone, and mLiked becomes 0 or -1.
                    int like = mResBaseData.getLikeVotes();
                    int dislike = mResBaseData.getDislikeVotes();
                    // 按钮点击
                    if (res_details_dislike_iv
                            .getDrawable()
                            .getConstantState()
                            .equals(getResources()
                                    .getDrawable(R.drawable.dislike_icon)
                                    .getConstantState())) {
                        res_details_dislike_iv.setImageDrawable(getResources()
                                .getDrawable(R.drawable.disliked_icon));
                        res_details_dislike_tv.setTextColor(getResources()
                                .getColor(R.color.bg_main));
                        res_details_like_iv.setImageDrawable(getResources()
                                .getDrawable(R.drawable.like_icon));
                        res_details_like_tv.setTextColor(getResources()
                                .getColor(R.color.white));
                        mResBaseData.setDislikeVotes(++dislike);
                    } else {
                        res_details_dislike_iv.setImageDrawable(getResources()
                                .getDrawable(R.drawable.dislike_icon));
                        res_details_dislike_tv.setTextColor(getResources()
                                .getColor(R.color.white));
                        mResBaseData.setDislikeVotes(--dislike);
                    }
                    // 若为like该餐厅，则先撤销
                    if (null != mLiked && mLiked.equals(1)) {
                        res_details_like_iv.setImageDrawable(getResources()
                                .getDrawable(R.drawable.like_icon));
                        res_details_like_tv.setTextColor(getResources()
                                .getColor(R.color.white));
                        mResBaseData.setLikeVotes(--like);
                    }
                    // 重新计算
                    recountPercent(like, dislike);
                    if (res_details_dislike_iv
                            .getDrawable()
                            .getConstantState()
                            .equals(getResources()
                                    .getDrawable(R.drawable.dislike_icon)
                                    .getConstantState())) {
                        mLiked = -1;
                    } else {
                        mLiked = 0;
                    }
                    mIsLikeing = false;
                    // 请求服务器
                    RequestParams params = new RequestParams();
                    params.addBodyParameter("userId", Constant.getUserEntity()
                            .getUserId());
                    params.addBodyParameter("restaurantId", mResId);
                    params.addBodyParameter("isLiked", "0");
                    HttpUtil.postData(mContext, "/user/like.json", params,
                            new HttpUtil.HttpCallbackAdapter() {
                                @Override
                                public void beforeJumpLoginPage() {
                                    mIsLikeing = false;
                                    super.beforeJumpLoginPage();
                                }

                                @Override
                                public void parseJsonData(String content)
                                        throws JSONException {

                                }
                            }, true, true, false, null, null);
                }
            }
            break;
        // 点击Book 按钮
        case R.id.res_details_book_ll:
            // An empty booking URL makes the tap do nothing. Otherwise a click event is posted and
            // the redirect page opens with {"redirectUrl":url} as its parameter.
            if (!StringUtil.isEmpty(mBookUrl)) {
                try {
                    ActionPoster.getInstance().postEvent(
                            Action.ACTION_CLICK_RESERVATION);
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("redirectUrl", mBookUrl);
                    ToWebPageUtil.redirectRequireLogin("redirect_thirdpart",
                            jsonObj.toString(), false, mContext);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
        case R.id.res_details_menu_ll:
            // Same flow as booking, using the menu URL and the menu click event.
            if (!StringUtil.isEmpty(mMenuUrl)) {
                try {
                    ActionPoster.getInstance().postEvent(
                            Action.ACTION_CLICK_MENU);
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("redirectUrl", mMenuUrl);
                    ToWebPageUtil.redirectRequireLogin("redirect_thirdpart",
                            jsonObj.toString(), false, mContext);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;

        case R.id.res_details_happy_hour_ll:
            // The parameter is built by string joining, with the id left unquoted and the
            // promotionId taken from the tag set in loadShortResPromotion. An id 42 with tag 7
            // gives {"restaurantId":42,"promotionId":7}.
            String parameter = "{\"restaurantId\":" + mResId + ",\"promotionId\":"
                    + res_details_happy_hour_ll.getTag() + "}";
            NetUtil.jumpWeb("promotion-detail", parameter, mContext);
            break;
        case R.id.res_details_ladies_night_ll:
            parameter = "{\"restaurantId\":" + mResId + ",\"promotionId\":"
                    + res_details_ladies_night_ll.getTag() + "}";
            NetUtil.jumpWeb("promotion-detail", parameter, mContext);
            break;
        case R.id.res_details_drink_deal_ll:
            parameter = "{\"restaurantId\":" + mResId + ",\"promotionId\":"
                    + res_details_drink_deal_ll.getTag() + "}";
            NetUtil.jumpWeb("promotion-detail", parameter, mContext);
            break;
        case R.id.res_details_special_event_ll:
            parameter = "{\"restaurantId\":" + mResId + ",\"promotionId\":"
                    + res_details_special_event_ll.getTag() + "}";
            NetUtil.jumpWeb("promotion-detail", parameter, mContext);
            break;
        case R.id.res_details_dining_deal_ll:
            parameter = "{\"restaurantId\":" + mResId + ",\"promotionId\":"
                    + res_details_dining_deal_ll.getTag() + "}";
            NetUtil.jumpWeb("promotion-detail", parameter, mContext);
            break;
        // -------- 以下为Details 详情里面的点击事件 start ------------------

        // 点击餐厅位置跳转到地图位置
        case R.id.res_details_location_ll:
            // Opens the map screen with the restaurant's stored coordinates, the user's
            // coordinates parsed from the values saved by locationChanged, the Chinese address as
            // the title and the plain address as the content.
            String title = mCnLocation;
            String content = mLocation;
            startActivity(new Intent(mContext, MarkerActivity.class)
                    .putExtra("targetLat", mResX)
                    .putExtra("targetLng", mResY)
                    .putExtra(
                            "currentLat",
                            Double.valueOf(Constant.getUserEntity()
                                    .getLatitude()))
                    .putExtra(
                            "currentLng",
                            Double.valueOf(Constant.getUserEntity()
                                    .getLongitude())).putExtra("content", content)
                    .putExtra("title", title));
            break;
        // 点击地铁出现地铁位置
        case R.id.res_details_subway_ll:
            // Collapses the metro WebView when it is shown; it expands only when there is metro
            // text to show.
            if (restaurant_details_subway_child_wv.getVisibility() == View.VISIBLE) {
                restaurant_details_subway_iv
                        .setImageResource(R.drawable.arrow_mini_black_right);
                restaurant_details_subway_child_wv.setVisibility(View.GONE);
            } else if (!StringUtil.isEmpty(mResMetro)) {
                restaurant_details_subway_iv
                        .setImageResource(R.drawable.black_arrow_down);
                restaurant_details_subway_child_wv.setVisibility(View.VISIBLE);
            }
            break;
        // 点击打车出现打车页面
        case R.id.res_details_taxi_ll:
            // Hands the plain and Chinese addresses and both coordinates to the taxi web page as
            // one JSON parameter.
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("location", mLocation);
                jsonObj.put("cnlocation", mCnLocation);
                jsonObj.put("x", mResX);
                jsonObj.put("y", mResY);
                ToWebPageUtil.redirectRequireLogin("taxt-printout",
                        jsonObj.toString(), false, mContext);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            break;
        // 点击电话直接打电话
        case R.id.res_details_telephone_ll:
            // Spaces are removed from the stored number, so "010 1234" becomes "0101234", and
            // ACTION_DIAL opens the dialer with it filled in without placing the call.
            if (!StringUtil.isEmpty(mResTelophone)) {
                mResTelophone = mResTelophone.replaceAll(" ", "");
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + mResTelophone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            break;
        // 点击WebSite直接跳转网站
        case R.id.res_details_website_ll:
            // Opens the website through the same redirect page as the menu and booking links.
            try {
                jsonObj = new JSONObject();
                jsonObj.put("redirectUrl", mResWebsite);
                ToWebPageUtil.redirectRequireLogin("redirect_thirdpart",
                        jsonObj.toString(), false, mContext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        // 点击introduction 显示详细
        case R.id.res_details_Introduction_ll:
            // Toggles the introduction text and swaps the arrow between pointing right and
            // pointing down.
            if (restaurant_details_introduction_child_tv.getVisibility() == View.VISIBLE) {
                restaurant_details_introduction_child_tv
                        .setVisibility(View.GONE);
                restaurant_details_introduction_iv
                        .setImageResource(R.drawable.arrow_mini_black_right);
            } else {
                restaurant_details_introduction_child_tv
                        .setVisibility(View.VISIBLE);
                restaurant_details_introduction_iv
                        .setImageResource(R.drawable.black_arrow_down);
            }
            break;
        // 点击营业时间 显示详细
        case R.id.res_details_hours_ll:
            // Expands the hours text only when hours exist; collapsing works either way.
            if (restaurant_details_hours_child_tv.getVisibility() == View.VISIBLE) {
                restaurant_details_hours_child_tv.setVisibility(View.GONE);
                restaurant_details_hours_iv
                        .setImageResource(R.drawable.arrow_mini_black_right);
            } else if (!StringUtil.isEmpty(mResTime)) {
                restaurant_details_hours_child_tv.setVisibility(View.VISIBLE);
                restaurant_details_hours_iv
                        .setImageResource(R.drawable.black_arrow_down);
            }
            break;
        // -------- 以上为Details 详情里面的点击事件 end ------------------

        // 点击所有评论，显示所有评论列表
        case R.id.res_details_all_reveiews:
            // mIsLoading is set first so the scroll listener cannot ask for a page while the new
            // list's page 1 is loading.
            isDefaultCommentList = true;
            mIsLoading = true;
            mDataArrays.clear();
            mCurrentPage = 1;
            loadDefaultCommentData();
            break;
        // 点击与你相关的评论
        case R.id.res_details_relevant_reviews:
            // Same reset for the relevant tab; its page 1 comes from the prefetch cache when that
            // cache is filled.
            isDefaultCommentList = false;
            mIsLoading = true;
            mDataArrays.clear();
            mCurrentPage = 1;
            loadRevelantCommentData();
            break;
        // ------- 底部功能Bar start ------------------------
        case R.id.res_details_no_comment_tv:
            // The "no comment" prompt opens the same review page as writeComment, but only once
            // the detail data has arrived.
            if (null == mResBaseData) {
                break;
            }
            JSONObject reviewJsonObject = new JSONObject();
            try {
                reviewJsonObject.put("restaurantId", mResId);
                reviewJsonObject.put("restaurantName", mResBaseData.getName());
                NetUtil.jumpWeb("review", reviewJsonObject.toString(), mContext,
                        4567);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        case R.id.res_details_add_review:
            // Returns early when AccountUtil decides a login is needed. The name comes from the
            // intent entity when it has one, otherwise from the detail data, picking the plain or
            // Chinese name by language; a null mLiked is sent as the text "null".
            if (null != mResBaseData || null != mResBaseEntity) {
                if (AccountUtil.isNeedshowLogin(null, null, "resId", mResId)) {
                    return;
                }
                try {
                    if (mResBaseEntity != null
                            && !StringUtil.isEmpty(mResBaseEntity.getName())) {
                        if ("0".equals(PublicApplication.getInstance()
                                .getLang())) {

                            startActivity(new Intent(mContext,
                                    AddReviewActivity.class).putExtra("mResId",
                                    mResId).putExtra("mResName",
                                    mResBaseEntity.getName()).putExtra(
                                    "mLiked", String.valueOf(mLiked)));
                        } else {

                            startActivity(new Intent(mContext,
                                    AddReviewActivity.class).putExtra("mResId",
                                    mResId).putExtra("mResName",
                                    mResBaseEntity.getCnName()).putExtra(
                                    "mLiked", String.valueOf(mLiked)));
                        }
                    } else if (mResBaseData != null
                            && !StringUtil.isEmpty(mResBaseData.getName())) {
                        if ("0".equals(PublicApplication.getInstance()
                                .getLang())) {

                            startActivity(new Intent(mContext,
                                    AddReviewActivity.class).putExtra("mResId",
                                    mResId).putExtra("mResName",
                                    mResBaseData.getName()).putExtra("mLiked",
                                    String.valueOf(mLiked)));
                        } else {
                            startActivity(new Intent(mContext,
                                    AddReviewActivity.class).putExtra("mResId",
                                    mResId).putExtra("mResName",
                                    mResBaseData.getCnName()).putExtra(
                                    "mLiked", String.valueOf(mLiked)));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        case R.id.res_details_add_photo:
            // Starts an upload only for a signed-in user. The uploader is kept in imageLoader so
            // onActivityResult can hand back the picker results.
            if (!AccountUtil.isNeedshowLogin(null, null, "resId", mResId)) {
                imageLoader = new MzImageUploader(this, "1", "0",
                        new MzImageUploader.UploadPicCallback() {

                            @Override
                            public void uploadFinish(String uploadImagesPath,
                                    String uploadType, String objectId) {
                                DialogUtils
                                        .showIconInCenter(
                                                mContext,
                                                res_details_menu_ll,
                                                R.drawable.add_photos,
                                                R.string.RestaurantDetailsActivity048);
                                // Registers the uploaded image as a gallery entry of type 2, then
                                // relaunches this activity with CLEAR_TOP, the same extras and no
                                // transition animation, so the page is shown again with the new
                                // photo.
                                RequestParams params = new RequestParams();
                                params.addBodyParameter("imageUrl",
                                        uploadImagesPath);
                                params.addBodyParameter("restaurantId", mResId);
                                params.addBodyParameter("galleryType", "2");
                                params.addBodyParameter("userId", Constant
                                        .getUserEntity().getUserId());
                                HttpUtil.postData(mContext,
                                        "/gallery/add.json", params,
                                        new HttpUtil.HttpCallbackAdapter() {
                                            @Override
                                            public void parseJsonData(
                                                    String content)
                                                    throws JSONException {
                                                startActivity(new Intent(
                                                        RestaurantDetailsActivity.this,
                                                        RestaurantDetailsActivity.class)
                                                        .putExtra(
                                                                "resId",
                                                                mResId)
                                                        .putExtra(
                                                                "resBaseEntity",
                                                                mResBaseEntity)
                                                        .addFlags(
                                                                Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                overridePendingTransition(
                                                        R.anim.null_anim,
                                                        R.anim.null_anim);
                                                super.parseJsonData(content);
                                            }
                                        }, false);
                            }
                        });
            }
            break;
        case R.id.res_details_Save:
            // Both icons are fixed when the popup opens, so each entry toggles against the state
            // at that moment: a highlighted favorite icon means the tap removes the favorite.
            final int favoriteIcon = mIsFavorite ? R.drawable.favoritedetailed_icon
                    : R.drawable.btn_favorite;
            final int wishlistIcon = mIsWishlist ? R.drawable.wishlistdetailed_icon
                    : R.drawable.btn_wishlist;
            BottomPopupUtil.startSelect((Activity)mContext, res_details_menu_ll, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                    case R.id.bottom_popup_first_ll:
                        TalkingDataAppCpa.onCustEvent4();
                        // The local flag and the confirmation icon change before the request is
                        // sent, and checkSaveIconState then updates the bottom save icon.
                        if (favoriteIcon == R.drawable.favoritedetailed_icon) {
                            mIsFavorite = false;
                            DialogUtils.showIconInCenter(mContext, res_details_menu_ll, R.drawable.add_favorite_off, 
                                     R.string.RestaurantDetailsActivity039);
                        } else {
                            mIsFavorite = true;
                            DialogUtils.showIconInCenter(mContext, res_details_menu_ll, R.drawable.add_favorite_on, 
                                     R.string.RestaurantDetailsActivity038);
                        }
                        checkSaveIconState();
                        RequestParams params = new RequestParams();
                        params.addBodyParameter("restaurantId", mResId);
                        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                        // The same "/favourite/add.json" call with type "1" is sent whether the
                        // favorite was added or removed.
                        params.addBodyParameter("type", "1");
                        HttpUtil.postData(mContext, "/favourite/add.json", params, new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public void parseJsonData(String content) throws JSONException {
                            }
                        }, true, true, false, null, null);
                        BottomPopupUtil.menuWindow.dismiss();
                        break;
                    case R.id.bottom_popup_second_ll:
                        TalkingDataAppCpa.onCustEvent5();
                        // Mirror of the favorite entry, using the wishlist flag, its icons and
                        // "/wish/add.json".
                        if (wishlistIcon == R.drawable.wishlistdetailed_icon) {
                            mIsWishlist = false;
                            DialogUtils.showIconInCenter(mContext, res_details_menu_ll, R.drawable.add_wishlist_off, 
                                     R.string.RestaurantDetailsActivity040);
                        } else {
                            mIsWishlist = true;
                            DialogUtils.showIconInCenter(mContext, res_details_menu_ll, R.drawable.add_wishlist_on, 
                                     R.string.RestaurantDetailsActivity037);
                        }
                        checkSaveIconState();
                        params = new RequestParams();
                        params.addBodyParameter("restaurantId", mResId);
                        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                        params.addBodyParameter("type", "1");
                        HttpUtil.postData(mContext, "/wish/add.json", params, new HttpUtil.HttpCallbackAdapter() {
                            
                            @Override
                            public void parseJsonData(String content) throws JSONException {
                            }
                        }, true, true, false, null, null);
                        BottomPopupUtil.menuWindow.dismiss();
                        break;
                    }
                }
            }, favoriteIcon, wishlistIcon, R.string.RestaurantDetailsActivity025, R.string.RestaurantDetailsActivity026);
            break;
        case R.id.res_details_share:

            // Share is offered only once detail data exists. The title and content follow the
            // language, falling back to the introduction when there is no address, and a default
            // thumbnail path is used when the restaurant has none.
            if (null != mResBaseData) {
                BottomPopupUtil.startSelect((Activity)mContext, res_details_menu_ll, new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        if(mResBaseData == null){
                            showToast(R.string.MSGE0016);
                        }else{
                            String shareTitle, shareContent;
                            if ("0".equals(PublicApplication.getInstance().getLang())) {
                                shareTitle = mResBaseData.getName();
                                if (!StringUtil.isEmpty(mResBaseData.getLocation())) {
                                    shareContent = mResBaseData.getLocation() + mResBaseData.getCnLocation();
                                } else {
                                    shareContent = mResBaseData.getIntroduction();
                                }
                            } else {
                                shareTitle = mResBaseData.getCnName();
                                if (!StringUtil.isEmpty(mResBaseData.getCnLocation())) {
                                    shareContent = mResBaseData.getCnLocation();
                                } else {
                                    shareContent = mResBaseData.getIntroduction();
                                }
                            }
                            String thumbnailUrl;
                            if (StringUtil.isEmpty(mResBaseData.getThumbnail())) {
                                thumbnailUrl = "detail.jpg?imageView2/1/w/160/h/160/q/50/format/jpg";
                            } else {
                                thumbnailUrl = mResBaseData.getThumbnail();
                            }
                            // The first popup entry calls shareInWeChat and the second calls
                            // shareInMoment, both with a detail link carrying mResId and the
                            // parsed thumbnail URL.
                            switch (v.getId()) {
                            case R.id.bottom_popup_first_ll:
                                TalkingDataAppCpa.onCustEvent8();
                                WechatSendHelper wechatSendHelper1 = new WechatSendHelper(mContext);
                                wechatSendHelper1.shareInWeChat(shareTitle, shareContent, "http://m.restaurant-app.example/detail.html?restaurantId=" + mResId, 
                                        ImageUtil.parseUrl(thumbnailUrl));
                                BottomPopupUtil.menuWindow.dismiss();
                                break;
                            case R.id.bottom_popup_second_ll:
                                TalkingDataAppCpa.onCustEvent8();
                                WechatSendHelper wechatSendHelper2 = new WechatSendHelper(mContext);
                                wechatSendHelper2.shareInMoment(shareTitle, shareContent, 
                                        "http://m.restaurant-app.example/detail.html?restaurantId=" + mResId, 
                                        ImageUtil.parseUrl(thumbnailUrl));
                                BottomPopupUtil.menuWindow.dismiss();
                                break;
                            }
                        }
                        
                    }
                },
                R.drawable.wechatlogo_icon, R.drawable.wechatmoment_icon,
                R.string.RestaurantDetailsActivity021, R.string.RestaurantDetailsActivity022);
            }
            break;
        // -----底部功能Bar end-----------------------------------------------------

        case R.id.res_details_more:
            // The "more" popup has a single entry, which opens the report-errors page for this
            // restaurant.
            BottomPopupUtil.startSelect((Activity)mContext, v, new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    NetUtil.jumpWeb("report-errors", "{\"restaurantId\":" + mResId + "}", mContext);
                    BottomPopupUtil.menuWindow.dismiss();
                }
            }, R.string.RestaurantDetailsActivity027);
            break;
        }
    }

    /**
     * 检查当前的保存状态
     */
    private void checkSaveIconState() {
        // Each test fires only when the icon disagrees with the flags: either flag set with the
        // icon off switches it to save_icon, and both flags clear with the icon on switches it to
        // saved_icon.
        if ((mIsFavorite || mIsWishlist) && !mIsSaveIconOn) {
            res_details_inspire_me_iv.setImageResource(R.drawable.save_icon);
            mIsSaveIconOn = true;
        }

        if (!mIsFavorite && !mIsWishlist && mIsSaveIconOn) {
            res_details_inspire_me_iv.setImageResource(R.drawable.saved_icon);
            mIsSaveIconOn = false;
        }
    }

    /**
     * 重新计算百分比
     */
    private void recountPercent(final int like, final int dislike) {
        // Recomputes the ring from the local counts after a vote. Below five votes it shows the
        // remaining count, as showProgressOfProgerssBar does; otherwise like 7 and dislike 3 give
        // (int)(7 / 10.0 * 100) = 70.
        final int voteNum = like + dislike;
        if (voteNum < 5) {
            res_details_percent_votes_pb.setTitle(String.valueOf(5 - voteNum));
            res_details_percent_votes_pb.setThirdTitle(getResStr(R.string.RestaurantDetailsActivity008));
            if ("0".equals(PublicApplication.getInstance().getLang())) {
                if (5 - voteNum > 1) {
                    res_details_percent_votes_pb.setSubTitle(getResStr(R.string.RestaurantDetailsActivity009) + "s");
                } else {
                    res_details_percent_votes_pb.setSubTitle(getResStr(R.string.RestaurantDetailsActivity009));
                }
            } else {
                res_details_percent_votes_pb.setSubTitle(getResStr(R.string.RestaurantDetailsActivity009));
            }
        } else {
            final int percent = (int) ((like / (float) (like + dislike)) * 100);
            // The animation starts from the last drawn percentage and lasts 500 ms; mPercent is
            // updated only when it finishes, so a vote during the animation starts from the old
            // value.
            res_details_percent_votes_pb.animateProgressTo(mPercent, percent,
                    new CircularProgressBar.ProgressAnimationListener() {

                        @Override
                        public void onAnimationStart() {
                            if ("0".equals(PublicApplication.getInstance().getLang())) {
                                res_details_percent_votes_pb.setSubTitle(voteNum
                                        + getResStr(R.string.RestaurantDetailsActivity009)+ "s");
                            } else {
                                res_details_percent_votes_pb.setSubTitle(voteNum
                                        + getResStr(R.string.RestaurantDetailsActivity009));
                            }
                        }

                        @Override
                        public void onAnimationProgress(int progress) {
                            res_details_percent_votes_pb.setTitle(progress
                                    + "%");
                        }

                        @Override
                        public void onAnimationFinish() {
                            mPercent = percent;
                        }
                    }, 500L);
        }
    }

    /**
     * Holds the uploader from the last add-photo tap so onActivityResult can pass it the picker
     * and camera results; it stays null until then.
     */
    MzImageUploader imageLoader = null;

    /**
     * 添加评论后，进行回调函数，在activity的生命周期中也需要回调
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request codes 10008 or 11 go to the uploader; nothing else handles them.
        if (null != imageLoader // 上传照片返回
                && (requestCode == 10008 || requestCode == 11)) {
            imageLoader.handleActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 20010 // 评论界面进行了操作
                && resultCode == 20020) {
            // A reviews screen reports the new comment count and the row position; when either
            // extra is missing, the -1 default leaves the list as it is.
            int commentAmount = data.getIntExtra("mCommentAmount", -1);
            int position = data.getIntExtra("mPosition", -1);
            if (commentAmount != -1 && position != -1) {
                mDataArrays.get(position).setCommentAmount(commentAmount);
                mAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 4567 && resultCode == 7788) {
            checkTheBadge();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 查看是否有新徽章
     */
    private void checkTheBadge() {
        // Asks for new badges with addUpType "1" and shows them in a dialog only when the list is
        // non-empty.
        RequestParams params = new RequestParams();
        params.addBodyParameter("addUpType", "1");
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(mContext, "/dinerbadges/querynew.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String content) throws JSONException {
                JSONObject jsonObject = new JSONObject(content);
                List<DinerBadges> data = GsonUtil.getGson().fromJson(
                        jsonObject.optString("resultList"),
                        new TypeToken<List<DinerBadges>>() {
                        }.getType());
                if (null != data && data.size() != 0) {
                    DialogUtils.showBadgeInCenter(mContext, data);
                }
            }
        }, false);
        
    }

    /**
     * 检查meet相关的提示信息
     */
    private void checkMeetMsg() {
        // Shows the meet offer only when the price, original price and meetId are all present;
        // otherwise the block is hidden.
        RequestParams params = new RequestParams();
        params.addBodyParameter("restaurantId", mResId);
        HttpUtil.postData(mContext, "/meet/find_rest_meet.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String content) throws JSONException {
                JSONObject jsonObject = new JSONObject(content);
                final BonappMeetForRestaurantVo data = GsonUtil.getGson().fromJson(
                        jsonObject.optString("resultObject"), BonappMeetForRestaurantVo.class);
                if (null != data && data.getPrice() != null
                        && data.getOriginalPrice() != null
                        && data.getMeetId() != null) {
                    res_details_meet_ll.setVisibility(View.VISIBLE);
                    res_details_meet_ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the meet detail page with {"meetId":n} through the
                            // login-checking redirect.
                            ToWebPageUtil.redirectRequireLogin("meet-detail",
                                    "{\"meetId\":" + data.getMeetId() + "}", true, mContext, -1);
                        }
                    });
                    ImageUtil.getImageLoader().displayImage(
                            ImageUtil.parseUrl(data.getThumbnail()),
                            res_details_meet_iv, ImageUtil.avatarOptions);
                    res_details_meet_res_name_tv.setText(data.getName());
                    // Prices are cut to whole numbers, so 88.9 shows as "￥88", and the original
                    // price is struck through with anti-aliasing.
                    res_details_meet_price_tv.setText("￥" + String.valueOf((int)data.getPrice().doubleValue()));
                    res_details_meet_price_old_tv.setText("￥" + String.valueOf((int)data.getOriginalPrice().doubleValue()));
                    res_details_meet_price_old_tv.getPaint().setFlags(
                            Paint.STRIKE_THRU_TEXT_FLAG);
                    res_details_meet_price_old_tv.getPaint()
                            .setAntiAlias(true);
                } else {
                    res_details_meet_ll.setVisibility(View.GONE);
                }
            }
        }, false);
    }

    /**
     * 用于监听ScollView底部
     * 
     */
    private class TouchListenerImpl implements View.OnTouchListener {

        /**
         * On each move event, checks whether the ScrollView has come near its bottom and, if the
         * gate is open, loads the next page of the active list.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int scrollY = view.getScrollY();
                int height = view.getHeight();
                int scrollViewMeasuredHeight = mScrollView.getChildAt(0)
                        .getMeasuredHeight();

                // The trigger margin grows with the position. With scrollY 1500 and height 600 the
                // sum is 2100, and 2100 / 15 = 140, so loading starts once the content height is
                // 2240 or less.
                if (scrollY + height >= (scrollViewMeasuredHeight)
                        - ((scrollY + height) / 15)
                        && mIsLoading == false) {
                    // The page number goes up before the bound check. Past the last page the
                    // footer is removed and mIsLoading stays true, so no more requests go out
                    // until a tab click resets paging.
                    mIsLoading = true;
                    mCurrentPage++;
                    if (isDefaultCommentList) {
                        if (mDefaultTotalPages != -1
                                && mCurrentPage > mDefaultTotalPages) {
                            if (mListView.getFooterViewsCount() != 0) {
                                mListView.removeFooterView(loadingLayout);
                            }
                            return false;
                        }

                        loadDefaultCommentData();
                    } else {
                        if (mRelevantTotalPages != -1
                                && mCurrentPage > mRelevantTotalPages) {
                            if (mListView.getFooterViewsCount() != 0) {
                                mListView.removeFooterView(loadingLayout);
                                // When the relevant list runs out, the no-relevant view is shown
                                // below the loaded reviews.
                                if (!isDefaultCommentList) {
                                    res_details_no_relevant_ll
                                            .setVisibility(View.VISIBLE);
                                }
                            }
                            return false;
                        }

                        loadRevelantCommentData();
                    }
                }
                break;
            }
            // Returns false so the ScrollView still handles the touch and keeps scrolling.
            return false;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Turns the carousel's zero-based real position into a one-based counter, so the third of
        // five photos shows "3/5".
        mRealPosition = mDefaultIndicator.getRealPosition(position) + 1;
        res_details_pic_count_tv.setText(mRealPosition + "/" + mDefaultIndicator.getCount());
    }

    @Override
    public void setViewPager(ViewPager view) {
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
    }

    @Override
    public void setCurrentItem(int item) {
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    }

    @Override
    public void notifyDataSetChanged() {
    }
}
