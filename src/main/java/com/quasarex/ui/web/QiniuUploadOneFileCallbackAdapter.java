/*
 * Default Qiniu file upload callback that ignores success and shows one fixed toast on failure;
 * subclasses can override either method.
 */
package com.quasarex.ui.web;

import android.content.Context;

import com.quasarex.R;
import com.qiniu.android.http.ResponseInfo;

import core.util.DialogUtils;

import org.json.JSONObject;

public class QiniuUploadOneFileCallbackAdapter implements QiniuUploadFileCallback {

	@Override
	public void uploadFileSuccessCallback(String jsonString) {

	}

	@Override
	public void uploadFileFailCallback(Context context, String key, ResponseInfo info, JSONObject response) {
		DialogUtils.showToast(context, R.string.MSGI0005);
	}
}
