/*
 * Default upload callback: on failure it shows a fixed toast message and ignores the key, info and
 * response, and on success it does nothing.
 */
package com.quasarex.ui.web;

import android.content.Context;

import com.quasarex.R;
import com.qiniu.android.http.ResponseInfo;

import core.util.DialogUtils;

import org.json.JSONObject;

public class QiniuUploadPicCallbackAdapter implements QiniuUploadPicCallback {
	@Override
	public void uploadPicFailCallback(final Context context, String key, ResponseInfo info, JSONObject response) {
		DialogUtils.showToast(context, R.string.MSGI0005);
	}
	@Override
	public void uploadPicSuccessCallback(String url){}
}
