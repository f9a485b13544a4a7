/*
 * Sends analytics for user actions and page views. Action calls go to the GrowingIO tracker, to
 * Umeng's MobclickAgent and, as the JSON form field "p", to the action URL. Page traces post JSON
 * as field "v" to the page-view URL. Both paths collect the same device and user fields into a
 * HashMap before Gson serialises it: the stored uuid, app language, trimmed user id and nickname,
 * app version, OS release and first non-loopback IP. A shared instance is reached through gIns(),
 * and onResume records each resumed activity's simple class name as a page.
 */
package com.quasarex.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.Gson;
import com.growingio.android.sdk.collection.GrowingIO;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;
import com.umeng.analytics.MobclickAgent;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.URLManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AP {
	/**
	 * Shared instance, created lazily by gIns() and held in this static field from then on.
	 */
	private static AP mInstance;

	public AP(Context context) {
	}

	/**
	 * Walks every network interface and each of its addresses in enumeration order and returns the
	 * first address that is not loopback, whether IPv4 or IPv6. Returns "" when there is no such
	 * address or when listing the interfaces throws SocketException.
	 */
	public String getLocalIpAddress(){
		try {
			Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
			while (en.hasMoreElements()) {
				NetworkInterface nif = en.nextElement();
				Enumeration<InetAddress> inet = nif.getInetAddresses();
				while (inet.hasMoreElements()) {
					InetAddress ip = inet.nextElement();
					if (!ip.isLoopbackAddress()) {
						return ip.getHostAddress().toString();
					}
				}
			}
		} catch (SocketException ex) {
			DialogUtils.printLog("ex.toString()", "");
		}
		return "";
	}

	/**
	 * The first call builds the instance with the application object, and later calls return that
	 * same instance.
	 */
	public static AP gIns() {
		if (mInstance == null) {
			mInstance = new AP(PublicApplication.getInstance());
		}
		return mInstance;
	}

	public void p(String action) {
		p(action, null, null);
	}

	public void p(String action, Map map) {
		p(action, null, map);
	}

	public void p(String action, String page) {
		p(action, page, null);
	}

	/**
	 * Does nothing at all in debug mode. Otherwise it copies the map into a JSONObject for
	 * GrowingIO, then posts the same action to the server and Umeng. An exception from either step
	 * is caught and printed, so if GrowingIO throws, the server post is skipped.
	 */
	public void p(String action, String page, Map<String, String> map) {
		if (Constant.IS_DEBUG_MODE) {
			return;
		}
		try {

			JSONObject jsonObj = new JSONObject();
			if (map != null) {
				Iterator<String> iterator = map.keySet().iterator();
				while (iterator.hasNext()) {
					String key = iterator.next();
					String value = map.get(key);
					jsonObj.put(key, value);
				}
			}

			GrowingIO.getInstance().track(action, jsonObj);

			alanPostEvent(action, page, map);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Caller entries go in first and the fixed fields after, so a caller key such as "PAGE" or
	 * "ACTION" is overwritten. Example: map {id=42, PAGE=x} with action "VOTE" and page "DETAIL"
	 * ends with id=42, PAGE=DETAIL and ACTION=VOTE, plus the device fields.
	 */
	private void alanPostEvent(String action, String page, Map map) throws Exception{
		HashMap params = new HashMap();

		if (map != null) {
			Iterator iterator = map.keySet().iterator();
			while (iterator.hasNext()) {
				String key = (String)iterator.next();
				Object value = map.get(key);

				// only string values are forwarded
				if (value instanceof String){
					params.put(key, (String)value);
				}else if (value instanceof Integer){

				}
			}
		}

		// Uses the activity the application currently tracks; if that is null, the next call
		// throws and p() catches it.
		Context context = PublicApplication.getInstance().getNowActivity();
		SharedPreferences sp = context.getSharedPreferences("QuasaRexLocal", Context.MODE_PRIVATE);
		String uuid = sp.getString("uuid", null);

		String lang = SPUtil.getInstance(context).getValue("appLanguage", "en");
		String nickName = filterString(Constant.getUserEntity().getNickName());

		PackageManager pm = context.getPackageManager();
		// Throws NameNotFoundException when no package of that name is installed, which aborts the
		// post.
		PackageInfo pi = pm.getPackageInfo("com.quasarex", 0);
		String version_name = pi.versionName;

		context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

		String os_version = android.os.Build.VERSION.RELEASE;
		String userId = filterString(Constant.getUserEntity().getUserId());
		String ip_address = this.getLocalIpAddress();

		// The nickname is sent only together with a user id, and only when the trimmed id is not
		// empty.
		if (!StringUtil.isEmpty(userId)) {
			params.put("BONUserID", userId);
			params.put("BONUserNickname", nickName);
		}

		params.put("ACTION", action);
		params.put("PAGE", page);
		// Concatenation turns a missing uuid into the text "null", whereas pageTrace stores the
		// raw value.
		params.put("BONUserUUID", ""+uuid);
		params.put("BONUserIP", ip_address);
		params.put("userLanguage", lang);
		params.put("BONUserChannel", "");
		params.put("BONUserAppVer", version_name);
		params.put("BONUserSystemVer", os_version);
		params.put("BONUserAgent", "a");

		String jo = new Gson().toJson(params);

		BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
		bonRPsAdapter.addBodyParameter("p", jo);

		// Umeng receives the same map that is serialised for the server.
		MobclickAgent.onEvent(context, action, params);

		HttpUtil.post(URLManager.POST_ACTION_URL, bonRPsAdapter, false, null);
	}

	/**
	 * Maps null to "" and trims whitespace, so an id made only of spaces counts as empty.
	 */
	public String filterString(String str) {
		if (str == null) {
			return "";
		}
		return str.trim();
	}

	public void pageTrace(Context context, String event, String pageName){
		pageTrace(context, event, pageName, "", null);
	}
	/**
	 * Unlike alanPostEvent, the caller's map is added after the fixed fields, so its keys override
	 * them, and a non-empty data string is stored last under "params". Any failure, such as a
	 * missing package or a null context, is caught and printed.
	 */
	public void pageTrace(Context context, String event, String pageName, String data, Map<String, String> map){
		try {
			HashMap params = new HashMap();

			SharedPreferences sp = context.getSharedPreferences("QuasaRexLocal", Context.MODE_PRIVATE);
			String uuid = sp.getString("uuid", null);

			String lang = SPUtil.getInstance(context).getValue("appLanguage", "en");
			String nickName = filterString(Constant.getUserEntity().getNickName());

			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo("com.quasarex", 0);
			String version_name = pi.versionName;

			context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

			String os_version = android.os.Build.VERSION.RELEASE;
			String userId = filterString(Constant.getUserEntity().getUserId());
			String ip_address = this.getLocalIpAddress();

			if (!StringUtil.isEmpty(userId)) {
				params.put("BONUserID", userId);
				params.put("BONUserNickname", nickName);
			}

			params.put("ACTION", event);
			params.put("PAGE", pageName);
			params.put("BONUserUUID", uuid);
			params.put("BONUserIP", ip_address);
			params.put("userLanguage", lang);
			params.put("BONUserChannel", "");
			params.put("BONUserAppVer", version_name);
			params.put("BONUserSystemVer", os_version);
			params.put("BONUserAgent", "a");

			if (map != null) {
				params.putAll(map);
			}
			if (!StringUtil.isEmpty(data)) {
				params.put("params",  data);
			}

			String jo = new Gson().toJson(params);

			BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
			bonRPsAdapter.addBodyParameter("v", jo);

			HttpUtil.post(URLManager.POST_PAGEVIEW_URL, bonRPsAdapter, false, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onResume(Activity activity) {
		// Both named activities are excluded; every other resumed activity is traced with event
		// "RESUME" and its simple class name as the page.
		if (!"BonappWebviewActivity".equals(activity.getClass().getSimpleName()) && !"RestaurantDetailsActivity".equals(activity.getClass().getSimpleName())) {
			pageTrace(activity, "RESUME", activity.getClass().getSimpleName());
		}
	}

	public void onStop(Activity activity) {
	}

	/**
	 * Example: "id=42&text=&note=a=b" gives {id=42}, because "text=" splits into one part and
	 * "a=b" into three. Values are not URL-decoded, and a repeated key keeps its last value.
	 * Returns null for null or empty input.
	 */
	public Map filterParameter(String url){
		if(!StringUtil.isEmpty(url)){
			Map<String, String> param = new HashMap<String, String>();
			String[] ps = url.split("&");
			for (String p : ps) {
				// A segment with no "=" also splits into one part and is dropped.
				String[] kv = p.split("=");
				// keep only short, non-empty values
				if (kv.length == 2 && kv[1].length()<20 && kv[1].length()>0) {
					param.put(kv[0], kv[1]);
				}
			}
			return param;

		}

		return null;
	}
}
