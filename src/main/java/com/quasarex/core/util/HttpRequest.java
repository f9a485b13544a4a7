package com.quasarex.core.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET for server-side helpers.
 */
public class HttpRequest {

	/**
	 * GETs url?param and returns the response body (UTF-8).
	 */
	public static String sendGet(String url, String param) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url + "?" + param).openConnection();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuilder result = new StringBuilder();
			String line;
			while ((line = in.readLine()) != null) {
				result.append(line);
			}
			in.close();
			return result.toString();
		} finally {
			connection.disconnect();
		}
	}
}
