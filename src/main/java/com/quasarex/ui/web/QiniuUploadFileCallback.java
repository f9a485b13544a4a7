/*
 * Callbacks for a Qiniu file upload: success gets a JSON string, failure gets the context, key,
 * response info and response body.
 */
package com.quasarex.ui.web;

import android.content.Context;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/**
 * 七牛上传照片回调管理器
 *
 */
public interface QiniuUploadFileCallback {
	
	void uploadFileSuccessCallback(String jsonString);
	void uploadFileFailCallback(Context context, String key, ResponseInfo info, JSONObject response);
}
