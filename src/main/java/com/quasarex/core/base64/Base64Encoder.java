package com.quasarex.core.base64;

/**
 * Standard Base64 (RFC 4648 alphabet, '=' padding) of raw bytes.
 */
public class Base64Encoder {

	public String encode(byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}
}
