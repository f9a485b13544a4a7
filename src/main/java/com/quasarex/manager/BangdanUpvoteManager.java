/*
 * Keeps a set of upvoted ids in local key-value storage under the key VenuesIds, saved as a JSON
 * array of strings. Every toggle reads the whole list, adds or removes one id, and writes the
 * whole list back.
 */
package com.quasarex.manager;

import com.google.gson.reflect.TypeToken;
import com.quasarex.core.util.StringUtil;
import com.quasarex.newkotlin.spdata.SPUtil;

import core.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BangdanUpvoteManager {
    private SPUtil mSPUtil;

    public SPUtil getLocalStorageManager() {
        if (mSPUtil == null) {
            mSPUtil = SPUtil.getInstance();
        }
        return mSPUtil;
    }

    public List<String> getUpvoteResIdList() {
        String ids = getLocalStorageManager().getValue("VenuesIds", "");
        List<String> idList;
        if (StringUtil.isEmpty(ids)) {
            idList = new ArrayList<>();
        } else {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            idList = GsonUtil.getGson().fromJson(ids, type);
            // Both a missing value and a stored JSON null give a new empty list, so callers never
            // receive null.
            if (idList == null) {
                idList = new ArrayList<>();
            }
        }
        return idList;
    }

    public void setUpvoteResId(String venuesIds) {
        List<String> idList = getUpvoteResIdList();
        // Toggle: an id already present is removed (its first occurrence only), otherwise it is
        // appended; e.g. stored [a,b] with b gives [a], and with c gives [a,b,c].
        if (idList.contains(venuesIds)) {
            idList.remove(venuesIds);
        } else {
            idList.add(venuesIds);
        }
        getLocalStorageManager().saveValue("VenuesIds", GsonUtil.getGson().toJson(idList));
    }
}
