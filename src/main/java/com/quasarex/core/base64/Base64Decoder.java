package com.quasarex.core.base64;

import com.quasarex.core.constant.EncoderConstant;

import java.io.UnsupportedEncodingException;

/**
 * Reverses Base64Encoder: Base64 text back to a string.
 */
public class Base64Decoder {

	public static String decode(String base64String) {
		byte[] bytes = java.util.Base64.getDecoder().decode(base64String);
		try {
			return new String(bytes, EncoderConstant.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			return new String(bytes);
		}
	}
}
