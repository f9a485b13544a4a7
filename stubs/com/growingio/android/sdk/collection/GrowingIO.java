// Stand-in for the GrowingIO analytics entry point (com.growingio.android.sdk.collection.GrowingIO):
// page/app variables, user id and custom events are accepted and sent nowhere.
package com.growingio.android.sdk.collection;

import android.app.Activity;
import android.support.v4.app.Fragment;

import org.json.JSONObject;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setPageVariable(Activity activity, JSONObject variables) {
        return this;
    }

    public GrowingIO setPageVariable(Activity activity, String key, String value) {
        return this;
    }

    public GrowingIO setPageVariable(Activity activity, String key, Number value) {
        return this;
    }

    public GrowingIO setPageVariable(Fragment fragment, JSONObject variables) {
        return this;
    }

    public GrowingIO setUserId(String userId) {
        return this;
    }

    public GrowingIO setAppVariable(String key, String value) {
        return this;
    }

    public void track(String eventId, JSONObject variables) {
    }
}
