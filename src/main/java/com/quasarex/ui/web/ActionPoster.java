/*
 * Posts analytics for user actions and page views. Action events go to Umeng's MobclickAgent and,
 * as the Gson-serialised form field "p", to the action URL; page traces go as field "v" to the
 * page-view URL. Each post collects the stored uuid, app language, trimmed user id and nickname,
 * app version, OS release and first non-loopback IP into a HashMap. statistic() turns a request
 * URL and its query string into a named action: filterParameter() reduces the query to a small
 * map, and postEvent() sends it.
 */
package com.quasarex.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.Gson;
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
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ActionPoster {
	private Map<String, String> param = new HashMap<String, String>();
	private static ActionPoster instance = null;

	public ActionPoster(Context context) {

	}
	
	/**
	 * Returns the first non-loopback address found across all interfaces, IPv4 or IPv6, in
	 * enumeration order. Returns "" when there is none or when listing the interfaces throws
	 * SocketException.
	 */
	public String getLocalIpAddress() {
		  try {
			  for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				  NetworkInterface nif = en.nextElement();
				  for (Enumeration<InetAddress> inet = nif.getInetAddresses(); inet.hasMoreElements();) {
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
	 * Builds a new poster around the current activity on every call.
	 */
	public static ActionPoster getInstance() {
		return new ActionPoster(PublicApplication.getInstance().getNowActivity());
	}

	public void postEvent(String action) {
		postEvent(action, null, null);
	}

	public void postEvent(String action, Map map) {
		postEvent(action, null, map);
	}

	public void postEvent(String action, String page) {
		postEvent(action, page, null);
	}

	/**
	 * Exceptions from building or sending the event are caught and printed here, so callers never
	 * see them. A true result means the event was skipped in debug mode.
	 */
	public void postEvent(String action, String page, Map map) {
		try {
			if(alanPostEvent(action, page, map)){
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true without sending anything in debug mode, and false once the event has been
	 * handed to Umeng and HttpUtil. The caller's String entries go in first and the fixed fields
	 * after, so keys such as "ACTION" or "PAGE" in the map are overwritten.
	 */
	private boolean alanPostEvent(String action, String page, Map map) throws Exception{
		if (Constant.IS_DEBUG_MODE) {
			return true;
		}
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
		
		// If the application tracks no current activity, the next call throws and postEvent()
		// catches it.
		Context context = PublicApplication.getInstance()
				.getNowActivity();
		SharedPreferences sp = context.getSharedPreferences(
				"QuasaRexLocal", Context.MODE_PRIVATE);
		String uuid = sp.getString("uuid", null);
		
		String lang = SPUtil.getInstance(context).getValue("appLanguage", "en");
		String nickName = filterString(Constant.getUserEntity().getNickName());

		PackageManager pm = context.getPackageManager();
		// Throws NameNotFoundException when that package is not installed, which aborts the post.
		PackageInfo pi = pm.getPackageInfo("com.quasarex",0);
		String version_name = pi.versionName;

		context.getPackageManager().getApplicationInfo( context.getPackageName(), PackageManager.GET_META_DATA );

		String os_version = android.os.Build.VERSION.RELEASE;
		String userId = filterString(Constant.getUserEntity().getUserId());
		String ip_address = this.getLocalIpAddress();

		// The nickname is added only with a non-empty trimmed user id.
		if (!StringUtil.isEmpty(userId)) {
			params.put("BONUserID", userId);
			params.put("BONUserNickname", nickName);
		}

		params.put("ACTION", action);
		params.put("PAGE", page);
		// Concatenation sends the text "null" when no uuid is stored; pageTrace puts the raw value
		// instead.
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

		// Umeng gets the same map that is serialised for the server.
		MobclickAgent.onEvent(context, action, params);
		
		HttpUtil.post(URLManager.POST_ACTION_URL, bonRPsAdapter, false, null);

		return false;
	}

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
	 * The caller's map is added after the fixed fields, so its keys win. A non-empty data string
	 * is then stored under "params", and any failure is caught and printed.
	 */
	public void pageTrace(Context context, String event, String pageName, String data, Map<String, String> map){
		try {
			HashMap params = new HashMap();

			SharedPreferences sp = context.getSharedPreferences(
					"QuasaRexLocal", Context.MODE_PRIVATE);
			String uuid = sp.getString("uuid", null);

			String lang = SPUtil.getInstance(context).getValue("appLanguage", "en");
			String nickName = filterString(Constant.getUserEntity().getNickName());

			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo("com.quasarex",0);
			String version_name = pi.versionName;

			context.getPackageManager().getApplicationInfo( context.getPackageName(), PackageManager.GET_META_DATA );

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
		// Every resumed activity except the two named ones is traced as "RESUME", with its simple
		// class name as the page.
		if (!"BonappWebviewActivity".equals(activity.getClass().getSimpleName()) && !"RestaurantDetailsActivity".equals(activity.getClass().getSimpleName())) {
			pageTrace(activity, "RESUME", activity.getClass().getSimpleName());
		}
	}

	public void onStop(Activity activity) {
	}
	
	/**
	 * Builds a query string that starts with "?" and adds "&key=value" for each entry, encoding
	 * each value twice. Example: {a="x y"} gives "?&a=x%2By", since the first pass yields "x+y"
	 * and the second encodes the plus. A null value throws inside encode; the exception is caught
	 * and the text built so far is returned.
	 */
	private String toParamString(Map<String, String> param) {
		String params = "?";
		try {
			if (param != null) {
				String key;
				for (Iterator<String> it = param.keySet().iterator(); it
						.hasNext();) {
					key = (String) it.next();
					params += "&" + key + "="
							+ URLEncoder.encode(URLEncoder.encode(param.get(key), "UTF-8"), "UTF-8");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return params;
	}
	
	/**
	 * Checks the URL against the substrings in order, so the first match decides the action, while
	 * "rate" and "match" must equal the whole URL. An empty URL, or one that matches nothing,
	 * sends nothing, and the map is null when the query string is empty.
	 */
	public void statistic(String url, String parameter){
		if (!StringUtil.isEmpty(url)){
			Map map = filterParameter(parameter);

			if (url.indexOf("reviews/add.json") != -1) {
				postEvent("WRITE_REVIEW", "RESTAURANT_DETAIL", map);
			} else if (url.indexOf("user/like.json") != -1) {
				postEvent("VOTE", "RESTAURANT_DETAIL", map);
			} else if (url.indexOf("favourite/add.json") != -1) {
				postEvent("FAVOURITE", "RESTAURANT_DETAIL", map);
			} else if (url.indexOf("wish/add.json") != -1) {
				postEvent("WISH", "RESTAURANT_DETAIL", map);
			} else if (url.indexOf("follow/followOrCancel.json") != -1) {
				postEvent("FOLLOW", "RESTAURANT_DETAIL", map);
			} else if (url.indexOf("reviews/praise.json") != -1) {
				postEvent("USEFUL", "RESTAURANT_DETAIL", map);
			} else if (url.indexOf("recommend-cuisine") != -1) {
				postEvent("CLICK_RECOMMAND_CUISINE", "CONNECT", map);
			} else if ("rate".equals(url)) {
				postEvent("POST_RECOMMAND_CUISINE", "SUGGEST", map);
			} else if ("match".equals(url)) {
				postEvent("MATCH_USER", "OTHER_PROFILE", map);
			}
		}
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
