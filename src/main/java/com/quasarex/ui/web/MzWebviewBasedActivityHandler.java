/*
 * Declares what a webview-hosting activity exposes to page handling code: history and href
 * navigation, script execution, device binding, location, WeChat login and a WeChat helper, photo
 * capture with count and size limits, clipboard and key-value storage.
 */
package com.quasarex.ui.web;

import android.content.Context;

import com.quasarex.newkotlin.spdata.SPUtil;

import core.util.WechatSendHelper;
import core.util.location.LocationManager;

public interface MzWebviewBasedActivityHandler {

	Context getContext();

	PageHistoryManager getPageHistoryManager();
	
	void goback(String historyInfo);

	void handleHrefPage(String host);

	void handleHrefRelativePage(String fullHost);

	void bindingDevice();

	void displayTargetView();

	void handleScript(String script);

	LocationManager getLocationManager();

	void handleWechatLogin();

	WechatSendHelper getWechatHelper();

	void handleTakePicture(String callbackFunction, String maxCount, String minWidth, String minHeight);

	void copyToClipboard(String text);

	SPUtil getStorageManager();

}
