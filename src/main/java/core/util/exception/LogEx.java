/*
 * Routes log calls by Constant.IS_DEBUG_MODE: in debug mode to Logcat, otherwise to FileLogger's
 * daily files. init keeps the first Application and an optional provider of extra data, also
 * initializes FileLogger, and ignores any later call.
 */
package core.util.exception;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.Log;

import core.util.Constant;

public final class LogEx {

	private static AdditionalLogDatasProvider mAdditionalLogDatasProvider;
	private static Application mContext;

	/**
	 * debug log
	 */
	public static void d(String tag, Object... datas) {
		if (Constant.IS_DEBUG_MODE) {
			Log.d(tag, LogHelper.getDebugString(datas));
		} else {
			FileLogger.d(tag, datas);
		}
	}

	/**
	 * 错误日志
	 */
	public static void e(String tag, Object... datas) {
		if (Constant.IS_DEBUG_MODE) {
			// Only e adds the provider's extra data, and only in debug mode. Tag, extras array and
			// datas array are passed as three varargs items, and LogHelper flattens both arrays,
			// so here the tag also appears in the message text.
			Log.e(tag, mAdditionalLogDatasProvider == null ? LogHelper.getDebugString(tag, datas) :
					LogHelper.getDebugString(tag, mAdditionalLogDatasProvider.getAdditionalLogDatas(), datas));
		} else {
			FileLogger.e(tag, datas);
		}
	}

	/**
	 * Writes only in debug mode; in other builds the entry is dropped instead of going to the
	 * file.
	 */
	public static void e2online(String tag, Object... datas) {
		if (Constant.IS_DEBUG_MODE) {
			Log.e(tag, LogHelper.getDebugString(tag, datas));
		}
	}

	/**
	 * 普通信息日志
	 */
	public static void i(String tag, Object... datas) {
		if (Constant.IS_DEBUG_MODE) {
			Log.i(tag, LogHelper.getDebugString(datas));
		} else {
			FileLogger.i(tag, datas);
		}
	}

	/**
	 * 警告日志
	 */
	public static void w(String tag, Object... datas) {
		if (Constant.IS_DEBUG_MODE) {
			Log.w(tag, LogHelper.getDebugString(datas));
		} else {
			FileLogger.w(tag, datas);
		}
	}

	/**
	 * 初始化
	 */
	public static synchronized void init(Application c, AdditionalLogDatasProvider additionalLogDatasProvider) {
		if (mContext != null) {
			return;
		}
		mContext = c;
		mAdditionalLogDatasProvider = additionalLogDatasProvider;
		FileLogger.init(mContext);
	}

	/**
	 * 输出手机基本信息
	 */
	public static void outPutPhoneInfo(String TAG,Context context) {
		i(TAG, "手机品牌:" + Build.BRAND);
		i(TAG, "手机系统SDK版本:" + Build.VERSION.SDK_INT);
		i(TAG, "手机系统版本:" + Build.VERSION.RELEASE);
		i(TAG, "APP最大可使用内存:" + Formatter.formatFileSize(context, Runtime.getRuntime().maxMemory()));
		i(TAG, "APP版本:" + Constant.getAppVersion() + "~" + Constant.getAppVersionCode());
		i(TAG, "当前城市:" + Constant.getCityId());
		i(TAG, "userId:" + Constant.getUserEntity().getUserId());

	}

	public interface AdditionalLogDatasProvider {

		Object[] getAdditionalLogDatas();

	}

}
