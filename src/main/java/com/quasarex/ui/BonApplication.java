/*
 * Boots the app through the Sophix hot-patch framework. attachBaseContext installs MultiDex, then
 * initializes the SophixManager singleton with the installed version name and a patch-status
 * callback. The nested stub class is annotated as the Sophix entry that names PublicApplication.
 */
package com.quasarex.ui;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

public class BonApplication extends SophixApplication {

	private final String TAG = "SophixStubApplication";

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		// MultiDex is installed before initSophix, so the patch framework starts after every dex
		// is loadable.
		MultiDex.install(this);

		initSophix();
	}

	private void initSophix() {
		// Stays "0.0.0" when the package lookup throws, because the catch block leaves this
		// default in place.
		String appVersion = "0.0.0";
		try {
			appVersion = this.getPackageManager()
					.getPackageInfo(this.getPackageName(), 0)
					.versionName;
		} catch (Exception e) {
		}

		final SophixManager instance = SophixManager.getInstance();
		instance.setContext(this)
				.setAppVersion(appVersion)
				.setSecretMetaData(null, null, null)
				.setEnableDebug(true)
				.setEnableFullLog()
				.setPatchLoadStatusStub(this::onPatchLoadStatus).initialize();
	}

	/**
	 * Only code 1 (loaded) and code 12 (restart needed) are handled; code 12 also stores reLaunch
	 * = 1 through SPUtil, and any other code is ignored.
	 */
	private void onPatchLoadStatus(int mode, int code, String info, int handlePatchVersion) {
		// 补丁加载回调通知
		if (code == 1) {
			// 表明当前补丁加载成功
			Log.i(TAG, "sophix load patch success!");
		} else if (code == 12) {
			// 表明新补丁生效需要重启
			SPUtil.getInstance().saveValue("reLaunch", 1);
			Log.i(TAG, "sophix preload patch success. restart app to make effect.");
		}
	}

	/**
	 * 指定 Sophix 加载的真正 Application
	 */
	@Keep
	@SophixEntry(PublicApplication.class)
	static class RealApplicationStub {

	}
}
