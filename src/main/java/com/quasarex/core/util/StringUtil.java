package com.quasarex.core.util;

import com.quasarex.core.constant.EncoderConstant;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * String helpers shared by the query and model classes (the Android-side helpers are in
 * core.util.StringUtil).
 */
public class StringUtil {

	/**
	 * True for null, "" and text of blanks only.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * URL-encodes (UTF-8) a query parameter.
	 */
	public static String encoder(String str) {
		try {
			return URLEncoder.encode(str, EncoderConstant.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}

	/**
	 * Reverses a URL encoding (UTF-8), e.g. a search key stored encoded in a query.
	 */
	public static String decoderStr(String str) {
		if (str == null) {
			return null;
		}
		try {
			return URLDecoder.decode(str, EncoderConstant.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}

	/**
	 * Pads str with fill until it is length long: on the left when left is true, else on the right.
	 */
	public static String fill(String str, boolean left, String fill, int length) {
		StringBuilder sb = new StringBuilder(str == null ? "" : str);
		while (sb.length() < length) {
			if (left) {
				sb.insert(0, fill);
			} else {
				sb.append(fill);
			}
		}
		return sb.toString();
	}

	public static String loadDefaultValue(String value, String defaultValue) {
		return value == null ? defaultValue : value;
	}

	public static int loadDefaultValue(Integer value, int defaultValue) {
		return value == null ? defaultValue : value;
	}
}
