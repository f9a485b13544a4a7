package com.quasarex.core.util;

import com.quasarex.core.base64.Base64Tool;

/**
 * A diner id travels as a userId string: Base64 of "dinerId#timestamp" (the "id#..." form that
 * Base64Tool encodes). Callers send it URL-encoded (userIdStr) and the id is read back from it.
 */
public class UserIDEncoder {

	private static final String SEPARATOR = "#";

	public static String encoderUserID(Integer dinerId) {
		return Base64Tool.generateCode(dinerId + SEPARATOR + System.currentTimeMillis());
	}

	public static Integer decoderUserID(String userIdStr) {
		String raw = Base64Tool.analyzeCode(userIdStr);
		return Integer.valueOf(raw.split(SEPARATOR)[0]);
	}
}
