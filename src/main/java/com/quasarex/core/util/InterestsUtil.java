/*
 * Translates comma-separated interest names between English and Chinese using two parallel arrays
 * whose positions must line up: entry i in interests matches entry i in cnInterests. A static
 * block builds one map holding both directions, so loadInterests converts whichever language each
 * part is in.
 */
package com.quasarex.core.util;

import java.util.HashMap;
import java.util.Map;

public class InterestsUtil {

	public static String[] interests = new String[15];
	static {
		interests[0] = "Tastings";
		interests[1] = "Arts & Design";
		interests[2] = "Dating";
		interests[3] = "Travel";
		interests[4] = "Networking";
		interests[5] = "Fitness & Health";
		interests[6] = "Startups";
		interests[7] = "Fashion & Beauty";
		interests[8] = "Business";
		interests[9] = "Learning";
		interests[10] = "Movies";
		interests[11] = "Culture";
		interests[12] = "Gaming";
		interests[13] = "Music";
		interests[14] = "Books";
	}
	
	public static String[] cnInterests = new String[] { "品酒", "艺术 & 设计", "约会", "旅行",
			"社交", "健身 & 健康", "创业", "时尚 & 美容", "商业", "学习", "电影", "文化", "游戏", "音乐",
			"书籍" };

	private static Map<String, String> interestMap;

	// Maps in both directions: English <-> Chinese
	static {
		if (interestMap == null) {
			interestMap = new HashMap<String, String>();
		}
		// Pairs entries by index, so the two arrays must keep the same length and order; both
		// currently hold 15 entries.
		for (int i = 0; i < interests.length; i++) {
			interestMap.put(interests[i], cnInterests[i]);
			interestMap.put(cnInterests[i], interests[i]);
		}
	}

	/**
	 * Splits on commas, trims each part, maps it to the other language and drops names it does not
	 * know. For example, "Travel, Foo ,Music" gives "旅行,音乐".
	 */
	public static String loadInterests(String text) {
		if (StringUtil.isEmpty(text)) {
			return "";
		}
		String[] interests = text.split(",");
		String resultText = "";
		for (String interest : interests) {
			String value = getValue(interest.trim());
			if (StringUtil.isNotEmpty(value)) {
				resultText += (value + ",");
			}
		}
		// Removes the comma added after the last match. When nothing matched, the result stays
		// empty.
		if (resultText.contains(",")) {
			resultText = resultText.substring(0,
					resultText.lastIndexOf(","));
		}
		return resultText;
	}

	private static String getValue(String key) {
		if (interestMap.containsKey(key)) {
			return interestMap.get(key);
		}
		return "";
	}

}
