/*
 * JSON object whose String puts are URL-encoded first. If a put fails, the error is logged and a
 * new empty object is returned.
 */
package core.util;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 传给网页的JsonObject，put字符串时先做URL编码，
 * 避免json格式不支持的字符导致解析失败
 */
public class WebJsonObject extends JSONObject {
	
	public JSONObject put(String key, String val) {
		try {
			return super.put(key, URLEncoder.encode(val));
		} catch (Exception e) {
			DialogUtils.printLog("", "web的jsonObject put时出错");
			e.printStackTrace();
		}
		return new JSONObject();
	}

}
