/*
 * Handles the server reply to an account-deletion request. It parses the JSON into BaseModel, and
 * when the code is 1 it logs the user out, closes the confirmation dialog and finishes the
 * settings screen.
 */
package com.quasarex.ui.activity.account;

import android.app.AlertDialog;

import com.google.gson.Gson;
import com.quasarex.newkotlin.base.BaseModel;

import core.util.AccountUtil;
import core.util.HttpUtil;

import org.json.JSONException;

class DeleteAccountCallback extends HttpUtil.HttpCallbackAdapter {
    final  SettingActivity settingActivity;
    final  AlertDialog dialog;

    DeleteAccountCallback(SettingActivity settingActivity, AlertDialog show) {
        this.settingActivity = settingActivity;
        dialog = show;
    }

    @Override
    public void parseJsonData(String results) throws JSONException {
        BaseModel baseModel = new Gson().fromJson(results, BaseModel.class);
        if (baseModel == null)
            return;
        if (baseModel.getCode() == 1) {
            AccountUtil.userLogOut(settingActivity.mContext, settingActivity.mLsm);
            dialog.dismiss();
            settingActivity.finish();
        }
        // Reached for every reply that parses to a non-null model, whatever its code, so base
        // handling also sees failed deletions.
        super.parseJsonData(results);
    }
}
