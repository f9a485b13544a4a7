/*
 * Picture upload callback that carries a SquareImageBean given at construction, so code handling
 * the upload can read it back through getSquareImageBean. Success does nothing here, and failure
 * shows one fixed toast.
 */
package com.quasarex.ui.web;

import android.content.Context;

import com.quasarex.R;
import com.quasarex.ui.activity.account.model.SquareImageBean;
import com.qiniu.android.http.ResponseInfo;

import core.util.DialogUtils;

import org.json.JSONObject;

public class QiniuUploadPicBeanCallbackAdapter implements QiniuUploadPicCallback {

	private SquareImageBean mSquareImageBean;

	public QiniuUploadPicBeanCallbackAdapter(SquareImageBean mSquareImageBean) {
		this.mSquareImageBean = mSquareImageBean;
	}

	public SquareImageBean getSquareImageBean() {
		return mSquareImageBean;
	}

	@Override
	public void uploadPicSuccessCallback(String jsonString) {

	}

	@Override
	public void uploadPicFailCallback(Context context, String key, ResponseInfo info, JSONObject response) {
		DialogUtils.showToast(context, R.string.MSGI0005);
	}
}
