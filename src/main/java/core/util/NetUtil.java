package core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.quasarex.ui.web.BonappWebviewActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetUtil {

	public static boolean isNetWorkConnectted(Context context) {
		return NetworkUtils.isConnectInternet(context);
	}

	public static boolean isNetworkConnected(Context context) {
		return NetworkUtils.isConnectInternet(context);
	}

	public static boolean isWifi(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * The device's first non-loopback IPv4 address, or "" when it has none.
	 */
	public static String getLocalIpAddress(Context context) {
		try {
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(nif.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			LogUtil.d("getLocalIpAddress:" + e.getMessage());
		}
		return "";
	}

	/**
	 * Opens the web page (page name and JSON parameters) as ToWebPageUtil does, login not required.
	 */
	public static void jumpWeb(String page, String parameter, Context context) {
		ToWebPageUtil.redirectRequireLogin(page, parameter, false, context);
	}

	/**
	 * Opens the web page for a result: the activity's onActivityResult gets requestCode.
	 */
	public static void jumpWeb(String page, String parameter, Context context, int requestCode) {
		Intent intent = new Intent(context, BonappWebviewActivity.class);
		Bundle b = new Bundle();
		b.putString("url", page);
		b.putString("parameter", parameter);
		intent.putExtras(b);
		((Activity) context).startActivityForResult(intent, requestCode);
	}
}
