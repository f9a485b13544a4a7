/*
 * Carries one JavaScript bridge request: the action name, callback name, target page, optional
 * page name and a JSON parameter string. Three getters turn the parameter into a raw Map, a
 * URL-encoded query string or xUtils body parameters, and each call re-parses the JSON with Gson.
 */
package com.quasarex.framework.web;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class MzRequestEntity {

	public static final String ACTION_TYPE_NATIVEOPEN = "NATIVEOPEN";// 本地开窗
	public static final String ACTION_TYPE_HREF = "HREF";// 跳转
	public static final String ACTION_TYPE_GOBACK = "GOBACK";// 回退
	public static final String ACTION_TYPE_POST = "POST";// 后台请求
	public static final String ACTION_TYPE_NATIVE_FUN = "NATIVE_FUN";// 本地方法

	private String pageName;
	private String action;
	private String callback;
	private String requestPage;
	private String parameter;

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getCallback() {
		return callback;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	public String getRequestPage() {
		return requestPage;
	}

	public void setRequestPage(String requestPage) {
		this.requestPage = requestPage;
	}

	/**
	 * Builds a query string in which string values are URL-encoded and numbers, which Gson parses
	 * as Double, are written as Double text. Anything else is turned into JSON and URL-encoded,
	 * and every pair ends with "&". For example, {"a":"x y","n":3,"f":true} gives
	 * "a=x+y&n=3.0&f=true&", and a null parameter gives "".
	 */
	public String getEncodedParameter() {
		String encodedParam = "";
		if (this.parameter != null) {
			Gson gson = new Gson();
			Map map = gson.fromJson(this.parameter, Map.class);
			if (map == null) {
				return encodedParam;
			}

			Iterator it = map.keySet().iterator();

			while (it.hasNext()) {
				try {
					String key = (String) it.next();
					Object valueObj = map.get(key);
					String value = "";
					if(valueObj instanceof String){
						value = (String) valueObj;
					}else if(valueObj instanceof Double){
						value = ""+(Double)valueObj;
					}else{
						value = URLEncoder.encode(gson.toJson(valueObj), "UTF-8");
					}
					encodedParam += key
							+ "="
							+ (valueObj instanceof String ? URLEncoder.encode(
									(String) valueObj, "UTF-8") : value) + "&";
				} catch (Exception e) {
					System.out.println("no handle execption");

				}
			}

		}
		return encodedParam;
	}

	/**
	 * Returns null when the parameter is null or cannot be parsed.
	 */
	public Map getParameterMap() {
		Map map = null;
		try {
			Gson gson = new Gson();
			map = gson.fromJson(this.parameter, Map.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 请求参数中的值,需要用 URLEncoder 进行编码
	 */
	public RequestParams getRequestParameter() {
		// Strings are URL-encoded first, booleans become their text, and whole-number Doubles
		// become integer text, so 3.0 gives "3" while 2.5 stays "2.5". Null values, arrays and
		// objects are added with an empty value.
		RequestParams rp = new RequestParams();

		if (this.parameter != null) {
			Gson gson = new Gson();
			Map map = gson.fromJson(this.parameter, Map.class);
			if (map == null) {
				return rp;
			}

			Iterator it = map.keySet().iterator();

			while (it.hasNext()) {
				try {
					String key = (String) it.next();
					Object valueObj = map.get(key);
					String value = "";
					if(valueObj instanceof String){
						value =  URLEncoder.encode((String) valueObj, "UTF-8");
					}else if(valueObj instanceof Double){
						Double d = (Double) valueObj;
						value = (d == Math.rint(d) && !d.isInfinite()) ? ""+d.longValue() : ""+d;
					}else if(valueObj instanceof Boolean){
						value = valueObj.toString();
					}
					rp.addBodyParameter(key, value);
				} catch (Exception e) {
					e.printStackTrace();

				}
			}
		}

		return rp;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	/**
	 * True only when the callback is non-null and not blank after trimming.
	 */
	public boolean hasCallback() {
		if (callback != null && callback.trim().length() > 0) {
			return true;
		} else
			return false;
	}

}
