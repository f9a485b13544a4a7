/*
 * Callbacks for a picture upload through the Qiniu SDK: one for failure with the SDK's response,
 * one for success with a URL.
 */
package com.quasarex.ui.web;

import android.content.Context;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface QiniuUploadPicCallback {
	public void uploadPicFailCallback(final Context context, String key,  ResponseInfo info, JSONObject response);
	public void uploadPicSuccessCallback(String url);
}
