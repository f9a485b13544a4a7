/*
 * Turns a string into Base64 text and back through Base64Encoder and Base64Decoder.
 */
package com.quasarex.core.base64;

import com.quasarex.core.constant.Constant;

public class Base64Tool {

	public static String generateCode(String rawString) {
		Base64Encoder base64Encoder = new Base64Encoder();
		// getBytes() uses the platform default charset, so the encoded text for non-ASCII input
		// can differ between platforms.
		return base64Encoder.encode(rawString.getBytes());
	}
	
	public static String analyzeCode(String base64String) {
		return Base64Decoder.decode(base64String);
	}
	
	/**
	 * Prints one encode result and one decode result, then prints -1 when the elapsed time exceeds
	 * Constant.RESET_DISTANCE_TIME.
	 */
	public static void main(String[] args) {
		System.out.println(Base64Tool.generateCode("2#" + System.currentTimeMillis()));
		System.out.println(Base64Tool.analyzeCode("MTAwNCMwIzE0MTE0NjYyNDc3Nzk="));
		System.out.println(System.currentTimeMillis() - 1397889030788L);
		if((System.currentTimeMillis() - 1397889030788L) > Constant.RESET_DISTANCE_TIME) {
			System.out.println(-1);
		}
	}
	
}
