/*
 * Manages the signed-in user held in Constant.USER_ENTITY through login, sign-up, logout and
 * profile navigation. isNeedshowLogin sends a signed-out user to LoginOne and records in
 * PublicApplication the screen and extra to return to; loginFinishJump later reads that record to
 * leave the login flow. signUpSuccessInit and newUserLoginInit rebuild the user entity, bind push
 * and persist the entity as JSON under "userinfo". userLogOut saves the coordinates, asks the
 * server to unbind the device and clears that state, so a later sign-up can restore the location.
 * getUserInfo serialises the current entity into a hand-built JSON string, and the profile jumps
 * pick a screen from an id or from a server answer.
 */
package core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.growingio.android.sdk.collection.GrowingIO;
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.model.LoginUserInfo;
import com.quasarex.model.PushSuccess;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.util.SystemUtil;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.AccountActivity;
import com.quasarex.ui.activity.account.OfficialAccountActivity;
import com.quasarex.ui.activity.account.ProfileActivity;
import com.quasarex.ui.activity.account.ProfileSeeMoreActivity;
import com.quasarex.ui.activity.account.login.LoginOne;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountUtil {

    /**
     * Shorthand that passes an empty key and value, so no extra is recorded for the return jump.
     */
    public static boolean isNeedshowLogin(Class<?> clz, HttpUtil.HttpCallback callback) {
        return  isNeedshowLogin(clz, callback, "", "");
    }

    /**
     * Returns true and opens LoginOne when the current user has no id; returns false and does
     * nothing when signed in, so callers can stop their own action on true. clz and key/value are
     * stored in PublicApplication only when given, for loginFinishJump to read after login; a null
     * clz leaves any earlier target in place.
     */
    public static boolean isNeedshowLogin(Class<?> clz, HttpUtil.HttpCallback callback, String key,
                                          String value) {
        Context mActivity = PublicApplication.getInstance().getNowActivity();
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            if (callback != null) {
                // The callback hears of the jump before the login page is started.
                callback.beforeJumpLoginPage();
            }
            DialogUtils.dismissProgressDialog();
            if (clz != null) {
                PublicApplication.getInstance().setLoginClass(clz);
            }
            if (!StringUtil.isEmpty(key)) {
                PublicApplication.getInstance().setKeyValue(key, value);
            }
            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the current context is not an
            // Activity, which Android requires for starts from other contexts.
            mActivity.startActivity(new Intent(mActivity, LoginOne.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        return false;
    }

    /**
     * True only when both coordinates are non-empty and latitude is neither "-1" nor the string
     * form of Double.MIN_VALUE ("4.9E-324"); those two latitude values count as no position.
     * Longitude is checked only for emptiness.
     */
    public static boolean isHaveGPS() {
        if (!StringUtil.isEmpty(Constant.getUserEntity().getLatitude())
                && !StringUtil.isEmpty(Constant.getUserEntity().getLongitude())
                && !("" + Double.MIN_VALUE).equals(Constant.getUserEntity().getLatitude())
                && !"-1".equals(Constant.getUserEntity().getLatitude())) {
            return true;
        }
        return false;
    }

    /**
     * 登陆完成后跳转
     */
    public static void loginFinishJump(Activity acitvity) {
        // With LOGIN_TYPE 1 the stored target is replaced by MainActivity, so any screen recorded
        // by isNeedshowLogin is ignored.
        if (Constant.LOGIN_TYPE == 1) {
            PublicApplication.getInstance().setLoginClass(MainActivity.class);
        }
        Class<?> classesObject = PublicApplication.getInstance().getLoginClass();
        if (classesObject != null) {
            // When a key was recorded, the target receives it as an extra with CLEAR_TOP, and the
            // pair is then reset to empty so a later login does not pass it again; the target
            // class itself stays stored. Without a key, an existing instance is brought forward
            // with REORDER_TO_FRONT.
            if (!StringUtil.isEmpty(PublicApplication.getInstance().getKey())) {
                acitvity.startActivity(new Intent(acitvity, classesObject)
                        .putExtra(PublicApplication.getInstance().getKey(),
                                PublicApplication.getInstance().getValue())
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                PublicApplication.getInstance().setKeyValue("", "");
            } else {
                acitvity.startActivity(new Intent(acitvity, classesObject)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        } else {
            // No recorded target, so the user lands on MainActivity.
            acitvity.startActivity(new Intent(acitvity, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    /**
     * Replaces the in-memory user with a new LoginUserInfo copied from the server result, with
     * hasWechat fixed at 1. Location comes from the Latitude and Longitude values that userLogOut
     * stored, and is used only when both are non-empty. After that, the device is bound for push
     * if a user id exists, the entity is written as JSON under "userinfo", push is started or
     * stopped, any stored invite code is submitted and the analytics identity is set.
     */
    public static void signUpSuccessInit(Context context, DinerAfterLoginInfo result) {
        Constant.USER_ID = result.getUserId();
        // 存储用户信息
        Constant.USER_ENTITY = new LoginUserInfo();
        Constant.USER_ENTITY.setUserId(result.getUserId());
        Constant.USER_ENTITY.setEmail(result.getEmail());
        Constant.USER_ENTITY.setFirstName(result.getFirstName());
        Constant.USER_ENTITY.setHeadImage(result.getHeadImage());
        Constant.USER_ENTITY.setNation(result.getNation());
        Constant.USER_ENTITY.setPhone(result.getPhone());
        Constant.USER_ENTITY.setPowerStatus(result.getPowerStatus());
        Constant.USER_ENTITY.setSignupDate(result.getSignupDate());
        Constant.USER_ENTITY.setTagline(result.getTagline());
        Constant.USER_ENTITY.setUserId(result.getUserId());
        Constant.USER_ENTITY.setUserName(result.getUserName());
        Constant.USER_ENTITY.setNickName(result.getNickName());
        Constant.USER_ENTITY.setHasWechat(1);
        // The phone number is also kept on its own under "userPhone".
        SPUtil.getInstance().saveValue("userPhone", result.getPhone());
        String latitude = SPUtil.getInstance().getValue("Latitude", "");
        String longitude = SPUtil.getInstance().getValue("Longitude", "");

        if (!StringUtil.isEmpty(latitude) && !StringUtil.isEmpty(longitude)) {
            Constant.USER_ENTITY.setLatitude(latitude);
            Constant.USER_ENTITY.setLongitude(longitude);
        }
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            new PushUtil().bindingDevice(context);
        }
        SPUtil.getInstance().saveInLocal("userinfo", GsonUtil.getGson().toJson(Constant.getUserEntity()));
        PushUtil.startOrStopPush(context);
        loadInviteCode(context);
        initGrowingIO();
    }

    /**
     * Submits the invite code stored under "inviteCode"; nothing is sent when
     * StringUtil.isJsonEmpty judges it empty.
     */
    private static void loadInviteCode(final Context context) {
        String inviteCode = SPUtil.getInstance().getValue("inviteCode", "");
        if (StringUtil.isJsonEmpty(inviteCode)) {
            return;
        }
        BonRPsAdapter requestParams = new BonRPsAdapter();
        requestParams.addBodyParameter("inviteCode", inviteCode);
        HttpUtil.postData(context, "@ALAN_NEW@/users/invite/submitInviteCode", requestParams,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String result) throws JSONException {
                        // Clearing the stored code on success stops it from being submitted again
                        // at the next sign-up; when no success is parsed it stays stored for the
                        // next call.
                        SPUtil.getInstance().saveValue("inviteCode", "");
                        super.parseJsonData(result);
                    }
                }, false);
    }

    /**
     * Sets the GrowingIO user id as "(name)userId", with the name taken from userName, else
     * nickName, else firstName; for example nickName "amy" with id "42" and no userName gives
     * "(amy)42". With all three empty no user id is set, but the version variable is still
     * written. Any exception is printed and ignored.
     */
    public static void initGrowingIO() {
        try {
            GrowingIO mGInstance = GrowingIO.getInstance();
            if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
                mGInstance.setUserId(
                        "(" + Constant.getUserEntity().getUserName() + ")" + Constant.getUserEntity().getUserId());
                mGInstance.setAppVariable("BonApp_UserName", Constant.getUserEntity().getUserName());
            } else if (!StringUtil.isEmpty(Constant.getUserEntity().getNickName())) {
                mGInstance.setUserId(
                        "(" + Constant.getUserEntity().getNickName() + ")" + Constant.getUserEntity().getUserId());
                mGInstance.setAppVariable("BonApp_UserName", Constant.getUserEntity().getNickName());
            } else if (!StringUtil.isEmpty(Constant.getUserEntity().getFirstName())) {
                mGInstance.setUserId(
                        "(" + Constant.getUserEntity().getFirstName() + ")" + Constant.getUserEntity().getUserId());
                mGInstance.setAppVariable("BonApp_UserName", Constant.getUserEntity().getFirstName());
            }
            mGInstance.setAppVariable("BonApp_Version", String.valueOf(Constant.getAppVersion()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lighter setup for a new user: only the id and the given username are set, and the username
     * fills userName, nickName and firstName alike. Unlike signUpSuccessInit it restores no
     * location, submits no invite code and sets no analytics identity.
     */
    public static void newUserLoginInit(Context context, DinerAfterLoginInfo result, String username) {
        Constant.USER_ID = result.getUserId();
        // 存储用户信息
        Constant.USER_ENTITY = new LoginUserInfo();
        Constant.USER_ENTITY.setUserId(result.getUserId());
        Constant.USER_ENTITY.setUserName(username);
        Constant.USER_ENTITY.setNickName(username);
        Constant.USER_ENTITY.setFirstName(username);

        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            new PushUtil().bindingDevice(context);
        }
        SPUtil.getInstance(context).saveInLocal("userinfo", GsonUtil.getGson().toJson(Constant.getUserEntity()));
        PushUtil.startOrStopPush(context);
    }

    /**
     * Posts a sticky PushSuccess(0) first, so EventBus subscribers that register later still
     * receive it. The coordinates are saved before USER_ENTITY is nulled so signUpSuccessInit can
     * restore them, and that order matters because the entity is read first. All steps share one
     * try, so the first exception skips the rest; a null USER_ENTITY stops the method before any
     * state is cleared.
     */
    public static void userLogOut(Context context, SPUtil spUtil) {
        EventBus.getDefault().postSticky(new PushSuccess(0));
        try {
            spUtil.saveValue("Latitude", Constant.USER_ENTITY.getLatitude());
            spUtil.saveValue("Longitude", Constant.USER_ENTITY.getLongitude());
            unBindPush(context, spUtil);
            Constant.USER_ID = null;
            Constant.USER_ENTITY = null;
            spUtil.saveInLocal("userinfo", "");
            // Badge counters are reset both in memory and in stored values, so they stay at zero
            // after a restart.
            AccountActivity.ICON_MY_MSG = 0;
            MainActivity.ICON_ACCOUNT = 0;
            spUtil.saveValue("ICON_MY_MSG", 0);
            spUtil.saveValue("ICON_ACCOUNT", 0);
            // Runs after the user is cleared, so the push state follows the signed-out user.
            PushUtil.startOrStopPush(context);
            // Every ShareSDK platform drops its saved authorisation.
            Platform[] tmpPlatforms = ShareSDK.getPlatformList();
            for (Platform p : tmpPlatforms) {
                p.removeAccount(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an unbind request for the device id stored under "uuid"; with no stored id nothing is
     * sent. PushUtil.IS_BINDED is reset only when the server answer is parsed.
     */
    private static void unBindPush(Context context, SPUtil spUtil) {
        String uuid = spUtil.getValue("uuid", "");
        if (StringUtil.isEmpty(uuid)) {
            return;
        }
        BonRPsAdapter requestParams = new BonRPsAdapter();
        requestParams.addBodyParameter("deviceId", uuid);
        HttpUtil.postData(context, "@ALAN_NEW@/users/device/unbind", requestParams,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public void parseJsonData(String result) throws JSONException {
                        PushUtil.IS_BINDED = false;
                        super.parseJsonData(result);
                    }
                }, true);

    }

    /**
     * The context is ignored; the app-wide instance supplies everything.
     */
    public static String getUserInfo(Context mContext) {
        return getUserInfo();
    }

    /**
     * Builds the user JSON by string concatenation. Entity strings pass through filterString, so
     * quotes and control characters are escaped, while cityId, installChannel, profile level,
     * isChina, langStr, appversion and deviceModel are inserted as they are. langStr is "zh" when
     * the app language is "1" and "en-us" otherwise; appversion falls back to "3.0.0" when none is
     * stored. getLang() and getUserProfileLevel() must be non-null, because both are dereferenced.
     */
    public static String getUserInfo() {
        SPUtil spUtil = SPUtil.getInstance(PublicApplication.getInstance());
        String langStr = "en-us";
        if (PublicApplication.getInstance().getLang().equals("1")) {
            langStr = "zh";
        }
        String appVersion = spUtil.getValue("appver", "3.0.0");
        // Device model and OS version joined by a comma, for example "Pixel,13".
        String systemInfo = SystemUtil.getSystemModel()+","+SystemUtil.getSystemVersion();
        String userInfo =
                "{\"userId\":\"" + filterString(Constant.getUserEntity().getUserId()) + "\",\"nickName\":\"" + filterString(Constant.getUserEntity().getUserName()) + "\",\"email\":\"" + filterString(Constant.getUserEntity().getEmail()) + "\",\"signupDate\":\"" + filterString(Constant.getUserEntity().getSignupDate()) + "\"," +
                        "\"requestIp\":\"" + filterString(Constant.getUserEntity().getRequestIp())+ "\",\"langStr\":\""+langStr+"\",\"userAgent\":\"a\",\"channel\":\"" + filterString(Constant.getUserEntity().getChannel()) + "\",\"appversion\":\""+ appVersion+"\"," +
                        "\"sysversion\":\"" + filterString(Constant.getUserEntity().getSysversion()) + "\",\"uuid\":\"" + filterString(Constant.getUserEntity().getUuid()) + "\",\"hasWechat\":\"" +
                        filterString("" + Constant.getUserEntity().getHasWechat()) + "\",\"headImage\":\"" + filterString(Constant.getUserEntity().getHeadImage()) + "\"," +
                        "\"tagline\":\"" + filterString(Constant.getUserEntity().getTagline()) + "\",\"powerStatus\":\"" + filterInteger(Constant.getUserEntity().getPowerStatus()) +
                        "\",\"latitude\":\"" + filterString(Constant.getUserEntity().getLatitude()) + "\",\"cityId\":\"" + Constant.getCityId() + "\",\"deviceModel\":\""+systemInfo+"\"," +
                        "\"installChannel\":\"" + Constant.getChannelName() + "\",\"userProfileLevel\":\"" + Constant.getUserEntity().getUserProfileLevel().getCurrentLevel() + "\"," +
                        "\"longitude\":\"" + filterString(Constant.getUserEntity().getLongitude()) + "\",\"isChina\":\"" + Constant.getIsInChina() + "\",\"currencySymbol\":\"" + filterString(Constant.getUserEntity().getCurrencySymbol()) + "\"}";
        return userInfo;
    }

    /**
     * Null becomes an empty string. Otherwise the trimmed text is JSON-quoted and the outer quotes
     * are cut off, leaving the escaped body: ' a"b ' becomes a\"b, ready to sit inside the quotes
     * that getUserInfo writes.
     */
    private static String filterString(String str) {
        if (str == null) {
            return "";
        }
        String quoted = JSONObject.quote(str.trim());
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Null becomes 0, so powerStatus always prints as a number.
     */
    private static Integer filterInteger(Integer value) {
        if (null == value) {
            return 0;
        }
        return value;
    }

    /**
     * Language "1" picks the Chinese guideline page, and any other value picks the English one.
     */
    public static void JumpToTermsActivity(Context mContext) {
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            ToWebPageUtil.redirectRequireLogin("user-guideline-cn", false, mContext, -1);
        } else {
            ToWebPageUtil.redirectRequireLogin("user-guideline-en", false, mContext, -1);
        }
    }

    /**
     * Same as jumptopMeFullProfile; the int id needs no server check.
     */
    public static void isMeProfileJump(Context context, int profileId) {
        jumptopMeFullProfile(context, profileId);
    }

    /**
     * A profileId of -1 means the current user: the current user id is sent as the "profileId"
     * extra and "isMine" is true. For example, -1 with user 42 gives "42" and true, while 7 gives
     * "7" and false.
     */
    public static void jumptopMeFullProfile(Context context, int profileId) {
        if (StringUtil.isJsonEmpty((profileId + "")))
            return;
        context.startActivity(new Intent(context, ProfileSeeMoreActivity.class)
                .putExtra("profileId", profileId == -1 ? (Constant.getUserEntity().getUserId()+"") : (profileId + "")).putExtra("isMine", (profileId == -1)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Chooses a profile screen for a diner id. "-1" opens the user's own profile at once, and a
     * signed-out user gets the diner's profile without a server call. When signed in,
     * /user/is_same.json decides: resultObject 1 opens the own profile, 0 the diner's, 2
     * OfficialAccountActivity, and any other value opens nothing. If the request fails, the
     * diner's profile opens instead.
     */
    public static void isMeProfileJump(final Context mContext, final String dinnerId) {
        if (StringUtil.isJsonEmpty(dinnerId))
            return;
        if ("-1".equals(dinnerId)) {
            mContext.startActivity(new Intent(mContext, ProfileActivity.class)
                    .putExtra("ProfilePageState", "isMyProfile").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            mContext.startActivity(new Intent(mContext, ProfileActivity.class)
                    .putExtra("ProfilePageState", dinnerId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            BonRPsAdapter requestParams = new BonRPsAdapter();
            requestParams.addBodyParameter("dinerId", dinnerId);
            requestParams.addBodyParameter("userId", Constant.getUserEntity().getUserId()+"");
            HttpUtil.postData(mContext, "/user/is_same.json", requestParams,
                    new HttpUtil.HttpCallbackAdapter() {

                        @Override
                        public boolean onFailure(Throwable t, String strMsg) {
                            mContext.startActivity(new Intent(mContext, ProfileActivity.class)
                                    .putExtra("ProfilePageState", dinnerId)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            return super.onFailure(t, strMsg);
                        }

                        @Override
                        public void parseJsonData(String result) throws JSONException {
                            JSONObject jsonObject = new JSONObject(result);
                            // optInt returns 0 for a missing or unparsable value, so such an
                            // answer opens the diner's profile.
                            if (jsonObject.optInt("resultObject") == 1) {
                                mContext.startActivity(new Intent(mContext, ProfileActivity.class)
                                        .putExtra("ProfilePageState", "isMyProfile")
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else if (jsonObject.optInt("resultObject") == 0) {
                                mContext.startActivity(new Intent(mContext, ProfileActivity.class)
                                        .putExtra("ProfilePageState", dinnerId)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else if (jsonObject.optInt("resultObject") == 2) {// 官方账号
                                mContext.startActivity(new Intent(mContext, OfficialAccountActivity.class)
                                        .putExtra("officialAccountId", dinnerId)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                            super.parseJsonData(result);
                        }
                    }, true);
        }
    }

    /**
     * Home 主页面
     */
    public static void startMainIfDontHave() {
        // Uses the application context, so NEW_TASK is required; MainActivity starts only when no
        // activity named "HomeActivity" is reported as present.
        Context mContext = PublicApplication.getInstance();
        if (!PublicApplication.getInstance().isHaveActivity("HomeActivity")) {
            mContext.startActivity(new Intent(mContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
