/*
 * Hosts the app's H5 pages in a WebView and bridges them to native screens. Requests from the page
 * reach handleWebRequest as an action, a page name and parameters: POST is sent to the server
 * through HttpUtil and the reply is handed to a named JavaScript callback, HREF opens a new
 * instance of this activity on another page, and NATIVEOPEN uses the page name to pick a native
 * activity, dialog, calendar entry, scanner or payment screen. Screens started for a result report
 * back in onActivityResult, which finishes this page, skips the next refresh, or calls a
 * JavaScript function with the returned data. The launch extras and the page key in url decide
 * which title bar buttons appear, and onResume counts resumes to decide when the coupon page
 * reloads.
 */
package com.quasarex.ui.web;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.framework.web.MzRequestEntity;
import com.quasarex.framework.web.MzWebViewActivity;
import com.quasarex.newkotlin.search.views.SearchActivity;
import com.quasarex.newkotlin.util.ShareUtils;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.AccountActivity;
import com.quasarex.ui.activity.account.NativeBadgeChooseActivity;
import com.quasarex.ui.activity.account.OfficialAccountActivity;
import com.quasarex.ui.activity.account.list.ListAddResActivity;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.account.login.LoginPhoneConfirmActivity;
import com.quasarex.ui.activity.account.login.LoginSixComplexest;
import com.quasarex.ui.activity.deals.MeetDetailActivity;
import com.quasarex.ui.activity.deals.ProfileConfirmForMeetActivity;
import com.quasarex.ui.activity.find.AddReviewActivity;
import com.quasarex.ui.activity.find.FeedDetailActivity;
import com.quasarex.ui.activity.find.NativeActivityCommentActivity;
import com.quasarex.ui.activity.find.SendVoucherToFansActivity;
import com.quasarex.ui.activity.meet.MeetCheckInActivity;
import com.quasarex.ui.activity.meet.MeetPhotosChoseActivity;
import com.quasarex.ui.widget.SelectPicPopupWindow;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.touchgallery.GalleryUrlActivity;
import com.quasarex.ui.widget.zxing.integration.android.IntentIntegrator;
import com.quasarex.ui.widget.zxing.integration.android.IntentResult;
import com.unionpay.UPPayAssistEx;

import core.util.AccountUtil;
import core.util.DateUtil;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.MzImageUploader;
import core.util.NetUtil;
import core.util.SkipPageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;
import core.util.location.LocationUtil;
import core.util.permission.PermissionActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述： 所有H5页面的父类</br>
 */
public class BonappWebviewActivity extends MzWebViewActivity {

    //返回时是否刷新代金券页面
    public boolean mIsNeedRefresh = true;

    /**
     * Static, so it is shared by every instance: notFlash clears it, and the next refreshPage in
     * any instance skips one reload and sets it back to true.
     */
    public static boolean needRefresh = true;

    /**
     * Request code for the payment screen started by the nativepay request, matched in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;

    /**
     * Nothing in this class assigns it; the payment-success branch of onActivityResult embeds it
     * in the parameter of the meet-paysuccess page.
     */
    public String orderId = "";
    /**
     * Counts onResume calls; the first resume is the page's initial load, so the coupon page
     * reloads only from the second resume on.
     */
    int loadingTime = 0;
    private TitleBar view_title;
    /**
     * Package used to build the explicit ComponentName of the payment activity.
     */
    public static final String appPackage = "com.quasarex";

    /**
     * Created by handleTakePicture; once it is set, onActivityResult forwards every result to it.
     */
    MzImageUploader imageLoader = null;

    /**
     * Holds -2 until initialCustomedComponent reads the "intentType" extra (default -1). The
     * values 1, 2, -1 and 4 choose the title bar setup, 4 also changes the back key, and 4444
     * makes an HREF request close this page after opening the next one.
     */
    private int mIntentType = -2;
    /**
     * Dismissed in onDestroy if it is still showing.
     */
    private SelectShareChannelPopupWindow mCenterMenuWindow;//底部分享栏

    /**
     * This request code and the result code below form a pair. A parent page starts meet-detail
     * with 65411, the meet-detail page sets 65422 as its result on every resume, and on return the
     * parent clears mIsNeedRefresh so its next resume does not reload.
     */
    private int mRefreshRequestCode = 65411;
    private int mRefreshResultCode  = 65422;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass is set up first, so url, tb and the WebView fields used below are read
        // after super.onCreate.
        super.onCreate(savedInstanceState);

        //布局延伸到状态栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // tb may already be set by the superclass; otherwise it is looked up by id so the
        // visibility calls below have a view to act on.
        if (tb == null)
            tb = findViewById(R.id.titlebar_view);

        // This reads the intentType extra on its own, with default -1, because mIntentType is only
        // filled in initialCustomedComponent.
        if (getIntent().getBooleanExtra("isNoTitle", false) || getIntent().getIntExtra("intentType", -1) == 999) {
            tb.setVisibility(View.GONE);
        } else {
            tb.setVisibility(View.VISIBLE);
        }

        // url holds the page key. On my-photos, each tap flips the right label between MSGI0022
        // and MSGI0002 and asks the page to run editMyPhotos; a resetBtnState request from the
        // page restores MSGI0022.
        if ("my-photos".equals(url)) {//编辑照片
            tb.setRightTvTitleAndClick(R.string.MSGI0022, v -> {
                if (tb.getRightTv().equals(getString(R.string.MSGI0022))) {
                    tb.setRightTvTitle(R.string.MSGI0002);
                } else {
                    tb.setRightTvTitle(R.string.MSGI0022);
                }
                executeScript("javascript:editMyPhotos()");
            });
        } else if ("my-profile".equals(url)) {
            // The profile and coupon pages get an icon button that calls a function defined by the
            // page itself.
            tb.setRightIvClickListener(R.drawable.icon_account_edit, eve -> executeScript("javascript:goToEdit()"));
        } else if ("my-cards-coupon".equals(url)) {
            tb.setRightIvClickListener(R.drawable.icon_white_gift, v -> executeScript("javascript:getGift()"));
        }
    }

    //放在这里用来监听是否刷新代金券页面
    @Override
    protected void onResume() {
        super.onResume();
        //代金券页面返回需要刷新，但是第一次进入不能被刷新
        loadingTime++;
        // From the second resume on, the coupon page reloads unless a meet-detail return cleared
        // mIsNeedRefresh. Clearing skips only one reload because the flag is re-armed here.
        // Example: open coupons (resume 1, no reload), open meet-detail and come back with 65422;
        // onActivityResult runs before onResume, so resume 2 skips and resets the flag, and the
        // next return reloads.
        if (loadingTime >= 2 && getUrl().startsWith("my-cards-coupon")) {
            if (mIsNeedRefresh) {
                refreshPage();
            } else {
                mIsNeedRefresh = true;
            }
        }
        //新增活动页需要清除缓存后刷新
        if (getUrl().startsWith("create-meet-index")) {
            clearWebViewCache();
            refreshPage();
        }

        // The result is set again on each resume, so the activity that started this one sees 7788
        // for review, mRefreshResultCode for meet-detail, and RESULT_OK for any other page.
        if ("review".equals(getUrl())) {
            setResult(7788);
        } else if ("meet-detail".equals(getUrl())) {
            setResult(mRefreshResultCode);
        } else {
            setResult(RESULT_OK);
        }
    }

    /**
     * Reloads with mWebPageParam when it exists, otherwise with the url, parameter and user info.
     * When notFlash has cleared needRefresh, this call only re-arms the flag and does not load.
     */
    private void refreshPage() {
        if (needRefresh) {
            if (mWebPageParam == null) {
                loadingPage(getUrl(), getParameter(), getUserInfo());
            } else {
                loadingPage(getUrl(), mWebPageParam);
            }
        } else {
            needRefresh = true;
        }
    }

    /**
     * The left image button returns to MainActivity from the pay-success and deal-redeem pages
     * without finishing this one, steps back through WebView history when it can, and otherwise
     * finishes. The left text button always finishes.
     */
    public void showLeftIv() {
        ImageView leftIv = findViewById(R.id.titlebar_left_btn);
        if (leftIv == null)
            return;

        leftIv.setVisibility(View.VISIBLE);
        leftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if ("meet-paysuccess".equals(url)) {
                    Intent intent = new Intent(BonappWebviewActivity.this, MainActivity.class);
                    startActivity(intent);
                } else if ("deal-redeem".equals(url)) {
                    Intent intent = new Intent(BonappWebviewActivity.this, MainActivity.class);
                    startActivity(intent);
                } else if (mobileSiteView.canGoBack()) {
                    mobileSiteView.goBack();
                } else {
                    finish();
                }
            }
        });
        // view_title is set by initTitle, which initialCustomedComponent runs before it calls
        // showLeftIv; calling this method earlier would find view_title still null.
        view_title.titlebar_left_tv.setVisibility(View.VISIBLE);
        view_title.titlebar_left_tv.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initialCustomedComponent() {
        // Must run first, because the showLeftIv calls below use view_title.
        initTitle();
        mIntentType = getIntent().getIntExtra("intentType", -1);
        if (mIntentType == 1) {
            showLeftIv();
            TitleBar lTitleBar = findViewById(R.id.titlebar_view);
            // intentType 1 shows the back button plus a scan icon that calls the page's addFriends
            // function.
            lTitleBar.setRightIvClickListener(R.drawable.scanqrcode_icon, v -> executeScript("javascript:addFriends()"));

        } else if (mIntentType == 2) {//设置建议
            TitleBar lTitleBar = findViewById(R.id.titlebar_view);
            lTitleBar.setRightIvClickListener(R.drawable.settingsuggestion_icon, v -> {
                // The suggestion page opens only when AccountUtil.isNeedshowLogin returns false.
                if (!AccountUtil.isNeedshowLogin(null, null)) {
                    NetUtil.jumpWeb("suggestion-personalize", "", mContext);
                }
            });
        } else if (mIntentType == -1) {
            showLeftIv();
        } else if (mIntentType == 4) {
            TitleBar titleBar = findViewById(R.id.titlebar_view);
            // intentType 4 opens MainActivity after finishing, matching the back-key behaviour in
            // onKeyDown for the same type.
            titleBar.showLeftIv(v -> {
                finish();
                startActivity(new Intent(mContext, MainActivity.class));
            });
        }
        // setLogoClick is public and empty in this class, so a subclass can attach behaviour to
        // the title logo.
        setLogoClick(findViewById(R.id.titlebar_title_iv));
    }

    private void initTitle() {
        // Must run before showLeftIv, which dereferences view_title.
        view_title = findViewById(R.id.titlebar_view);
        if ("my-photos".equals(url)) {//我的相册页

        }

    }

    @Override
    public void handleWebRequest(MzRequestEntity request) {
        // isNoTitle defaults to false. It is passed on to the POST callback script and to the
        // isNoTitle extra of pages opened by HREF.
        handleWebRequest(request, false);
    }

    @Override
    public void handleWebRequest(final MzRequestEntity request, final boolean isNoTitle) {
        Log.i(TAG, "handleWebRequest: " + request.getAction());
        // The action string picks the branch, and actions that match no branch are ignored. The
        // POST branch builds "page?parameter" and then appends "&lang=": page "a" with parameter
        // "x=1" becomes "a?x=1&lang=" followed by the app language.
        if (request.getAction().equals("POST")) {// 通过本地POST的方式

            String param = "";
            try {
                param = request.getRequestPage() + "?" + request.getParameter();
                DialogUtils.printLog("", "web请求数据参数" + param);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The post is sent without a completion wait here; the reply is handled only in the
            // callbacks below.
            HttpUtil.post(param + "&lang=" + PublicApplication.getInstance().getLang(), null, false, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public boolean onFailure(Throwable e, String errorInfo) {
                    // A failure is only logged and passed to the adapter; the page's callback is
                    // not called, so the page gets no reply.
                    DialogUtils.printLog("", "webview 出错");
                    return super.onFailure(e, errorInfo);
                }

                @Override
                public void onSuccess(String t) {
                    // A callback runs only when its name is non-empty. JSONObject.quote turns the
                    // whole reply into one JavaScript string literal, so callback onData with
                    // reply {"a":1} runs javascript:onData("{\"a\":1}").
                    if (request.getCallback() != null && request.getCallback().length() > 0) {
                        DialogUtils.printLog("", "web请求数据结果" + request.getCallback() + ":" + t);
                        executeScript("javascript:" + request.getCallback() + "(" + JSONObject.quote(t) + ")", isNoTitle);
                    }
                    super.onSuccess(t);
                }

            });

        } else if (request.getAction().equals("GOBACK")) {
            // Finishes the activity straight away and does not consult WebView history.
            finish();
        } else if (request.getAction().equals("NATIVEOPEN")) {
            // For NATIVEOPEN, the page name selects the native target and the parameter is usually
            // a JSON string. A parse failure is printed, and the screen still opens with the
            // default value, which is null or empty.
            if (request.getRequestPage().equals("nativeShare")) {
                try {
                    JSONObject jsonObject = new JSONObject(request.getParameter());
                    String title = jsonObject.optString("title");
                    String content = jsonObject.optString("content");
                    String shareUrl = jsonObject.optString("shareUrl");
                    String shareImg = jsonObject.optString("shareImg");
                    // Only title and shareUrl are passed to ShareUtils.
                    ShareUtils.Companion.share(this, title, shareUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (request.getRequestPage().equals("eventDetail")) {//活动详情
                String meetId = null;
                try {
                    JSONObject jsonObject = new JSONObject(request.getParameter());
                    meetId = jsonObject.optString("meetId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If the parameter is not valid JSON, meetId stays null and is put into the extra
                // as null.
                startActivity(new Intent(this, MeetDetailActivity.class).putExtra("meetId", meetId));


            } else if (request.getRequestPage().equals("goToOfficialAccount")) {//官方账号
                String officialId = null;
                try {
                    JSONObject jsonObject = new JSONObject(request.getParameter());
                    officialId = jsonObject.optString("officialId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(this, OfficialAccountActivity.class).putExtra("officialAccountId", officialId));

            } else if (request.getRequestPage().equals("editCountry")) {//在原生页面添加、编辑、选择国籍
                startActivity(new Intent(this, NativeBadgeChooseActivity.class));

            } else if (request.getRequestPage().equals("send-coupon")) {
                String voucherId = "";
                try {
                    JSONObject jsonObject = new JSONObject(request.getParameter());
                    voucherId = jsonObject.optString("voucherId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(this, SendVoucherToFansActivity.class).putExtra("voucherId", voucherId));

            } else if (request.getRequestPage().equals("viewMyOrders")) {


            } else if (request.getRequestPage().equals("myprofile")) {//带登录验证的跳转

                // Opens the my-profile web page behind the login check in ToWebPageUtil.
                ToWebPageUtil.redirectRequireLogin("my-profile", true, mContext, -1);

            } else if (request.getRequestPage().equals("otherProfile")) {
                // The parameter map is serialised back to JSON with Gson and used as the
                // other-profile page's parameter.
                ToWebPageUtil.redirectRequireLogin("other-profile", GsonUtil.getGson().toJson(request.getParameterMap()), true, mContext, -1);


            } else if (request.getRequestPage().equals("signup")) {//注册
                startActivity(new Intent(this, LoginOne.class));

            } else if (request.getRequestPage().equals("backToRoot")) {
                startActivity(new Intent(this, MainActivity.class));
            } else if (request.getRequestPage().equals("resetBtnState")) {
                // Only acts while the my-photos button shows MSGI0002. The label is changed
                // through runOnUiThread so the view is touched on the main thread, whatever thread
                // delivered the request.
                if (tb.getRightTv().equals(getString(R.string.MSGI0002))) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            tb.setRightTvTitle(getString(R.string.MSGI0022));
                        }
                    });
                }
            } else if (request.getRequestPage().equals("findfriends")) {
                startActivity(new Intent(this, LoginSixComplexest.class));
            } else if (request.getRequestPage().equals("viewMyComment")) {//进入点评详情
                // Reads the parameter map, not the parameter string, and takes feedId from it.
                JSONObject jsonObject = new JSONObject(request.getParameterMap());
                String showUserActivityId = jsonObject.optString("feedId");
                startActivity(new Intent(this, FeedDetailActivity.class).putExtra("mShowUserActivityId", showUserActivityId));

            } else if (request.getRequestPage().equals("nativepay")) {
                // The raw parameter string is the charge and goes under the charge extra to an
                // explicit activity in this app's package; its result returns to onActivityResult
                // under REQUEST_CODE_PAYMENT.
                String charge = request.getParameter();
                Intent intent = new Intent();
                String packageName = appPackage;
                String uriNativePay = "com.quasarex.wxapi.WXPayEntryActivity";
                intent.setComponent(new ComponentName(packageName,
                        uriNativePay));
                intent.putExtra(
                        "com.pingplusplus.android.PaymentActivity.CHARGE",
                        charge);
                startActivityForResult(intent, REQUEST_CODE_PAYMENT);
            } else if (request.getRequestPage().equals("editMyPhone")) {//我的手机
                startActivity(new Intent(this, LoginPhoneConfirmActivity.class).putExtra("justVerifyYourPhone", true));
            } else if (request.getRequestPage().equals("index")) {//无需登录，去首页
                startActivity(new Intent(this, MainActivity.class));
            } else if (request.getRequestPage().equals("search")) {//进入搜索页
                startActivity(new Intent(mContext, SearchActivity.class));
            } else if (request.getRequestPage().equals("dislikeRec")) {//忽略首页推荐位
                // Posts the raw parameter as a POST_DISLIKE_RECOMMENDATION event, then closes this
                // page.
                ActionPoster.getInstance().postEvent("POST_DISLIKE_RECOMMENDATION", request.getParameter());
                finish();
            } else if (request.getRequestPage().equals("detail")) {//进入餐厅详情
                // restaurantId may arrive as a String or as a number. A non-String value is
                // treated as a Double and truncated, so 1234.0 becomes "1234" and the id carries
                // no decimal point.
                Object objeId = request.getParameterMap().get("restaurantId");
                String Id;
                if (objeId instanceof String) {
                    Id = "" + objeId;
                } else {
                    int intId = ((Double) objeId).intValue();
                    Id = "" + intId;
                }
                // Started with request code 4444; when the venue screen returns result 4444,
                // onActivityResult finishes this page as well.
                startActivityForResult(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", Id).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 4444);

            } else if (request.getRequestPage().equals("detail-third-party")) {//第三方进入餐厅详情
                // This page finishes before the venue screen starts, so it is not there when the
                // user comes back. The id is built by string concatenation, without the Double
                // handling of the detail branch.
                finish();
                String Id = "" + request.getParameterMap().get("restaurantId");
                startActivityForResult(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", Id).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 4444);

            } else if (request.getRequestPage().equals("scan")) {
                // The scan result comes back through onActivityResult and
                // IntentIntegrator.parseActivityResult.
                new IntentIntegrator(BonappWebviewActivity.this).initiateScan();
            } else if (request.getRequestPage().equals("NativeActivityCommentActivity")) {
                JSONObject jsonObject = new JSONObject(request.getParameterMap());
                String showUserActivityId = jsonObject.optString("ShowUserActivityId");
                startActivity(new Intent(this, NativeActivityCommentActivity.class).putExtra("ShowUserActivityId", showUserActivityId));


            } else if ("openFeed".equals(request.getRequestPage())) {

            } else if ("addMeetVenue".equals(request.getRequestPage())) {//新增活动选择考虑的餐厅
                // The extras ask for a single-choice list that closes after one pick; the chosen
                // venue returns as the int extra ResId.
                startActivityForResult(new Intent(this, ListAddResActivity.class)//清单项
                                .putExtra("是否单选列表项结束后结束", true)
                                .putExtra("所属清单名称", getString(R.string.ActivityVenueOption004))
                                .putExtra("第二附属信息文字", getString(R.string.ActivityVenueOption005))
                                .putExtra("是否单选列表项", true)
                        , REQUEST_CODE_FOR_MEET_CHOSE_VENUE);
            } else if ("addMeetPhotos".equals(request.getRequestPage())) {//新增活动选择图片
                // The chosen photos return as the "Photos" string extra, handled under
                // REQUEST_CODE_FOR_MEET_CHOSE_PHOTO.
                startActivityForResult(new Intent(this, MeetPhotosChoseActivity.class), REQUEST_CODE_FOR_MEET_CHOSE_PHOTO);

            } else if ("editMeetPhotos".equals(request.getRequestPage())) {//编辑活动图片
                String oldPath = "";
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(request.getParameter());
                    oldPath = jsonObject.optString("editMeetPhoto");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Editing passes the existing photo paths as one string; the extra key says
                // several paths are joined with commas.
                startActivityForResult(new Intent(this, MeetPhotosChoseActivity.class).putExtra("传入的图片path，多个使用，拼接", oldPath), REQUEST_CODE_FOR_MEET_CHOSE_PHOTO);

            } else if ("hideNavigationBar".equals(request.getRequestPage())) {//隐藏头部导航栏
                // Hides the title bar on the main thread. Later results in onActivityResult check
                // this visibility to choose the second argument of executeScript.
                runOnUiThread(new Runnable() {
                    public void run() {
                        tb.setVisibility(View.GONE);
                    }
                });

            } else if ("joinMeetConfirmProfile".equals(request.getRequestPage())) {
                // Both profile requests share one request code; the boolean extra marks the
                // create-meet case. On return, finishedProfile is called whatever the result code
                // was.
                startActivityForResult(new Intent(this, ProfileConfirmForMeetActivity.class), REQUEST_CODE_FOR_CONFIRM_PROFILE);
            } else if ("createMeetConfirmProfile".equals(request.getRequestPage())) {
                startActivityForResult(new Intent(this, ProfileConfirmForMeetActivity.class).putExtra("完善个人信息类型", true), REQUEST_CODE_FOR_CONFIRM_PROFILE);

            } else if ("creatMeet".equals(request.getRequestPage())) {
                ToWebPageUtil.redirectRequireLogin("create-meet-index", "", false, mContext, -1);
            } else if ("mobilePage".equals(request.getRequestPage())) {//打开指定的H5页面
                String param = "";
                String h5Url = "";
                // Opens BonWebViewActivity, not this class, with the page name in h5_url and its
                // parameter in parameter.
                Intent intent = new Intent(this, BonWebViewActivity.class);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(request.getParameter());
                    param = jsonObject.optString("parameter");
                    h5Url = jsonObject.optString("pageName");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                intent.putExtra("parameter", param);
                intent.putExtra("h5_url", h5Url);
                startActivity(intent);

            } else if ("meetHostCheckIn".equals(request.getRequestPage())) {//调用原生页面进行活动签到
                String meetId = "";
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(request.getParameter());
                    meetId = jsonObject.optString("meetId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(this, MeetCheckInActivity.class).putExtra("meetId", meetId));

            } else if ("meetFinishedReview".equals(request.getRequestPage())) {//活动结束评论
                Intent intent = new Intent(this, AddReviewActivity.class);
                String meetId = "";
                String resName = "";
                String resId = "";
                String resIcon = "";
                try {
                    // Each field parses the parameter again. If the parameter is not JSON, the
                    // first parse throws and all four extras stay empty strings.
                    meetId = new JSONObject(request.getParameter()).optString("meetId");
                    resName = new JSONObject(request.getParameter()).optString("restaurantName");
                    resId = new JSONObject(request.getParameter()).optString("restaurantId");
                    resIcon = new JSONObject(request.getParameter()).optString("thumbnail");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                intent.putExtra("mMeetId", meetId);
                intent.putExtra("mResName", resName);
                intent.putExtra("mResId", resId);
                intent.putExtra("resIcon", resIcon);

                startActivity(intent);

            } else if ("showPoints".equals(request.getRequestPage())) {//显示加的积分
                int points = 0;
                int multiple = 0;
                String info = "";
                try {
                    points = new JSONObject(request.getParameter()).optInt("points");
                    multiple = new JSONObject(request.getParameter()).optInt("multiple");
                    info = new JSONObject(request.getParameter()).optString("info");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A non-empty info shows the bonus-points dialog with the multiple; otherwise the
                // plain "+points" notice is shown. optInt gives 0 for missing points or multiple.
                if (!StringUtil.isEmpty(info)) {
                    loadMorePoint(points, multiple + "", info);
                    return;
                }
                normalCheckin(points);
            } else if ("addCalendar".equals(request.getRequestPage())) {//添加到系统日历中
                // optLong gives 0 for a missing date, so the calendar event is added with 0 as its
                // start or end.
                Long startDate = 0L;
                Long endDate = 0L;
                String title = "";
                String location = "";
                try {
                    title = new JSONObject(request.getParameter()).optString("name");
                    startDate = new JSONObject(request.getParameter()).optLong("startDate");
                    endDate = new JSONObject(request.getParameter()).optLong("endDate");
                    location = new JSONObject(request.getParameter()).optString("location");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Copied into finals because the anonymous listener can only capture effectively
                // final locals, and these were reassigned in the try block.
                final String eventTitle = title, eventLocation = location;
                final Long eventStart = startDate, eventEnd = endDate;
                // The event is added only inside the permission callback, after both calendar read
                // and write are granted.
                checkPermission(this, new PermissionActivity.CheckPermListener() {
                    @Override
                    public void superPermission() {
                        DateUtil.addCalendarEvent(BonappWebviewActivity.this, eventTitle, eventStart, eventEnd, eventLocation);
                    }
                }, R.string.RequestPermission001, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);

            } else if ("universalJump".equals(request.getRequestPage()))  {
                // Each field has its own try block, but all three parse the same string. A missing
                // fkId gives 0 through optInt, and -1 remains only if parsing fails; a missing
                // type gives -99.
                String param = "";
                int fkId = -1;
                int type = -99;
                try {
                    param = new JSONObject(request.getParameter()).optString("parameter");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fkId = new JSONObject(request.getParameter()).optInt("fkId");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    type = new JSONObject(request.getParameter()).optInt("type", -99);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SkipPageUtil.Companion.to(this, type, fkId, param);

            }

        } else if (request.getAction().equals("HREF")) {
            // On invite_home, the HREF is dropped when AccountUtil.isNeedshowLogin returns true.
            if ("invite_home".equals(request.getRequestPage())) {//邀请好友页本身状态判断
                if (AccountUtil.isNeedshowLogin(null, null)) {
                    return;
                }
            }
            // The new page gets the page key, parameter, isNoTitle flag and current user info,
            // which onCreate and the superclass read back from the extras.
            Intent intent = new Intent(this, BonappWebviewActivity.class);
            Bundle b = new Bundle();
            b.putString("url", "" + request.getRequestPage());
            b.putString("parameter", request.getParameter());
            b.putBoolean("isNoTitle", isNoTitle);//是否只有WebView,没有标题和menu
            b.putString("userinfo", getUserinfo());
            intent.putExtras(b);
            // meet-detail is started for a result so its 65422 result can suppress this page's
            // next coupon reload.
            if ("meet-detail".equals(request.getRequestPage())) {
                startActivityForResult(intent, mRefreshRequestCode);
            } else {
                setResult(RESULT_OK);
                startActivity(intent);
            }
            // The wishlist and favorites pages replace this page, and so does any page opened
            // while intentType is 4444.
            if ("my-wishlist".equals(request.getRequestPage()) || "my-favorites".equals(request.getRequestPage())) {
                finish();
            }
            if (mIntentType == 4444)
                finish();
        } else if (request.getAction().equals("LOGOUT")) {
            // Logs the user out through AccountUtil with the stored preferences (mLsm), then
            // closes the page.
            AccountUtil.userLogOut(mContext, mLsm);
            finish();

        } else if (request.getAction().equals("DISMISS")) {
            // Saves the my-messages icon as the account icon both in the static field and in mLsm,
            // then opens MainActivity and the suggestion page without finishing this one.
            MainActivity.ICON_ACCOUNT = AccountActivity.ICON_MY_MSG;
            mLsm.saveValue("ICON_ACCOUNT", MainActivity.ICON_ACCOUNT);
            startActivity(new Intent(this, MainActivity.class));
            ToWebPageUtil.redirectRequireLogin("suggestion", "", false, mContext);

        } else if (request.getAction().equals("HREF_LOGIN")) {// 跳入之前首先判断是否登陆
            // Opens the page only when AccountUtil.isNeedshowLogin returns false.
            if (!AccountUtil.isNeedshowLogin(null, null)) {
                NetUtil.jumpWeb(request.getRequestPage(), request.getParameter(), mContext);
            }
        } else if (request.getAction().equals("goToMap")) {// 跳转到地图页
            try {
                String param = request.getParameter();

                JSONObject object = new JSONObject(request.getParameter());
                // The target coordinates must be numeric strings. An empty or bad value makes
                // Double.valueOf throw, the exception is caught, and no map opens. An empty
                // current coordinate becomes -1, so currentLat "" passes -1.0.
                Double targetLat = Double.valueOf(object.optString("targetLat"));
                Double targetLng = Double.valueOf(object.optString("targetLng"));
                Double currentLat = StringUtil.isEmpty(object.optString("currentLat")) ? -1 : Double.valueOf(object.optString("currentLat"));
                Double currentLng = StringUtil.isEmpty(object.optString("currentLng")) ? -1 : Double.valueOf(object.optString("currentLng"));
                String storeNo = object.optString("content");
                String name = object.optString("title");
                LocationUtil.jumpToMapActivity(targetLat, targetLng, currentLat, currentLng, storeNo, name);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

    /**
     * Shows the bonus-points view for 3000 ms. The multiple is put into the
     * RestaurantDetailsActivity143 format string, and the first character of the result is set to
     * the sp26 dimension as an absolute pixel size, because dip is false.
     */
    private void loadMorePoint(int points, String multiple, String info) {
        View loadMorePointView = LayoutInflater.from(mContext).inflate(R.layout.view_extra_point, null);
        TextView view = loadMorePointView.findViewById(R.id.profile_point_num_tv);
        TextView tv2 = loadMorePointView.findViewById(R.id.doublePointCBT);
        tv2.setText(info);
        TextView tv3 = loadMorePointView.findViewById(R.id.doublePointTv);
        String strs = String.format(getString(R.string.RestaurantDetailsActivity143), multiple);
        SpannableString ss = new SpannableString(strs);
        ss.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp26), false), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置首个字符的字体大小，单位px
        tv3.setText(ss);
        view.setText(String.valueOf(points));
        // mContext is cast to Activity, so it must be an Activity here.
        DialogUtils.showBigShadowNotify((Activity) mContext, loadMorePointView, 3000L);
    }

    /**
     * Shows the plain points notice with showBigShadowNotify's default duration; 5 points is shown
     * as "+5".
     */
    private void normalCheckin(int points) {
        View addCheckinPointsView = LayoutInflater.from(mContext).inflate(R.layout.view_center_point, null);
        TextView pointNumTv = addCheckinPointsView.findViewById(R.id.profile_point_num_tv);
        pointNumTv.setText("+" + points);
        DialogUtils.showBigShadowNotify((Activity) mContext, addCheckinPointsView);
    }

    /**
     * 下次刷新时不重新加载页面
     */
    @Override
    public void notFlash() {
        // The flag is static, so the next refreshPage in any instance skips one reload.
        needRefresh = false;
    }

    @Override
    public void handleTakePicture(String pageName, String pictureId) {
        // Shows the picture-source popup anchored to the title bar. The uploader created next
        // receives the picked image through onActivityResult, and each call replaces the previous
        // uploader.
        SelectPicPopupWindow.startSelectDefault(this, findViewById(R.id.titlebar_view));
        imageLoader = new MzImageUploader(this, pageName, pictureId,
                new MzImageUploader.UploadPicCallback() {
                    @Override
                    public void uploadFinish(String picid, String imgMimeType,
                                             String bigImageUrl) {
                        // The page gets '1' and 'succeed' followed by the id, MIME type and
                        // large-image URL, each quoted as a JavaScript string.
                        executeScript("javascript:takePictureCallback('1','succeed'," + JSONObject.quote(picid) + "," + JSONObject.quote(imgMimeType) + ","
                                + JSONObject.quote(bigImageUrl) + ")");


                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The first chain of branches is exclusive; the uploader forwarding and the scan parsing
        // below run for every result, and super is called last.
        if (requestCode == 4444 && resultCode == 4444) {
            finish();
        } else if (requestCode == mRefreshRequestCode && resultCode == mRefreshResultCode) {//返回不刷新
            mIsNeedRefresh = false;
        } else if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK payment result is expected to carry extras with pay_result.
                String result = intent.getExtras().getString("pay_result");
                /*
                 * 处理返回值: "success" - 支付成功, "invalid" - 未安装支付插件, 其余按失败处理
                 */

                if ("success".equals(result)) {
                    showToast(result);
                    Intent intent2 = new Intent(this, BonappWebviewActivity.class);
                    Bundle b = new Bundle();
                    b.putString("url", "meet-paysuccess");
                    // An all-digit orderId is inserted as a JSON number, any other as a quoted
                    // string. "123" gives {"orderId":123}, "A1" gives {"orderId":"A1"}, and the
                    // empty default gives {"orderId":""}.
                    b.putString("parameter", "{\"orderId\":" + (orderId.matches("\\d+") ? orderId : JSONObject.quote(orderId)) + "}");
                    b.putString("userinfo", getUserinfo());
                    intent2.putExtras(b);
                    startActivity(intent2);

                } else if ("invalid".equals(result)) {
                    UPPayAssistEx.installUPPayPlugin(this);
                } else {
                    // Any other pay_result opens the failure page with an empty orderId.
                    Intent intent2 = new Intent(this, BonappWebviewActivity.class);
                    Bundle b = new Bundle();
                    b.putString("url", "meet-payfail");
                    b.putString("parameter", "{\"orderId\":\"\"}");
                    b.putString("userinfo", getUserinfo());
                    intent2.putExtras(b);
                    startActivity(intent2);
                }
            }
        } else if (requestCode == REQUEST_CODE_FOR_MEET_CHOSE_PHOTO) {//新增活动传图
            if (intent != null) {
                String stringExtra = intent.getStringExtra("Photos");
                Log.i(TAG, "活动选择图片: " + stringExtra);
                if (com.quasarex.core.util.StringUtil.isEmpty(stringExtra)) {
                    showToast("没有选择照片");
                    return;
                }
                // The second argument is true while the title bar is hidden, the same meaning as
                // the isNoTitle flag in handleWebRequest.
                executeScript("javascript:addPhotos(" + JSONObject.quote(stringExtra) + ")", tb.getVisibility() == View.GONE);
            }


        } else if (requestCode == REQUEST_CODE_FOR_MEET_CHOSE_VENUE) {//新增活动选择的餐厅
            if (intent != null) {
                // ResId defaults to 0 when missing, and 0 is treated as no venue chosen.
                int resId = intent.getIntExtra("ResId", 0);
                if (resId == 0) {
                    showToast("没有选择餐厅");
                    return;
                }
                executeScript("javascript:searchVenue(" + resId + ")", tb.getVisibility() == View.GONE);
            }
        } else if (requestCode == REQUEST_CODE_FOR_CONFIRM_PROFILE) {//完善个人信息
            // Runs whatever the result code was, including cancellation.
            executeScript("javascript:finishedProfile()", tb.getVisibility() == View.GONE);
        }
        if (imageLoader != null) {
            imageLoader.handleActivityResult(requestCode, resultCode, intent);
        }

        // parseActivityResult returns null for results that do not come from the scanner, so this
        // block acts only on scans. Null contents means the scan was cancelled and the MSGI0028
        // toast is shown.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {
                showToast(R.string.MSGI0028);
            } else {
                try {
                    String newValue = result.getContents();
                    // Content must contain "scan.example". The text from the first '{' through the
                    // first '}' becomes the other-profile parameter, so "...scan.example?{"id":5}"
                    // yields {"id":5}. Content without braces makes substring throw, and that is
                    // caught and only printed.
                    if (!StringUtil.isEmpty(newValue) && newValue.indexOf("scan.example") != -1) {
                        ToWebPageUtil.redirectRequireLogin("other-profile", newValue.substring(newValue.indexOf("{"), newValue.indexOf("}") + 1), false, mContext);
                    } else {
                        showToast(R.string.MSGE0001);
                        DialogUtils.printLog("无效二维码", "无效二维码");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void copyToClipboard(String text) {
        // Stores the text as a plain-text clip with no label, then confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, text));
        showToast(R.string.MSGI0016);
    }

    @Override
    public void beforeHandleRequest(MzRequestEntity request) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_bonapp_webview;
    }

    @Override
    public String getWebViewObject() {
        return "mobileapp";
    }

    @Override
    public int getWebviewID() {
        return R.id.mobileSiteView;
    }


    @Override
    public void onErrorWhenHandleWebRequest(Exception e) {
    }

    @Override
    public String getPostRequestServerURL() {
        return URLManager.getServiceUrl();
    }

    @Override
    public String getApplicationServerURL() {
        // Supplies the superclass with the application URL from URLManager.
        return URLManager.getApplicationUrl();
    }

    @Override
    public void showGallery(int current, String imageUrls) {
        // GalleryUrlActivity receives all image URLs as one string together with the index of the
        // image to show first.
        Intent intent = new Intent();
        intent.putExtra("imageUrls", imageUrls);
        intent.putExtra("current", current);
        intent.setClass(this, GalleryUrlActivity.class);
        this.startActivity(intent);
    }

    @Override
    public void openWithBrowser(String url) {
        // Hands the URL to any app that handles ACTION_VIEW. startActivity throws
        // ActivityNotFoundException when no app does.
        Uri uri = Uri.parse(url);
        Intent br = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(br);
    }

    @Override
    public void reload() {
        // Unlike refreshPage, this reload ignores needRefresh. It calls the no-argument
        // loadingPage when there is no mWebPageParam.
        if (mWebPageParam == null) {
            loadingPage();
        } else {
            loadingPage(getUrl(), mWebPageParam);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks WebView history first. Then the pay-success page opens MainActivity without
        // finishing, intentType 4 finishes and opens MainActivity, and every other page finishes.
        // Each back case returns true, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mobileSiteView.canGoBack()) { //表示按返回键时的操作
            mobileSiteView.goBack();   //后退
            return true;               //已处理
        } else if (keyCode == KeyEvent.KEYCODE_BACK && "meet-paysuccess".equals(url)) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (keyCode == KeyEvent.KEYCODE_BACK && mIntentType != 4) {
            finish();

        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            startActivity(new Intent(mContext, MainActivity.class));
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the popup window does not outlive the activity it is attached to.
        if (mCenterMenuWindow != null && mCenterMenuWindow.isShowing()) {
            mCenterMenuWindow.dismiss();
        }
    }


    /**
     * Empty in this class; initialCustomedComponent passes it the title logo view so a subclass
     * can add a click action.
     */
    public void setLogoClick(View titleImage) {
    }

}
