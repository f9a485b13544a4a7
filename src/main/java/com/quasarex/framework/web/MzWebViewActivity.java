/*
 * Hosts a WebView screen. Subclasses supply its layout, WebView id, server base URL and JavaScript
 * bridge name. On creation it reads the target URL and optional parameters from the intent,
 * configures the WebView and its clients, and writes app cookies for the URL's host. It then lets
 * the subclass set up its own views and starts the first load. The argument-taking loaders and
 * script runs are posted to mHandler. Loads are reported to VdsAgent after WebView.loadUrl. Every
 * navigation offered to the WebViewClient is handled there: phone and payment links go to other
 * apps, and web links are loaded with a Referer header. On destroy the cookie store is cleared and
 * the WebView destroyed.
 */
package com.quasarex.framework.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quasarex.R;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.util.UrlUtils;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.widget.TitleBar;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import core.util.AccountUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.LogUtil;
import core.util.StringUtil;
import core.util.URLManager;
import core.util.exception.LogEx;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * onCreate calls getLayout and getWebviewID before anything reads mobileSiteView, and
 * getApplicationServerURL is consulted on every relative page load. A subclass must supply these
 * and the other abstract hooks.
 */
public abstract class MzWebViewActivity extends PublicActivity implements
        MzWebviewBasedActivityHandler {

    /**
     * Assigned once in initialWebview. The load, cookie, script and lifecycle methods below all
     * dereference it, so none of them may run before initialWebview.
     */
    protected WebView mobileSiteView;
    /**
     * Parsed from the "webPageParam" intent extra only when that extra is non-empty, and left null
     * if parsing fails. Being non-null is what makes loadingPage() choose the JSON overload over
     * the parameters/userinfo one.
     */
    public JSONObject mWebPageParam;

    /**
     * Target page from the "url" intent extra. setCookieList, getDomain and loadingPage() call
     * String methods on it, so the extra is expected to be present.
     */
    protected String url = "";

    PageHistoryManager pageHistoryManager = new PageHistoryManager();

    /**
     * The three request codes are 101, 102 and 103 in order; the other two are derived from this
     * one by adding 1 and 2.
     */
    public static int REQUEST_CODE_FOR_MEET_CHOSE_PHOTO = 101;
    public static int REQUEST_CODE_FOR_MEET_CHOSE_VENUE = REQUEST_CODE_FOR_MEET_CHOSE_PHOTO + 1;
    public static int REQUEST_CODE_FOR_CONFIRM_PROFILE = REQUEST_CODE_FOR_MEET_CHOSE_PHOTO + 2;
    public TitleBar tb;

    /**
     * Holds the first URL built by the JSON loadingPage overload. Once it is non-empty, later
     * loads never replace it.
     */
    protected String firstUrl;

    /**
     * 缓存文件夹
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";

    /**
     * Created as a field while the activity is constructed, so it is bound to the main thread's
     * looper. The loaders and executeScript post to it so that WebView calls run on that thread.
     * Only message what 1 is handled, for a payment result.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // msg.obj must be a Map of String to String with "status" and "orderId"
                    // entries; any other object throws a ClassCastException here.
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    String status = map.get("status");
                    String orderId = map.get("orderId");
                    // TextUtils.equals is null-safe, so a missing status counts as failure.
                    // Example: status "1" and orderId "42" show the toast and run
                    // orderPayNotification(42,1); status "0" or none runs
                    // orderPayNotification(42,0).
                    if (TextUtils.equals(status, "1")) {
                        Toast toast = Toast.makeText(MzWebViewActivity.this, "支付成功", Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        // orderId is placed into the script as a bare literal, not a quoted
                        // string. Passing true hides the title bar after the script runs.
                        executeScript("javascript:orderPayNotification(" + orderId + ",1)", true);
                    } else {
                        executeScript("javascript:orderPayNotification(" + orderId + ",0)", true);
                    }
                }
                break;
            }
        }
    };
    /**
     * Query payload from the "parameter" intent extra. The string loader URL-encodes it as the
     * value of the parameters query key.
     */
    private String parameter = "";
    /**
     * Filled from AccountUtil.getUserInfo in onCreate. It is sent as the userinfo query value only
     * to pages on the application server's host, and must be non-null when it is appended.
     */
    private String userinfo = "";
    /**
     * Cookie strings in name=value form. setCookieList builds them and setAppInfoCookies writes
     * them for a URL's host.
     */
    private ArrayList<String> cookieList;

    /**
     * The order of calls matters. url must be read before setCookieList, which tests it.
     * initialWebview must run before setAppInfoCookies, whose sync passes mobileSiteView to
     * setAcceptThirdPartyCookies on Lollipop and later. initialCustomedComponent runs before
     * loadingPage, so whatever the subclass sets up there exists when the first load starts.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        StatusBarLightMode(this);
        url = getIntent().getStringExtra("url");
        LogUtil.i("网页0：" + url);
        parameter = getIntent().getStringExtra("parameter");
        userinfo = getUserInfo();
        try {
            // A missing or empty extra leaves mWebPageParam null. Malformed JSON is caught and
            // logged with the same result, so the page then loads through the parameters/userinfo
            // path.
            if (!StringUtil.isEmpty(getIntent().getStringExtra("webPageParam")))
                mWebPageParam = new JSONObject(getIntent().getStringExtra("webPageParam"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        initialWebview();
        setCookieList();
        setAppInfoCookies(url);
        initialCustomedComponent();
        // 执行页面加载
        loadingPage();
        // After loading has started, an "isShowPromptDialog" extra with non-empty text is shown in
        // a confirm dialog over the page.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (!com.quasarex.core.util.StringUtil.isEmpty(bundle.getString("isShowPromptDialog", null))) {
                DialogUtils.showConfirmDialog(this, bundle.getString("isShowPromptDialog", null));
            }
        }
    }

    /**
     * Rebuilds the list from scratch on each call. The language and in-app flag cookies are always
     * added. The nickname cookie is added only for a non-empty nickname, URL-encoded. Each of the
     * four named values is copied into a same-named cookie when its name appears anywhere in url.
     */
    private void setCookieList() {
        cookieList = new ArrayList<>();
        // Language code "1" maps to zh_CN and any other value to en; for example, getLang()
        // returning "2" yields the cookie bonLang=en.
        String bonLang = PublicApplication.getInstance().getLang().equals("1") ? "zh_CN" : "en";
        cookieList.add("bonLang=" + bonLang);
        cookieList.add("atBonApp=1");
        if (!StringUtil.isEmpty(Constant.USER_ENTITY.getNickName())) {
            String nickname = null;
            try {
                // UTF-8 is always supported on Java. If encoding did fail, only the nickname
                // cookie would be skipped.
                nickname = URLEncoder.encode(Constant.USER_ENTITY.getNickName(), "UTF-8");
                cookieList.add("bonCostumerName=" + nickname);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // contains tests the whole URL string, not only the query, so a name that appears in the
        // path also triggers the lookup. The cookie value is whatever UrlUtils returns for that
        // name.
        if (url.contains("bonCity")) {
            String bonCity = UrlUtils.Companion.getValueByName(url, "bonCity");
            cookieList.add("bonCity=" + bonCity);
        }
        if (url.contains("restaurantLocation")) {
            String restaurantLocation = UrlUtils.Companion.getValueByName(url, "restaurantLocation");
            cookieList.add("restaurantLocation=" + restaurantLocation);
        }
        if (url.contains("bonCostumerId")) {
            String bonCostumerId = UrlUtils.Companion.getValueByName(url, "bonCostumerId");
            cookieList.add("bonCostumerId=" + bonCostumerId);
        }
        if (url.contains("inOrderlist")) {
            String inOrderlist = UrlUtils.Companion.getValueByName(url, "inOrderlist");
            cookieList.add("inOrderlist=" + inOrderlist);
        }
    }


    /**
     * Writes the current cookieList for the host of the given URL. The list's copied values come
     * from the activity's url field, not from this argument.
     */
    private void setAppInfoCookies(String url) {
        syncCookie(url, cookieList);
    }

    /**
     * Cookies are set against the bare host string from getDomain, not the full URL. Every cookie
     * in the list goes to that one host.
     */
    private void syncCookie(String url, ArrayList<String> cookies) {
        String cookiesDomain = getDomain(url);
        // 同步cookie
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        /**
         * 5.0webview默认不接受第三方cookie。
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are accepted for this WebView on Lollipop and later;
            // initialWebview does the same when the view is set up.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mobileSiteView, true);
        }
        // A null or empty list writes no cookies, but the acceptance settings and the flush below
        // still run.
        if (cookies != null && cookies.size() > 0) {
            for (String cookie : cookies) {
                cookieManager.setCookie(cookiesDomain, cookie);
            }
        }
        // Read back only for logging, after all the sets, so the log shows what the store now
        // holds for that host.
        String cookie = cookieManager.getCookie(cookiesDomain);
        LogUtil.i("cookiesDomain:" + cookiesDomain);
        LogUtil.i("cookies:" + cookie);
        // flush persists cookies on Lollipop and later. Older versions need
        // CookieSyncManager.sync, which is why createInstance is called at the start of this
        // method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    private String getDomain(String url) {
        String domain = url.replace("http://", "")
                .replace("https://", "");
        if (domain.contains("/")) {
            domain = domain.substring(0, domain.indexOf('/'));
        }
        return domain;
    }

    public void loadingPage() {
        // A URL containing this fixed host marker is loaded at once and unchanged: no query is
        // added, there is no location permission check, and nothing is posted. Every other URL
        // goes through one of the posted loaders.
        if (url.contains("vendor.example")) {
            mobileSiteView.loadUrl(url);
            boolean tracked = false;
            // This tracking pattern follows each load in the class. WebView.loadUrl runs first,
            // then VdsAgent.loadUrl is called at most once, for the first class check that
            // matches. The tracked flag stops the second call.
            if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                    "android/webkit/WebView")) {
                VdsAgent.loadUrl((View) mobileSiteView, url);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                    "com/tencent/smtt/sdk/WebView")) {
                VdsAgent.loadUrl((View) mobileSiteView, url);
            }
        } else {
            // A non-null mWebPageParam means the intent supplied JSON page parameters, and its
            // keys become the query. Otherwise the parameters string and userinfo are used.
            if (mWebPageParam == null) {
                loadingPage(getUrl(), getParameter(), getUserinfo());
            } else {
                loadingPage(getUrl(), mWebPageParam);
            }
        }
    }


    /**
     * Registers the app with the WeChat API using MzJavascriptInterface.APP_ID on every broadcast
     * it receives; the intent's content is not read.
     */
    public static class AppRegister extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 将该app注册到微信
            WXAPIFactory.createWXAPI(context, null).registerApp(MzJavascriptInterface.APP_ID);
        }
    }

    @Override
    protected void onResume() {
        // The WebView is resumed before super.onResume; onPause does the reverse and pauses it
        // after super.onPause.
        mobileSiteView.onResume();
        super.onResume();
    }

    public String getUserInfo() {
        // Reads AccountUtil each time it is called. onCreate stores the result in userinfo, so a
        // later account change does not reach page loads unless setUserinfo is called.
        return AccountUtil.getUserInfo();
    }

    @Override
    public abstract void beforeHandleRequest(MzRequestEntity request);

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(String userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * 加载页面的地址
     *
     * @param url
     * @param parameters
     * @param userinfo
     */
    protected void loadingPage(final String url, final String parameters, final String userinfo) {
        // The work runs on the main thread through mHandler. Any exception inside, such as a null
        // userinfo or a server URL without a host, is caught and printed, and the page is then not
        // loaded.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String loadurl = null;
                    // A URL starting with "http" (which also covers "https") or "www" is used as
                    // given. Anything else is treated as a path and appended directly to
                    // getApplicationServerURL, with no separator added between them.
                    if (url.startsWith("http") || url.startsWith("https") || url.startsWith("www")) {
                        loadurl = url;
                    } else {
                        loadurl = getApplicationServerURL() + url;
                    }
                    // Only a page on the host the relative pages load from gets the user info.
                    boolean ownPage = Uri.parse(getApplicationServerURL()).getHost().equalsIgnoreCase(Uri.parse(loadurl).getHost());
                    // The query always starts with "?", even if loadurl already has one. Example:
                    // parameters "a=b" on an own page give ?parameters=a%3Db&userinfo=…, while
                    // another host gets only the parameters pair. A "www" URL has no parsed host,
                    // so it never counts as an own page.
                    if (!com.quasarex.core.util.StringUtil.isEmpty(parameters)) {
                        loadurl = loadurl
                                + "?parameters="
                                + URLEncoder.encode(parameters, "UTF-8")
                                + (ownPage ? "&userinfo="
                                + URLEncoder.encode(userinfo,
                                "UTF-8") : "");
                    } else if (ownPage) {
                        // Without parameters, an own page gets only the userinfo pair and any
                        // other page gets no query at all.
                        loadurl = loadurl
                                + "?userinfo="
                                + URLEncoder.encode(
                                userinfo, "UTF-8");
                    }
                    // 运行时权限只在6.0及以上需要检查
                    int checkPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? ContextCompat.checkSelfPermission(MzWebViewActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            : PackageManager.PERMISSION_GRANTED;
                    // On Android 6.0 and later without coarse location, both location permissions
                    // are requested under request code 1 and this pass ends without loading the
                    // page. Below 6.0 the check counts as granted.
                    if (checkPermission!=PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(MzWebViewActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                        ActivityCompat.requestPermissions(MzWebViewActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    }else {
                        mobileSiteView.loadUrl(loadurl);
                        boolean tracked = false;
                        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                                "android/webkit/WebView")) {
                            VdsAgent.loadUrl((View) mobileSiteView, loadurl);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl",
                                "(Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
                            VdsAgent.loadUrl((View) mobileSiteView, loadurl);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 加载网络页面的地址
     *
     * @param url
     * @param webpageParam
     */
    protected void loadingPage(final String url, final JSONObject webpageParam) {
        // Uses the same posting, URL resolution and permission gate as the string overload. Here
        // the query comes from every key of webpageParam, and no userinfo is added.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.i(url);
                    String loadurl = null;
                    if (url.startsWith("http") || url.startsWith("https") || url.startsWith("www")) {
                        loadurl = url;
                    } else {
                        loadurl = getApplicationServerURL() + url;
                    }
                    // An empty object adds nothing. Keys and values are URL-encoded and joined
                    // with "&". Example: {"city":"sh","id":7} on p.html?x=1 gives
                    // p.html?x=1&city=sh&id=7, in the JSONObject's iteration order; optString
                    // turns 7 into text.
                    if (webpageParam.length() > 0) {
                        StringBuilder str = new StringBuilder();
                        Iterator<String> keys = webpageParam.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (str.length() > 0) {
                                str.append('&');
                            }
                            str.append(URLEncoder.encode(key, "UTF-8")).append('=')
                                    .append(URLEncoder.encode(webpageParam.optString(key), "UTF-8"));
                        }
                        loadurl = loadurl + (loadurl.contains("?") ? "&" : "?") + str;
                    }
                    // 运行时权限只在6.0及以上需要检查
                    int checkPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? ContextCompat.checkSelfPermission(MzWebViewActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            : PackageManager.PERMISSION_GRANTED;
                    if (checkPermission!=PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(MzWebViewActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                        ActivityCompat.requestPermissions(MzWebViewActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    }else {
                        mobileSiteView.loadUrl(loadurl);
                        boolean tracked = false;
                        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                                "android/webkit/WebView")) {
                            VdsAgent.loadUrl((View) mobileSiteView, loadurl);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl",
                                "(Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
                            VdsAgent.loadUrl((View) mobileSiteView, loadurl);
                        }
                    }
                    // This runs after the permission branch, so firstUrl is recorded even when the
                    // load was held back for the permission request.
                    if (com.quasarex.core.util.StringUtil.isEmpty(firstUrl)) {
                        firstUrl = loadurl;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public abstract void onErrorWhenHandleWebRequest(Exception exception);

    /**
     * 执行自定义javascript代码
     *
     * @param script 自定义javascript代码
     */
    protected void executeScript(String script) {
        // The title bar ends up shown, because hideTitle is false.
        executeScript(script, false);
    }

    /**
     * @param script
     * @param hideTitle true：隐藏标题
     */
    protected void executeScript(final String script, final boolean hideTitle) {
        // script is expected to be a "javascript:" URL, which loadUrl evaluates in the current
        // page. Afterwards the title bar is hidden or shown to match hideTitle, so tb must already
        // be set when the runnable executes.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mobileSiteView.loadUrl(script);
                boolean tracked = false;
                if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                        "android/webkit/WebView")) {
                    VdsAgent.loadUrl((View) mobileSiteView, script);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                        "com/tencent/smtt/sdk/WebView")) {
                    VdsAgent.loadUrl((View) mobileSiteView, script);
                }
                if (hideTitle) {
                    if (tb.getVisibility() == View.VISIBLE) {
                        tb.setVisibility(View.GONE);
                    }
                } else {
                    if (tb.getVisibility() == View.GONE) {
                        tb.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    protected abstract void initialCustomedComponent();

    /**
     * @category 初始化webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initialWebview() {

        // getWebviewID must name a WebView inside the layout from getLayout, or this cast fails.
        mobileSiteView = (WebView) findViewById(getWebviewID());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mobileSiteView, true);
        }

        WebSettings webSetting = mobileSiteView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources that the WebView
            // treats as low risk, such as images, rather than blocking all mixed content.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // chrome://inspect 进行远程调试
        if (Constant.IS_DEBUG_MODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Content debugging is switched on for every WebView in the process, only in debug
            // mode and only on Android 4.4 and later.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        mobileSiteView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {

                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        webSetting.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes resources come from the network instead of the HTTP cache. The
        // application cache enabled below is a separate store.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启 Application Caches 功能
        webSetting.setAppCacheEnabled(true);
        // 1024*1024*10 is 10,485,760 bytes, a 10 MB cap.
        webSetting.setAppCacheMaxSize(1024*1024*10);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        // Geolocation is enabled twice, the second time through this local flag, so changing the
        // flag alone decides the final setting.
        boolean geolocationEnabled = true;
        webSetting.setGeolocationEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setGeolocationEnabled(geolocationEnabled);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // The geolocation database path is set only below Android 7.0, to the app's internal
            // files directory.
            webSetting.setGeolocationDatabasePath(this.getFilesDir().getPath());
        }
        webSetting.setRenderPriority(RenderPriority.HIGH);
        webSetting.setDomStorageEnabled(true);
        webSetting.setSupportMultipleWindows(false);
        // File and content URLs may be loaded. The two false settings below stop pages loaded from
        // file URLs from reading other files or other origins.
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        /* User settings */
        webSetting.setPluginState(PluginState.ON_DEMAND);
        // 根据页面大小自适应屏幕大小

        webSetting.setLoadWithOverviewMode(true);
        // densityDpi is dots per inch, for example 240 for DENSITY_HIGH and 160 for
        // DENSITY_MEDIUM.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int densityDpi = metric.densityDpi; // 屏幕密度（像素比例：0.75/1.0/1.5/2.0）

        Log.d("maomao", "densityDpi = " + densityDpi);
        // HIGH, XHIGH and TV map to FAR, LOW maps to CLOSE and MEDIUM to MEDIUM. Any other value,
        // such as 480, falls through to MEDIUM.
        if (densityDpi == DisplayMetrics.DENSITY_HIGH) // 高密度
            webSetting.setDefaultZoom(ZoomDensity.FAR); // 远
        else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM)
            webSetting.setDefaultZoom(ZoomDensity.MEDIUM); // 中
        else if (densityDpi == DisplayMetrics.DENSITY_LOW)
            webSetting.setDefaultZoom(ZoomDensity.CLOSE); // 近
        else if (densityDpi == DisplayMetrics.DENSITY_XHIGH)
            webSetting.setDefaultZoom(ZoomDensity.FAR);
        else if (densityDpi == DisplayMetrics.DENSITY_TV)
            webSetting.setDefaultZoom(ZoomDensity.FAR);
        else
            webSetting.setDefaultZoom(ZoomDensity.MEDIUM); // 默认是中

        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSetting.setUseWideViewPort(true);
        webSetting.setDisplayZoomControls(false);
        // Pinch zoom works through the built-in controls, while setDisplayZoomControls(false)
        // hides the on-screen zoom buttons.
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportZoom(true);
        // A download is handed to whatever app handles a VIEW intent for its URL; no download
        // happens inside the WebView.
        mobileSiteView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                LogUtil.d(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
        // shouldOverrideUrlLoading returns true for every URL, so the WebView never navigates on
        // its own. Each branch either hands the URL to another app or loads it into view itself,
        // with or without extra headers.
        mobileSiteView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i("网页："+url);
                // Phone links open the dialer prefilled with the number, then reach the final
                // return true.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(MzWebViewActivity.this).setMessage(getString(R.string.alipay_prompt))
                                .setPositiveButton(getString(R.string.install_now), (dialog, which) -> {
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                                }).setNegativeButton(getString(R.string.picture_cancel), null).show();
                    }
                    return true;
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Tenpay pages get a Referer from the stored "Referer" preference, or from the
                    // default given here when none is stored.
                    if (url.startsWith("https://wx.tenpay.com")) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        String referer = (String) SPUtil.getInstance().getValue("Referer", "http://www.courier.example");
                        // A stored value containing the first address in this line is replaced by
                        // the second before use.
                        Uri uri = Uri.parse(referer.contains("http://test1-mobile.vendor.example") ? "https://m.vendor.example" : referer);
                        referer = uri.getScheme() + "://" + uri.getHost();
                        extraHeaders.put("Referer", referer);
                        view.loadUrl(url, extraHeaders);
                        boolean tracked = false;
                        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl",
                                "(Ljava/lang/String;Ljava/util/Map;)V", "com/tencent/smtt/sdk/WebView")) {
                            VdsAgent.loadUrl((View) view, url, extraHeaders);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl",
                                "(Ljava/lang/String;Ljava/util/Map;)V", "android/webkit/WebView")) {
                            VdsAgent.loadUrl((View) view, url, extraHeaders);
                        }
                    } else {
                        // Cookies are rewritten for this URL's host when the hit test reports
                        // UNKNOWN_TYPE, and again when the store has no cookie for the URL. Both
                        // can happen for one navigation, writing the same cookieList twice.
                        int hitType = view.getHitTestResult().getType();
                        LogUtil.i("网页hitType："+hitType);
                        if (hitType == WebView.HitTestResult.UNKNOWN_TYPE) {
                            setAppInfoCookies(url);
                        }
                        String cookieStr = CookieManager.getInstance().getCookie(url);
                        LogUtil.i("网页CookieStr："+cookieStr);
                        if (TextUtils.isEmpty(cookieStr)) {
                            setAppInfoCookies(url);
                        }
                        Map<String, String> extraHeaders = new HashMap<>();
                        // The Referer is the page currently shown, read before the new load
                        // replaces it.
                        extraHeaders.put("Referer", view.getUrl());
                        view.loadUrl(url, extraHeaders);
                        boolean tracked = false;
                        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl",
                                "(Ljava/lang/String;Ljava/util/Map;)V", "com/tencent/smtt/sdk/WebView")) {
                            VdsAgent.loadUrl((View) view, url, extraHeaders);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl",
                                "(Ljava/lang/String;Ljava/util/Map;)V", "android/webkit/WebView")) {
                            VdsAgent.loadUrl((View) view, url, extraHeaders);
                        }
                    }
                } else {
                    // Any other scheme, such as a file or javascript URL, is loaded directly, with
                    // no cookie writes or extra headers.
                    view.loadUrl(url);
                    boolean tracked = false;
                    if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "android/webkit/WebView")) {
                        VdsAgent.loadUrl((View) view, url);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl",
                            "(Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
                        VdsAgent.loadUrl((View) view, url);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError sslerror) {

                // Every certificate error cancels the request, so a page with a rejected
                // certificate does not load, and no dialog is shown.
                handler.cancel();
                return;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Each loaded resource calls URLManager.getNewServiceUrl through
                // checkLogRequestUrl; the url itself is not passed on.
                checkLogRequestUrl(url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil.i("网页1："+url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.i("网页2："+url);
                LogUtil.i("cookiePageFinished："+CookieManager.getInstance().getCookie(url));
                // Only non-HTTP pages, such as the bundled error page, set the title bar text from
                // the page title.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    checkLogRequestUrl(url);
                    tb.setCenterText(view.getTitle());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                LogEx.i(getClass().getSimpleName(), "onReceivedError:" + url);
                // Only these four codes switch the WebView to the bundled error page; other error
                // codes leave the page as the WebView shows it.
                if (errorCode == WebViewClient.ERROR_FILE_NOT_FOUND// 无效的URL
                        || errorCode == WebViewClient.ERROR_CONNECT// 无法连接服务器
                        || errorCode == WebViewClient.ERROR_BAD_URL// 链接格式错误
                        || errorCode == WebViewClient.ERROR_HOST_LOOKUP// 网络不可用
                ) {
                    mobileSiteView.loadUrl("file:///android_asset/404_error.html");
                    boolean tracked = false;
                    if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "android/webkit/WebView")) {
                        VdsAgent.loadUrl((View) mobileSiteView, "file:///android_asset/404_error.html");
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "com/tencent/smtt/sdk/WebView")) {
                        VdsAgent.loadUrl((View) mobileSiteView, "file:///android_asset/404_error.html");
                    }
                }
            }

            private void checkLogRequestUrl(String url) {
                URLManager.getNewServiceUrl();
            }

        });
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // Shows a non-cancelable dialog naming the requesting origin. The callback is
                // answered only from one of its buttons.
                AlertDialog.Builder builder = new AlertDialog.Builder(MzWebViewActivity.this);
                builder.setTitle(getString(R.string.position_permission_title))
                        .setMessage(String.format(getString(R.string.position_permission_content), origin))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.position_permission_agree), (dialog, which) -> {
                            LogUtil.i(TAG + "agree()");
                            // Grants access and asks the WebView to retain the grant for this
                            // origin, then reloads so the page can request the location again.
                            callback.invoke(origin, true, true);
                            mobileSiteView.reload();
                        }).setNegativeButton(getString(R.string.position_permission_disagree), (dialog, which) -> {
                            LogUtil.i(TAG + "disagree");
                            // Denies without retaining, so the same origin is prompted again on
                            // its next request.
                            callback.invoke(origin, false, false);
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
                VdsAgent.showDialog((Dialog) dialog);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirms at once and returns true, so no dialog appears and the page's alert
                // call returns immediately.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       JsResult result) {
                // Cancels at once, so the page's confirm call always returns false without showing
                // a dialog.
                result.cancel();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // VdsAgent is notified before and after the default progress handling.
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

        };
        mobileSiteView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(mobileSiteView, chromeClient);
        // This activity is passed as both of the first two constructor arguments. Page scripts
        // reach the object under the name from getWebViewObject.
        MzJavascriptInterface mJsInterface = new MzJavascriptInterface(this, this, mobileSiteView);
        mobileSiteView.addJavascriptInterface(mJsInterface, getWebViewObject());

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The WebView is paused after super.onPause, the reverse of the order in onResume.
        mobileSiteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cookies are cleared before the WebView is destroyed. removeAllCookie empties the whole
        // WebView cookie store, not just the cookies for url.
        removeAllCookie(url);
        mobileSiteView.destroy();
    }


    /**
     * 清除网络缓存文件
     */
    public void clearWebViewCache() {
        // deleteDatabase returns false for a database that does not exist rather than throwing.
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both directories sit under Constant.LOCAL_URL, and each is deleted recursively only if
        // it exists.
        File appCachefile = new File(Constant.LOCAL_URL + APP_CACAHE_DIRNAME);
        File webviewCacheDir = new File(Constant.LOCAL_URL + "/webviewCache");
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir);
        }
        if (appCachefile.exists()) {
            deleteFile(appCachefile);
        }
    }

    /**
     *
     * @category 删除文件下的所有文件和文件夹
     * @param files
     */
    public void deleteFile(File files) {
        // Children are deleted before their directory because File.delete fails on a directory
        // that is not empty. A path that does not exist is only logged.
        if (files.exists()) {
            if (files.isFile()) {
                files.delete();
            } else if (files.isDirectory()) {
                File files1[] = files.listFiles();
                for (int c = 0; c < files1.length; c++) {
                    deleteFile(files1[c]);
                }
            }
            // This also runs for a plain file already deleted above; that second delete just
            // returns false.
            files.delete();
        } else {
            Log.e(TAG, "delete file no exists " + files.getAbsolutePath());
        }
    }

    /**
     * 清空Cookie
     */
    private void removeAllCookie(String url) {
        // 同步cookie
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
        // Both session and persistent cookies are removed. The cookie for url is logged before and
        // after the removal, and sync pushes the change on versions that use CookieSyncManager.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        LogUtil.i("cookietest1:" + cookieManager.getCookie(url));
        cookieManager.removeAllCookie();
        cookieSyncManager.sync();
        LogUtil.i("cookietest2:" + cookieManager.getCookie(url));
    }

    public abstract int getLayout();

    public abstract int getWebviewID();

    /**
     * Base prefix for relative page paths, and the host that decides which pages receive userinfo.
     */
    public abstract String getApplicationServerURL();

    public abstract String getPostRequestServerURL();

    /**
     * Name under which MzJavascriptInterface is exposed to scripts in loaded pages.
     */
    public abstract String getWebViewObject();

}
