/*
 * Holds app-wide constants and some static, process-wide state such as the app version, user id,
 * logged-in user and region flag, with getters that fill that state lazily. Version getters try
 * the static cache, then a stored preference, then the package manager, and cache what they find.
 * getUserEntity parses the user saved as JSON under "userinfo" once and reuses it; getUserId and
 * thirdpartAppendCommentParams read from it. City ids come from preferences with DEFAULT_CITY_ID
 * as fallback.
 */
package core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.quasarex.model.LoginUserInfo;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Constant {

    public static final String LOCAL_LOGGER_URL = "ba_log";
    /**
     * Built from external storage when the class is initialised and ends in a separator, so file
     * names can be appended directly.
     */
    public static final String LOCAL_URL = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BonApp/";
    public static final boolean IS_PRINT_LOG_MODE = false;
    public static final int PIC_MIN_WIDTH_HEIGHT = 640;
    public static final boolean IS_HIDDEN_FACEBOOK = false;
    public static final int LOCATION_FAST_REQUEST_MODEL_TIME = 1000;
    public static final long BADGE_SHOW_TIME = 2000;
    public static final String DEFAULT_RES_PIC = "detail.jpg?imageView2/1/w/160/h/160/q/50/format/jpg";
    public static final String WECHAT_LOACTION = ".wxapi.WXPayEntryActivity";
    public static final int DEFAULT_CITY_ID = 21;
    public static final int CLUSTER_RADIUS = 20;
    /**
     * Format template in which %1$s and %2$s each appear twice, for the map centre and the marker,
     * so String.format needs only two arguments.
     */
    public static final String MAP_URL = "http://restapi.amap.com/v3/staticmap?location=%1$s,%2$s&zoom=15&size=640*370&markers=mid,,A:%1$s,%2$s&key=YOUR_AMAP_KEY";
    public static final String DEFAULT_LOCATION = "4.9E-324";
    public static final String EMPTY_LOCATION = "-1";
    public static final String PAGE_SIZE = "20";
    public static final int PAGE_SIZE_INT = 10;
    public static boolean IS_DEBUG_MODE;
    public static String APP_VERSION;
    public static LoginUserInfo USER_ENTITY;
    public static String USER_ID;
    /**
     * -1 marks "not yet resolved"; getAppVersionCode treats any other value as cached.
     */
    public static int APP_VERSION_CODE = -1;
    public static int MAX_CHOOSED_PIC = 9;
    public static int LOGIN_TYPE = 5;
    public static final int HANDLE_OPEN_URL_WEB = 99;
    public static final int HANDLE_OPEN_URL_DETAIL = 100;
    public static final int HANDLE_OPEN_URL_PROFILE = 101;
    public static final int HANDLE_OPEN_URL_MEET = 102;
    public static final int HANDLE_OPEN_URL_DEAL = 103;
    public static final int HANDLE_OPEN_URL_OFFICIAL = 104;
    public static final int HANDLE_OPEN_URL_USER_LIST = 105;
    public static final int HANDLE_OPEN_URL_SYSTEM_LIST = 106;
    public static final int HANDLE_OPEN_URL_REVIEW_DETAIL = 107;
    public static final int HANDLE_OPEN_URL_THIRD_WEB = 108;
    public static final int HANDLE_OPEN_URL_HIDE_NAVIGATION_BAR = 109;
    public static final int HANDLE_OPEN_URL_MOBILE_PAGE = 110;
    public static final int HANDLE_OPEN_URL_BACK = 111;
    public static final int HANDLE_OPEN_URL_BACK_TO_ROOT = 112;
    public static final int HANDLE_OPEN_URL_CREATE_MEET_UPLOAD_IMAGE = 113;
    public static final int HANDLE_OPEN_URL_CREATE_MEET_CHECK_PROFILE = 114;
    public static final int HANDLE_OPEN_URL_CREATE_MEET_SELECT_VENUE = 115;
    public static final int HANDLE_OPEN_URL_CREATE_SHARE = 116;
    public static final int HANDLE_OPEN_URL_CREATE_WALLET = 117;
    public static final int HANDLE_OPEN_URL_ROOT = 118;
    public static final int HANDLE_OPEN_URL_OPEN_CALENDER = 119;
    public static final int HANDLE_OPEN_URL_OPEN_VENUE_GALLERY = 120;
    public static final int HANDLE_OPEN_URL_CALL_PHONE = 121;
    /**
     * Stays 1 until setIsInChina changes it; read through getIsInChina.
     */
    private static int IS_IN_CHINA = 1;

    public static boolean isDebug() {
        return IS_DEBUG_MODE;
    }

    public static boolean IS_SHOW_MASTER_TEST = false;

    public static boolean IS_YINGYONGBAO = false;

    /**
     * Lookup order is a non-empty APP_VERSION, then the "appver" preference, then
     * PackageInfo.versionName; the first non-empty one is cached in APP_VERSION. Returns "" when
     * none is found or the package lookup fails.
     */
    public static String getAppVersion() {
        try {
            if (!StringUtil.isEmpty(APP_VERSION)) {
                return APP_VERSION;
            } else {
                // The current activity from PublicApplication is the context for both the
                // preferences and the package manager.
                Context context = PublicApplication.getInstance().getNowActivity();
                SPUtil spUtil = SPUtil.getInstance(context);
                String versionCode = spUtil.getValue("appver", "");
                if (!StringUtil.isEmpty(versionCode)) {
                    APP_VERSION = versionCode;
                    return APP_VERSION;
                }
                PackageManager manager;
                PackageInfo info;
                manager = context.getPackageManager();
                info = manager.getPackageInfo(context.getPackageName(), 0);
                versionCode = info.versionName;
                if (!StringUtil.isEmpty(versionCode)) {
                    APP_VERSION = versionCode;
                    return versionCode;
                }
                return "";
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Reads "cityId" from the given SPUtil, returning 21 (DEFAULT_CITY_ID) when nothing is stored.
     */
    public static int getCityId(SPUtil spUtil) {
        int cityId = spUtil.getValue("cityId",
                DEFAULT_CITY_ID);
        return cityId;
    }

    public static int getCityId() {
        // Same key and default as above, read through URLManager.getLsm() instead of a passed-in
        // SPUtil.
        int cityId = URLManager.getLsm().getValue("cityId",
                DEFAULT_CITY_ID);
        return cityId;
    }

    /**
     * Writes "currentCity", which getCurrentCityId reads back with DEFAULT_CITY_ID as fallback.
     */
    public static void setCurrentCityId(int currentCityId) {
        SPUtil spUtil = SPUtil.getInstance();
        spUtil.saveValue("currentCity", currentCityId);
    }

    public static int getCurrentCityId() {
        int currentCity = URLManager.getLsm().getValue("currentCity",
                DEFAULT_CITY_ID);
        return currentCity;
    }

    /**
     * Same three-step lookup as getAppVersion, using "appvercode" and PackageInfo.versionCode with
     * -1 as the empty marker. The package value is cached in the field but not written to
     * preferences.
     */
    public static int getAppVersionCode() {
        try {
            if (APP_VERSION_CODE != -1) {
                return APP_VERSION_CODE;
            } else {
                Context context = PublicApplication.getInstance().getNowActivity();
                SPUtil spUtil = SPUtil.getInstance(context);
                int versionCode = spUtil.getValue("appvercode", -1);
                if (versionCode != -1) {
                    APP_VERSION_CODE = versionCode;
                    return APP_VERSION_CODE;
                }
                PackageManager manager;
                PackageInfo info;
                manager = context.getPackageManager();
                info = manager.getPackageInfo(context.getPackageName(), 0);
                APP_VERSION_CODE = info.versionCode;
                return APP_VERSION_CODE;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns a fixed channel string; the empty check would substitute "DefaultChannel".
     */
    public static String getChannelName() {
        String channel = "huawei";
        if (StringUtil.isEmpty(channel)) {
            channel = "DefaultChannel";
        }
        return channel;
    }

    /**
     * With no USER_ID, returns the stored user's id as is, or "" if that is empty too. A set
     * USER_ID is URL-encoded as UTF-8, so "a b" becomes "a+b".
     */
    public static String getUserId() {
        try {
            if (StringUtil.isEmpty(USER_ID)
                    && (!StringUtil.isEmpty(getUserEntity().getUserId()))) {
                return getUserEntity().getUserId();
            } else if (StringUtil.isEmpty(USER_ID)) {
                return "";
            } else {
                return URLEncoder.encode(USER_ID, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses the "userinfo" JSON from "QuasaRexLocal" on first use, or creates an empty
     * LoginUserInfo when none is stored, and keeps it in USER_ENTITY. An empty id on the entity is
     * filled from USER_ID or set to "".
     */
    public static LoginUserInfo getUserEntity() {
        if (null == USER_ENTITY) {
            String userinfo = PublicApplication
                    .getInstance()
                    .getSharedPreferences("QuasaRexLocal",
                            Context.MODE_PRIVATE).getString("userinfo", "");
            if (!StringUtil.isEmpty(userinfo)) {
                USER_ENTITY = GsonUtil.getGson().fromJson(userinfo, LoginUserInfo.class);
            } else {
                USER_ENTITY = new LoginUserInfo();
            }
        }
        if (StringUtil.isEmpty(USER_ENTITY.getUserId())
                && !StringUtil.isEmpty(USER_ID)) {
            USER_ENTITY.setUserId(USER_ID);
        } else if (StringUtil.isEmpty(USER_ENTITY.getUserId())) {
            USER_ENTITY.setUserId("");
        }
        return USER_ENTITY;
    }

    public static int getIsInChina() {
        return IS_IN_CHINA;
    }

    public static void setIsInChina(int isChina) {
        IS_IN_CHINA = isChina;
    }

    /**
     * Adds lat, lng and lang query parameters unless the URL already contains those substrings.
     * Matching is plain contains, so "lat" anywhere in the URL skips the latitude. An http or
     * https URL without "?" gets one first, so a path ending in /p becomes
     * /p?&lat=..&lng=..&lang=...
     */
    public static String thirdpartAppendCommentParams(String url) {
        if ((url.startsWith("http:") || url.startsWith("https:")) && (!url.contains("?"))) {
            url = url + "?";
        }
        String latitude = getUserEntity().getLatitude();
        String longitude = getUserEntity().getLongitude();
        String language = PublicApplication.getInstance().getLang();
        StringBuilder builder = new StringBuilder();
        if (!url.contains("lat")) {
            builder.append("&lat=");
            builder.append(latitude);
        }
        if (!url.contains("lng")) {
            builder.append("&lng=");
            builder.append(longitude);
        }
        if (!url.contains("lang")) {
            builder.append("&lang=");
            builder.append(language);
        }
        // Appends only when at least one parameter was missing.
        if (!com.quasarex.core.util.StringUtil.isEmpty(builder.toString())) {
            url = url + builder.toString();
        }
        return url;
    }
}
