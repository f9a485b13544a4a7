/*
 * Wraps the app's HTTP calls. postData opens an optional progress dialog, stops early when
 * offline, adds common locale, version, user, device and location parameters, resolves the url and
 * hands off to post. post sends a form POST through x.http() and routes the reply to an
 * HttpCallback: onSuccess first, then parseJsonData and processData when resultCode or code is 1,
 * or toasts and onFailure otherwise. Most failed replies and transport errors are also reported,
 * with the request's log url and the device model, to a server error-url endpoint through post
 * itself. A separate static xUtils2 client, recreated after idle time or a failure, serves file
 * downloads.
 */
package core.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.quasarex.R;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.util.SystemUtil;
import com.quasarex.newkotlin.widget.FollowConditionDialog;
import com.quasarex.ui.activity.PublicApplication;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.x;

/**
 * 封装常用的http请求
 */
public class HttpUtil {
    /**
     * Shared xUtils2 client, used in this class only by download; post uses x.http() instead. It
     * is nulled after idle time and on the error paths of post and download, so the next
     * getHttpClient call builds a fresh one.
     */
    private static HttpUtils client;
    //记录上次请求的时间
    private static long lastPostTime;
    //如果最近一次连接的时间大于2分钟 则创建新对象 避免使用同一个对象空连接
    public static HttpUtils getHttpClient() {
        // A lastPostTime of 0 means there has been no call yet. Example: with the last call at t,
        // a call at t + 130000 ms exceeds the 120000 ms limit and drops the client, while a call
        // at t + 60000 ms reuses it. The timestamp is updated on every call, whether or not a
        // request follows.
        if (lastPostTime != 0 && (System.currentTimeMillis() - lastPostTime) > 2 * 60 * 1000) {
            client = null;
        }
        lastPostTime = System.currentTimeMillis();
        if (client == null) {
            // The 30000 ms value is the connection timeout passed to the HttpUtils constructor.
            client = new HttpUtils(1000 * 30);
        }
        return client;
    }

    /**
     * Callbacks that post drives for one request, in this order: onSuccess with the raw body on
     * any HTTP success, then either parseJsonData followed by processData when resultCode or code
     * is 1, or else resultCodeReturn when a message exists and then onFailure. onFailure also
     * receives transport errors and exceptions thrown while parsing. post ignores the boolean that
     * onFailure returns.
     */
    public interface HttpCallback {
        /**
         * 解析成功回调
         */
        void processData(String result);

        /**
         * 当服务器返回解析数据resultCode不为1的时候调用
         */
        boolean resultCodeReturn(String result);

        /**
         * 解析错误回调
         */
        boolean onFailure(Throwable t, String strMsg);

        /**
         * 服务器返回json解析前的回调
         */
        void parseJsonData(String t) throws JSONException;

        /**
         * 请求成功回调
         */
        void onSuccess(String result);

        /**
         * Not called by this class directly. When login is required, post passes the callback to
         * AccountUtil.isNeedshowLogin.
         */
        void beforeJumpLoginPage();
    }

    /**
     * http connection callback inteface.
     */
    public static class HttpCallbackAdapter implements HttpCallback {
        /**
         * No-op defaults, so callers override only the methods they need.
         */
        public void processData(String result) {

        }

        /**
         * Returning false lets post show the server message as a toast. An override that returns
         * true suppresses the toast.
         */
        public boolean resultCodeReturn(String result) {
            return false;
        }

        public boolean onFailure(Throwable t, String strMsg) {
            return false;
        }

        public void parseJsonData(String t) throws JSONException {

        }

        public void onSuccess(String result) {

        }


        @Override
        public void beforeJumpLoginPage() {

        }
    }

    /**
     * Convenience overload with no login check and no refClass, taking the caller's toast choice.
     */
    public static void post(
            final String url,
            final BonRPsAdapter params,
            final boolean isShowDialog,
            final boolean isShowToast,
            final HttpCallback callback
    ) {
        post(url, params, false, isShowDialog, isShowToast, null, callback);
    }

    /**
     * Same as the previous overload, but failure toasts are always on.
     */
    public static void post(
            final String url,
            final BonRPsAdapter params,
            final boolean isShowDialog,
            final HttpCallback callback
    ) {
        post(url, params, false, isShowDialog, true, null, callback);
    }


    /**
     * 使用post方法返回数据
     *
     * @param url          请求地址
     * @param params       键值对
     * @param resend       是否需要登录才能请求
     * @param isShowDialog 是否弹出请求框
     * @param isShowToast  是否显示失败toast
     * @param refClass     refClass不为空 并且需要登录的时候返回登陆页面
     */
    public static void post(
            final String url,
            BonRPsAdapter params,
            final boolean resend,
            final boolean isShowDialog,
            final boolean isShowToast,
            final Class<?> refClass,
            final HttpCallback callback
    ) {
        // A null params or callback is replaced by an empty default, so the loop and the reply
        // handling below need no null checks.
        if (params == null) {
            params = new BonRPsAdapter();
        }
        HttpCallback finalCallback;
        if (callback == null) {
            finalCallback = new HttpCallbackAdapter();
        } else {
            finalCallback = callback;
        }

        // With resend set, AccountUtil.isNeedshowLogin decides whether login is needed first. When
        // it returns true, the request is never sent.
        if (resend) {
            //重点！！！当必须要登陆才能才能执行的接口调用的时候
            boolean isNeedshowLogin = AccountUtil.isNeedshowLogin(refClass, finalCallback);
            if (isNeedshowLogin) {
                return;
            }
        }
        final BonRPs request = new BonRPs(url);
        String logUrl = url;

        for (String str : params.getKeyValueMap().keySet()) {
            if (!StringUtil.isEmpty(str)) {
                if (params.getKeyValueMap().get(str) != null) {
                    request.addBodyParameter(str, params.getKeyValueMap().get(str));
                }
            }

            String value = params.getKeyValueMap().get(str);
            // In the log url only, a '#' in userId becomes %23 so it does not cut off the logged
            // query. The body value is unchanged.
            if("userId".equals(str) && value.contains("#")){
                value = value.replaceAll("#", "%23");
            }
            if (logUrl.contains("?")) {
                logUrl += "&" + str + "=" + value;
            } else {
                logUrl += "?" + str + "=" + value;
            }
        }
        LogUtil.i("接口finalLogUrl：" + logUrl);
        final String finalLogUrl = logUrl;

        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A body containing the fixed marker phrase is reported to the error-url endpoint
                // before normal handling. Skipping urls that contain /network/error-url stops a
                // report from reporting itself in a loop. The report goes through post with no
                // login check, dialog or toast, and with a no-op callback.
                if (!StringUtil.isEmpty(finalLogUrl) && !finalLogUrl.contains("/network/error-url") &&
                        result.contains("刷新一下美食即来")) {
                    BonRPsAdapter adapter = new BonRPsAdapter();
                    String deviceModel = SystemUtil.getSystemModel() + "," + SystemUtil.getSystemVersion();
                    try {
                        adapter.addBodyParameter("url", URLEncoder.encode(finalLogUrl, "UTF-8"));
                        adapter.addBodyParameter("deviceModel", URLEncoder.encode(deviceModel, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    try {
                        HttpUtil.post("@ALAN_NEW@/users/network/error-url".replaceFirst(
                                "@ALAN_NEW@",
                                URLManager.getNewServiceUrl()), adapter, false, false, false, null,new HttpCallbackAdapter(){});
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                JSONObject json;
                try {
                    // onSuccess sees every reply, including empty and non-JSON ones, before any of
                    // the checks below.
                    finalCallback.onSuccess(result);
                    if (isShowDialog) {
                        DialogUtils.dismissProgressDialog();
                    }
                    if (StringUtil.isEmpty(result) || !result.startsWith("{")) {
                        // An empty or non-JSON reply to the stats url ends here silently, with no
                        // report, onFailure or processData.
                        if (url.contains(URLManager.getStatUrl())) {
                            LogUtil.i("统计：" + finalLogUrl);
                            return;
                        }
                        // Bodies with the marker phrase are excluded here because they were
                        // already reported above.
                        if (!StringUtil.isEmpty(finalLogUrl) && !finalLogUrl.contains("/network/error-url") &&
                                !finalLogUrl.contains(URLManager.getStatUrl()) &&
                                !result.contains("刷新一下美食即来")) {
                            BonRPsAdapter adapter1 = new BonRPsAdapter();
                            String deviceModel = SystemUtil.getSystemModel() + "," + SystemUtil.getSystemVersion();
                            try {
                                adapter1.addBodyParameter("url", URLEncoder.encode(finalLogUrl, "UTF-8"));
                                adapter1.addBodyParameter("deviceModel", URLEncoder.encode(deviceModel, "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            try {
                                HttpUtil.post("@ALAN_NEW@/users/network/error-url".replaceFirst(
                                        "@ALAN_NEW@",
                                        URLManager.getNewServiceUrl()), adapter1, false, false, false, null,new HttpCallbackAdapter(){});
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The Throwable has no cause or message; the reason is given only in the
                        // string.
                        finalCallback.onFailure(new Throwable(), "为空或者不是json格式的数据");
                        return;
                    }
                    json = new JSONObject(result);
                    // optInt returns 0 for a missing key. A body such as {} therefore takes the
                    // failure branch and, since its code counts as 0, is reported below.
                    if (json.optInt("resultCode") == 1 || json.optInt("code") == 1) {
                        finalCallback.parseJsonData(result);
                    } else {
                        // 服务器统计
                        if (!StringUtil.isEmpty(finalLogUrl) && !finalLogUrl.contains("/network/error-url") && (json.optInt("resultCode") == 0 || json.optInt("code") == 0)
                                && !result.contains("刷新一下美食即来")) {
                            BonRPsAdapter adapter1 = new BonRPsAdapter();
                            String deviceModel = SystemUtil.getSystemModel() + "," + SystemUtil.getSystemVersion();
                            try {
                                adapter1.addBodyParameter("url", URLEncoder.encode(finalLogUrl, "UTF-8"));
                                adapter1.addBodyParameter("deviceModel", URLEncoder.encode(deviceModel, "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            try {
                                HttpUtil.post("@ALAN_NEW@/users/network/error-url".replaceFirst(
                                        "@ALAN_NEW@",
                                        URLManager.getNewServiceUrl()), adapter1, false, false, false, null,new HttpCallbackAdapter(){});
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                        // 关注时资料不完整，弹出补全资料提示
                        if (finalLogUrl.contains("follow/followOrCancel.json") && json.optInt("resultCode") == 201) {
                            LogUtil.i("follow/followOrCancel.json");

                            Intent intent = new Intent(PublicApplication.getContext(), FollowConditionDialog.class);
                            if (!StringUtil.isEmpty(json.optString("resultMessage"))) {
                                intent.putExtra("message", json.optString("resultMessage"));
                            } else {
                                intent.putExtra("message", "To add someone as friend, please complete info marked with *");
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            PublicApplication.getContext().startActivity(intent);
                            return;
                        }


                        // resultMessage takes precedence, and message is used only when
                        // resultMessage is empty. resultCodeReturn is called only when one of them
                        // is non-empty. onFailure then runs with the whole body whichever branch
                        // is taken.
                        if (!StringUtil.isEmpty(json.optString("resultMessage")) && !finalCallback.resultCodeReturn(json.optString("resultMessage"))) {
                            if (isShowToast) {
                                DialogUtils.showLongToast(json.optString("resultMessage"));
                            }
                            if (isShowDialog) {
                                DialogUtils.dismissProgressDialog();
                            }
                        } else if (StringUtil.isEmpty(json.optString("resultMessage")) && !StringUtil.isEmpty(json.optString("message")) && !finalCallback.resultCodeReturn(json.optString("message"))) {
                            if (isShowToast) {
                                DialogUtils.showLongToast(json.optString("message"));
                            }
                            if (isShowDialog) {
                                DialogUtils.dismissProgressDialog();
                            }
                        }
                        finalCallback.onFailure(new Throwable(), result);
                        return;
                    }

                } catch (Exception e) {
                    // Catches JSONObject parse errors and anything thrown from onSuccess or
                    // parseJsonData. processData is called after the try, so exceptions it throws
                    // are not caught here.
                    if (isShowDialog) {
                        DialogUtils.dismissProgressDialog();
                    }
                    finalCallback.onFailure(e, "http on error     " + e.getMessage());
                    return;
                }
                //回调给请求。处理数据
                finalCallback.processData(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport error is reported to the server and resets the shared client, then
                // reaches the HttpCallback's onFailure.
                LogUtil.i("error接口：" + finalLogUrl + ex.getMessage());
                ex.printStackTrace();
                if (!StringUtil.isEmpty(finalLogUrl) && !finalLogUrl.contains("/network/error-url")) {
                    BonRPsAdapter adapter = new BonRPsAdapter();
                    String deviceModel = SystemUtil.getSystemModel() + "," + SystemUtil.getSystemVersion();
                    try {
                        adapter.addBodyParameter("url", URLEncoder.encode(finalLogUrl, "UTF-8"));
                        adapter.addBodyParameter("deviceModel", URLEncoder.encode(deviceModel, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    try {
                        HttpUtil.post("@ALAN_NEW@/users/network/error-url".replaceFirst(
                                "@ALAN_NEW@",
                                URLManager.getNewServiceUrl()), adapter, false, false, false, null, new HttpCallbackAdapter() {
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // This clears the xUtils2 client used by download, not the x.http() instance that
                // carried this request.
                HttpUtil.client = null;
                if (isShowDialog) {
                    DialogUtils.dismissProgressDialog();
                }
                finalCallback.onFailure(ex, "http on error     " + ex.getMessage());
            }

            // Cancellation neither dismisses the progress dialog nor calls any HttpCallback
            // method.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    public static void parsingSuccessResult(Context context, String result) {
    }

    /**
     * These overloads default to no login check, no dialog and toasts on. Only the ten-argument
     * version does the work.
     */
    public static void postData(
            Context context,
            final String url,
            final BonRPsAdapter params,
            final HttpCallback callback
    ) {
        postData(context, url, params, callback, false, false, false, true, null, null);
    }

    public static void postData(
            Context context,
            final String url,
            final BonRPsAdapter params,
            final HttpCallback callback,
            boolean isShowDialog
    ) {
        postData(context, url, params, callback, false, false, isShowDialog, true, null, null);
    }

    public static void postData(
            Context context,
            final String url,
            final BonRPsAdapter params,
            final HttpCallback callback,
            boolean isShowDialog,
            final boolean isShowToast
    ) {
        postData(context, url, params, callback, false, false, isShowDialog, isShowToast, null, null);
    }

    /**
     * 根据页面用户标志，决策http方法
     *
     * @param url          请求地址
     * @param params       键值对
     * @param isShowDialog 是否弹出请求框
     * @param refClass     refClass不为空 并且需要登录的时候返回登陆页面
     */
    public static void postData(
            final Context context,
            final String url,
            final BonRPsAdapter params,
            final HttpCallback callback,
            final boolean resend,
            final boolean httpRq,
            final boolean isShowDialog,
            final View v,
            final Class<?> refClass
    ) {
        // Shows failure toasts and forwards resend, httpRq, v and refClass to the full overload.
        postData(context, url, params, callback, resend, httpRq, isShowDialog, true, v, refClass);
    }

    /**
     * 根据页面用户标志，决策http方法
     *
     * @param url          请求地址
     * @param params       键值对
     * @param resend       是否需要登录才能请求
     * @param isShowDialog 是否弹出请求框
     * @param isShowToast  是否显示失败toast
     * @param refClass     refClass不为空 并且需要登录的时候返回登陆页面
     */
    public static void postData(
            final Context context,
            final String url,
            final BonRPsAdapter params,
            final HttpCallback callback,
            final boolean resend,
            final boolean httpRq,
            final boolean isShowDialog,
            final boolean isShowToast,
            final View v,
            final Class<?> refClass
    ) {
        // The dialog opens before the network check, so the offline branch must dismiss it.
        if (isShowDialog) {
            DialogUtils.showProgressDialog(context);
        }

        if (!NetworkUtils.isConnectInternet(context)) {
            if (isShowDialog) {
                DialogUtils.dismissProgressDialog();
            }
            DialogUtils.showToast(context, R.string.MSGE0013);
            DialogUtils.printLog(context, R.string.MSGE0013, url);
            if (callback != null) {
                // Offline failures pass null for both arguments, so onFailure overrides must
                // accept nulls.
                callback.onFailure(null, null);
            }
            return;
        }

        BonRPsAdapter paramsAdapter;
        if (params == null) {
            paramsAdapter = new BonRPsAdapter();
        } else {
            // A caller's adapter is written to directly, so the common parameters added below stay
            // in it after the call.
            paramsAdapter = params;
        }

        //region 公共参数
        Locale locale;
        // From Android N onwards the first entry of the locale list is used. Older versions read
        // the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        // lang comes from the saved currentLang preference, default "0". The system locale is sent
        // separately as systemLanguage.
        String lang = SPUtil.getInstance().getValue("currentLang", "0");
        //region 语言参数
        paramsAdapter.addBodyParameter("lang", lang);
        //endregion

        paramsAdapter.addBodyParameter("appVersion", Constant.getAppVersion());
        paramsAdapter.addBodyParameter("appVersionCode", String.valueOf(Constant.getAppVersionCode())); // 安卓自己的版本号

        paramsAdapter.addBodyParameter("globalAgentType", "0");
        paramsAdapter.addBodyParameter("cityId", String.valueOf(Constant.getCityId()));

        paramsAdapter.addBodyParameter("currentCity", String.valueOf(Constant.getCurrentCityId()));
        paramsAdapter.addBodyParameter("devUuid", SPUtil.getInstance(PublicApplication.getInstance()).
                getValue("uuid", ""));
        paramsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        paramsAdapter.addBodyParameter("systemLanguage",locale+"");
        paramsAdapter.addBodyParameter("installChannel",Constant.getChannelName());
        paramsAdapter.addBodyParameter("currentTime",System.currentTimeMillis()+"");
        // 手动设置了位置时传设置的经纬度，否则传用户定位的经纬度
        if(SPUtil.getInstance().getValue("setPosition", 0) == 1){
            paramsAdapter.addBodyParameter("x", SPUtil.getInstance().getValue("setLat", ""));
            paramsAdapter.addBodyParameter("y", SPUtil.getInstance().getValue("setLon", ""));
            paramsAdapter.addBodyParameter("latitude", SPUtil.getInstance().getValue("setLat", ""));
            paramsAdapter.addBodyParameter("longitude", SPUtil.getInstance().getValue("setLon", ""));
        }else{
            paramsAdapter.addBodyParameter("x", Constant.getUserEntity().getLatitude());
            paramsAdapter.addBodyParameter("y", Constant.getUserEntity().getLongitude());
            paramsAdapter.addBodyParameter("latitude", Constant.getUserEntity().getLatitude());
            paramsAdapter.addBodyParameter("longitude", Constant.getUserEntity().getLongitude());
        }

        String deviceModel = SystemUtil.getSystemModel() + "," + SystemUtil.getSystemVersion();
        try {
            // deviceModel joins the model and OS version with a comma and is URL-encoded, the same
            // way as in the error reports in post.
            paramsAdapter.addBodyParameter("deviceModel", URLEncoder.encode(deviceModel, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //endregion

        String resultUrl;
        // Routing: a url starting with "http" is used as is, and a leading host placeholder such as
        // "@ALAN_NEW@" (or "@KAI_NEW@" ...) is replaced by the
        // new service root. Anything else is appended to getServiceUrl. A url of four or fewer
        // characters always takes the last branch.
        if (url.length() > 4 && url.startsWith("http")) {
            resultUrl = url;
        } else if (url.length() > 4 && url.matches("@[A-Z_]+@.*")) {
            resultUrl = url.replaceFirst("@[A-Z_]+@", URLManager.getNewServiceUrl());
        } else {
            resultUrl = URLManager.getServiceUrl() + url;
        }
        // url must be non-null, since its length is read above. resultUrl, not the caller's url,
        // is what becomes the log url in error reports.
        post(resultUrl, paramsAdapter, resend, isShowDialog, isShowToast, refClass, callback);
    }

    /**
     * 下载http资源使用的callback
     */
    public interface FileDownloadHttpCallback {
        void processData(File fileResult);

        void onFailure(Throwable t, String msg);
    }

    /**
     * 下载给定http地址对应的文件
     */
    public static void download(String url, String path, final FileDownloadHttpCallback callback) {
        // Uses the shared xUtils2 client, so idle or failed clients are replaced through
        // getHttpClient. callback must be non-null.
        getHttpClient().download(url, path, true, true, new RequestCallBack<File>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // A failure drops the shared client so that the next getHttpClient call builds a
                // new one.
                HttpUtil.client = null;
                callback.onFailure(error, msg);
            }

            @Override
            public void onSuccess(ResponseInfo<File> result) {
                callback.processData(result.result);
            }
        });
    }

}
