package core.util;

import java.util.List;

public class CharUtil {

	/**
	 * Number of characters (code points) in text, so an emoji or a Chinese character counts once.
	 */
	public static int countChar(String text) {
		return text.codePointCount(0, text.length());
	}

	/**
	 * Joins the items with the separator: [1, 2, 3] and "," give "1,2,3"; an empty list gives "".
	 */
	public static String listToStringByChart(List<?> list, String separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			if (i > 0) {
				sb.append(separator);
			}
			sb.append(list.get(i));
		}
		return sb.toString();
	}
}
