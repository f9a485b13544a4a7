/*
 * Shared key-value storage for the app on top of one SharedPreferences file: typed getValue and
 * saveValue overloads, a language lookup, a userinfo save that can fill the global user entity and
 * bind push, and recent-search histories. Instances come only from getInstance, which also sets
 * the static preferences handle. Instance methods read that handle through getPrefer, which
 * reopens the file only while it is null and a context is set. The history methods rebuild a
 * delimited string on every call and keep at most ten entries.
 */
package com.quasarex.newkotlin.spdata;

import android.content.Context;
import android.content.SharedPreferences;

import com.quasarex.model.LoginUserInfo;
import com.quasarex.ui.activity.PublicApplication;

import core.util.Constant;
import core.util.GsonUtil;
import core.util.PushUtil;
import core.util.StringUtil;

import java.util.Locale;

/**
 * Singleton over the "QuasaRexLocal" preferences file, opened with mode 0. Every saveValue
 * uses commit(), which writes synchronously on the calling thread.
 */
public class SPUtil {
    /**
     * Both statics are shared across the process; mPrefer is overwritten on every getInstance
     * call.
     */
    public static SPUtil instance = null;
    public static SharedPreferences mPrefer = null;
    public Context context;

    /**
     * The argument is ignored; the application context is used instead.
     */
    public static SPUtil getInstance(Context unused) {
        return getInstance();
    }

    /**
     * Each call points the singleton at the current application instance and reopens the
     * preferences file.
     */
    public static SPUtil getInstance() {
        PublicApplication application = PublicApplication.getInstance();
        if (instance == null) {
            instance = new SPUtil(application);
        } else {
            instance.updateContext(application);
        }
        mPrefer = application.getSharedPreferences("QuasaRexLocal", 0);
        return instance;
    }

    public SharedPreferences getPrefer() {
        // Fallback for when mPrefer is null; if context is also null, this returns null.
        if (mPrefer == null && this.context != null) {
            mPrefer = this.context.getSharedPreferences("QuasaRexLocal", 0);
        }
        return mPrefer;
    }

    public void updateContext(Context context) {
        this.context = context;
    }

    private SPUtil(Context context) {
        this.context = context;
    }

    public String getValue(String key, String defValue) {
        return getPrefer().getString(key, defValue);
    }

    /**
     * The Boolean default is unboxed for getBoolean.
     */
    public boolean getValue(String key, Boolean defValue) {
        return getPrefer().getBoolean(key, defValue);
    }

    public int getValue(String key, int defValue) {
        return getPrefer().getInt(key, defValue);
    }

    public long getValue(String key, long defValue) {
        return getPrefer().getLong(key, defValue);
    }

    public void saveValue(String key, String value) {
        SharedPreferences.Editor edit = getPrefer().edit();
        edit.putString(key, value);
        edit.commit();
    }

    public void saveValue(String key, int value) {
        SharedPreferences.Editor edit = getPrefer().edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public void saveValue(String key, long value) {
        SharedPreferences.Editor edit = getPrefer().edit();
        edit.putLong(key, value);
        edit.commit();
    }

    public void saveValue(String key, Boolean value) {
        SharedPreferences.Editor edit = getPrefer().edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public void saveInLocal(String key, String value) {
        SharedPreferences.Editor edit = getPrefer().edit();
        edit.putString(key, value);
        edit.commit();
        // The value is always written first; the user lookup runs only when no user id is set yet,
        // the key is "userinfo" and the value is non-empty.
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId()) && "userinfo".equals(key) && !StringUtil.isEmpty(value)) {
            try {
                // A parse or bind failure is caught and printed, and the saved string stays in
                // place.
                Constant.USER_ENTITY = GsonUtil.getGson().fromJson(value, LoginUserInfo.class);
                if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    PushUtil pushUtil = new PushUtil();
                    // Push binding happens only if the parsed user carries a non-empty user id.
                    pushUtil.bindingDevice(this.context);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getInLocal() {
        // NoLocalLang marks an unset language, which falls back to the device locale's language
        // code, e.g. "en".
        String string = getPrefer().getString("lang", "NoLocalLang");
        if ("NoLocalLang".equals(string)) {
            return Locale.getDefault().getLanguage();
        }
        return string;
    }

    public void updateResSearchKey(String keyword) {
        updateResSearchKey(keyword, "recentSearch");
    }

    /**
     * Keeps a comma-separated history in prefKey, newest first. Example with saved "a,b,c":
     * keyword "c" is found at index 2, and the items shift right to give c,a,b, stored as "c,a,b,"
     * with a trailing comma. Keyword "a", at index 0, stores the saved string unchanged. Keyword
     * "d" stores "d,a,b,c". With an empty history, the keyword is stored alone.
     */
    public void updateResSearchKey(String keyword, String prefKey) {
        SharedPreferences.Editor edit = getPrefer().edit();
        String saved = getPrefer().getString(prefKey, "");
        if (!saved.equals("")) {
            // split drops trailing empty strings, so a trailing comma adds no item; a keyword
            // containing a comma reads back later as separate items.
            String[] items = saved.split(",");
            boolean found = false;
            int index = 0;
            while (index < items.length) {
                if (items[index].equals(keyword)) {
                    found = true;
                    break;
                }
                index++;
            }
            if (found) {
                // Move an existing keyword to the front
                if (index != 0) {
                    // Shifts each earlier item one slot right over the found copy, so no duplicate
                    // remains once the keyword is put at the front.
                    while (index > 0) {
                        items[index] = items[index - 1];
                        index--;
                    }
                    items[0] = keyword;
                    saved = "";
                    for (int j = 0; j < items.length; j++) {
                        saved = saved + items[j] + ",";
                    }
                }
                keyword = saved;
            } else {
                if (saved.endsWith(",")) {
                    saved = saved.substring(0, saved.length() - 1);
                }
                keyword = keyword + "," + saved;
                // items counts entries before the insert, so a full list of ten grows to eleven
                // here, and the oldest entry, after the last comma, is dropped.
                if (items.length >= 10) {
                    keyword = keyword.substring(0, keyword.lastIndexOf(","));
                }
            }
        }
        edit.putString(prefKey, keyword);
        edit.commit();
    }

    public void updateListSearchKey(String keyword) {
        updateListSearchKey(keyword, "recentListSearch");
    }

    public void updateCitySearchKey(String keyword) {
        updateCitySearchKey(keyword, "recentCitySearch");
    }

    /**
     * Same algorithm as updateResSearchKey with a comma delimiter, reached through the public
     * overload with key recentListSearch.
     */
    private void updateListSearchKey(String keyword, String prefKey) {
        SharedPreferences.Editor edit = getPrefer().edit();
        String saved = getPrefer().getString(prefKey, "");
        if (!saved.equals("")) {
            String[] items = saved.split(",");
            boolean found = false;
            int index = 0;
            while (index < items.length) {
                if (items[index].equals(keyword)) {
                    found = true;
                    break;
                }
                index++;
            }
            if (found) {
                // Move an existing keyword to the front
                if (index != 0) {
                    while (index > 0) {
                        items[index] = items[index - 1];
                        index--;
                    }
                    items[0] = keyword;
                    saved = "";
                    for (int j = 0; j < items.length; j++) {
                        saved = saved + items[j] + ",";
                    }
                }
                keyword = saved;
            } else {
                if (saved.endsWith(",")) {
                    saved = saved.substring(0, saved.length() - 1);
                }
                keyword = keyword + "," + saved;
                if (items.length >= 10) {
                    keyword = keyword.substring(0, keyword.lastIndexOf(","));
                }
            }
        }
        edit.putString(prefKey, keyword);
        edit.commit();
    }

    private void updateCitySearchKey(String keyword, String prefKey) {
        SharedPreferences.Editor edit = getPrefer().edit();
        String saved = getPrefer().getString(prefKey, "");
        if (!saved.equals("")) {
            String[] items = saved.split("@@");
            boolean found = false;
            int index = 0;
            while (index < items.length) {
                if (items[index].equals(keyword)) {
                    found = true;
                    break;
                }
                index++;
            }
            if (found) {
                // Move an existing keyword to the front
                if (index != 0) {
                    while (index > 0) {
                        items[index] = items[index - 1];
                        index--;
                    }
                    items[0] = keyword;
                    saved = "";
                    for (int j = 0; j < items.length; j++) {
                        saved = saved + items[j] + "@@";
                    }
                }
                keyword = saved;
            } else {
                if (saved.endsWith("@@")) {
                    // Strips two characters, matching the "@@" left at the end when the list is
                    // rebuilt.
                    saved = saved.substring(0, saved.length() - 2);
                }
                keyword = keyword + "@@" + saved;
                if (items.length >= 10) {
                    keyword = keyword.substring(0, keyword.lastIndexOf("@@"));
                }
            }
        }
        edit.putString(prefKey, keyword);
        edit.commit();
    }

    public String getSearchKey(String key) {
        // The caller gets the raw delimited string, unsplit, or "" when the key is absent.
        return getPrefer().getString(key, "");
    }

    public void clearListSearchKey() {
        // Uses apply, so unlike the other writes here, the cleared value is persisted to disk
        // asynchronously.
        getPrefer().edit().putString("recentListSearch", "").apply();
    }

    public void clearCitySearchKey() {
        getPrefer().edit().putString("recentCitySearch", "").apply();
    }

    public String getSearchKey() {
        return getSearchKey("recentSearch");
    }

    public String getListSearchKey() {
        return getSearchKey("recentListSearch");
    }
}
