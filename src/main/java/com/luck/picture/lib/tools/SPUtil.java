/*
 * Keeps one private SharedPreferences file behind a shared singleton. It offers typed getters and
 * setters, a stored language setting that falls back to the device language, and three search
 * histories ordered newest first. getInstance must run first: it creates or refreshes the
 * singleton and reopens the preferences from the given context, while getPrefer reopens them
 * lazily from the stored context. Each history is a single string under its own key. General and
 * list searches are comma-separated and city searches use "@@"; an update moves a repeated key to
 * the front or prepends a new one, capping the history at ten entries.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class SPUtil {
    public Context context;
    public static SPUtil instance;
    /**
     * Static, so it is shared with the singleton and replaced on every getInstance call; getPrefer
     * fills it only while it is still null.
     */
    public static SharedPreferences mPrefer;

    /**
     * Reuses the single instance and swaps in the newest context so later lazy lookups use it; the
     * preferences are reopened from the argument on every call regardless.
     */
    public static SPUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtil(context);
        } else{
            instance.updateContext(context);
        }

        mPrefer = context.getSharedPreferences("QuasaRexLocal", Context.MODE_PRIVATE);
        return instance;
    }

    /**
     * Returns the cached preferences and opens them from the stored context only when none are
     * cached; with neither a cache nor a context it returns null.
     */
    public SharedPreferences getPrefer() {
        if (mPrefer == null) {
            if (this.context != null) {
                mPrefer = this.context.getSharedPreferences("QuasaRexLocal", Context.MODE_PRIVATE);
            }
        }

        return mPrefer;
    }

    public void updateContext(Context context){
        this.context = context;
    }

    private SPUtil(Context context) {
        this.context = context;
    }

    public String getValue(String type, String defaultType) {
        return getPrefer().getString(type, defaultType);
    }

    public boolean getValue(String type, Boolean defaultType) {
        return getPrefer().getBoolean(type, defaultType);
    }

    public int getValue(String type, int defaultType) {
        return getPrefer().getInt(type, defaultType);
    }

    public long getValue(String type, long defaultType) {
        return getPrefer().getLong(type, defaultType);
    }

    public void saveValue(String type, String value) {
        // commit writes synchronously before returning, unlike the apply calls in the clear
        // methods.
        SharedPreferences.Editor editor = getPrefer().edit();
        editor.putString(type, value);
        editor.commit();
    }

    public void saveValue(String type, int value) {
        SharedPreferences.Editor editor = getPrefer().edit();
        editor.putInt(type, value);
        editor.commit();
    }

    public void saveValue(String type, long value) {
        SharedPreferences.Editor editor = getPrefer().edit();
        editor.putLong(type, value);
        editor.commit();
    }

    public void saveValue(String type, Boolean value) {
        SharedPreferences.Editor editor = getPrefer().edit();
        editor.putBoolean(type, value);
        editor.commit();
    }

    //获取本地储存的语言环境
    public String getInLocal() {
        // "NoLocalLang" acts as a sentinel, so an unset language falls back to the device default
        // language code, for example "en".
        String lang = getPrefer().getString("lang", "NoLocalLang");
        if ("NoLocalLang".equals(lang)) {
            return Locale.getDefault().getLanguage();
        }
        return lang;
    }


    public void updateResSearchKey(String key) {
        updateResSearchKey(key, "recentSearch");
    }

    /**
     * Keeps a comma-separated history, newest first. With "a,b,c" stored, key "c" is found at
     * index 2, the earlier entries shift right and the value becomes "c,a,b,". Key "a" at index 0
     * leaves the value untouched, and a new key "d" gives "d,a,b,c".
     */
    public void updateResSearchKey(String key, String recentIndex) {
        SharedPreferences.Editor editor = getPrefer().edit();
        String value = getPrefer().getString(recentIndex, "");
        if (!value.equals("")) {
            String temp = "";
            // split drops trailing empty strings, so the trailing comma left by a reorder adds no
            // empty entry on the next read.
            String[] tempSearch = value.split(",");

            boolean existFlag = false;
            for (int i = 0; i < tempSearch.length; i++) {
                if (tempSearch[i].equals(key)) {
                    existFlag = true;
                    if (i != 0) {
                        // Shifting from the found index down to 1 overwrites the found slot, so
                        // the entry is not duplicated once the key is placed at index 0.
                        for (int j = i; j > 0; j--) {
                            tempSearch[j] = tempSearch[j - 1];
                        }
                        tempSearch[0] = key;

                        for (int j = 0; j < tempSearch.length; j++) {
                            temp += tempSearch[j] + ",";
                        }

                        value = temp;
                    }
                    break;
                }
            }

            if (!existFlag) {
                value = key + "," + value;
                //保留最新10条记录
                if (tempSearch.length >= 10) {
                    value = key;
                    for (int j = 0; j < 9; j++) {
                        value += "," + tempSearch[j];
                    }
                }
            }
        } else {
            // An empty or missing history starts with just the key.
            value = key;
        }
        editor.putString(recentIndex, value);
        editor.commit();
    }



    //更新资源筛选条件
    public void updateListSearchKey(String key){
        updateListSearchKey(key,"recentListSearch");
    }

    //更新最新的城市筛选条件
    public void updateCitySearchKey(String key){
        updateCitySearchKey(key,"recentCitySearch");
    }


    /**
     * Applies the same move-to-front and ten-entry cap as updateResSearchKey, under the list
     * filter history key.
     */
    private void updateListSearchKey(String key,String recentIndex) {
        SharedPreferences.Editor editor = getPrefer().edit();
        String value = getPrefer().getString(recentIndex, "");
        if (!value.equals("")) {
            String temp = "";
            String[] tempSearch = value.split(",");

            boolean existFlag = false;
            for (int i = 0; i < tempSearch.length; i++) {
                if (tempSearch[i].equals(key)) {
                    existFlag = true;
                    if (i != 0) {
                        for (int j = i; j > 0; j--) {
                            tempSearch[j] = tempSearch[j - 1];
                        }
                        tempSearch[0] = key;

                        for (int j = 0; j < tempSearch.length; j++) {
                            temp += tempSearch[j] + ",";
                        }

                        value = temp;
                    }
                    break;
                }
            }

            if (!existFlag) {
                value = key + "," + value;
                //保留最新10条记录
                if (tempSearch.length >= 10) {
                    value = key;
                    for (int j = 0; j < 9; j++) {
                        value += "," + tempSearch[j];
                    }
                }
            }
        } else {
            value = key;
        }
        editor.putString(recentIndex, value);
        editor.commit();
    }

    //设置最新的城市筛选条件
    private void updateCitySearchKey(String key,String recentIndex) {
        SharedPreferences.Editor editor = getPrefer().edit();
        String value = getPrefer().getString(recentIndex, "");
        if (!value.equals("")) {
            String temp = "";
            // Splits on "@@" rather than commas, so a city entry may itself contain commas.
            String[] tempSearch = value.split("@@");

            boolean existFlag = false;
            for (int i = 0; i < tempSearch.length; i++) {
                if (tempSearch[i].equals(key)) {
                    existFlag = true;
                    if (i != 0) {
                        for (int j = i; j > 0; j--) {
                            tempSearch[j] = tempSearch[j - 1];
                        }
                        tempSearch[0] = key;

                        for (int j = 0; j < tempSearch.length; j++) {
                            temp += tempSearch[j] + "@@";
                        }

                        value = temp;
                    }
                    break;
                }
            }

            if (!existFlag) {
                value = key + "@@" + value;
                //保留最新10条记录
                if (tempSearch.length >= 10) {
                    value = key;
                    for (int j = 0; j < 9; j++) {
                        value += "@@" + tempSearch[j];
                    }
                }
            }
        } else {
            value = key;
        }

        editor.putString(recentIndex, value);
        editor.commit();
    }

    //获取指定键的筛选条件
    public String getSearchKey(String key){
        // Returns an empty string when the key has never been saved.
        return getPrefer().getString(key, "");
    }

    //清空资源筛选条件
    public void clearListSearchKey(){
        // apply writes to disk asynchronously, but the in-memory value is empty at once, so the
        // next update starts a fresh history holding just the new key.
        getPrefer().edit().putString("recentListSearch", "").apply();
    }

    public void clearCitySearchKey(){
        getPrefer().edit().putString("recentCitySearch", "").apply();
    }

    public String getSearchKey(){
        // Reads the history written by updateResSearchKey under its default key.
        return getSearchKey("recentSearch");
    }

    public String getListSearchKey(){
        // Reads the history written by updateListSearchKey.
        return getSearchKey("recentListSearch");
    }
}
