/*
 * Builds one shared pooled HttpClient when the class is first loaded and gives that same instance
 * to every caller of getInstance. The pool allows 300 connections in total and all 300 to a single
 * route, so one host can use the whole pool.
 */
package com.quasarex.core.http;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpClientFactory {

	private static final Logger log = LoggerFactory
			.getLogger(HttpClientFactory.class);

	private static HttpClient instance;

	static {
		PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager();
		cm.setDefaultMaxPerRoute(300);
		cm.setMaxTotal(300);
		// Timeouts are in milliseconds: 15000 is 15 s to wait for a free pooled connection and
		// 150000 is 150 s of socket inactivity; stale pooled connections are checked before reuse.
		RequestConfig config = RequestConfig.custom()
				.setConnectionRequestTimeout(15000).setSocketTimeout(150000)
				.setStaleConnectionCheckEnabled(true).build();
		instance = HttpClientBuilder.create().setConnectionManager(cm)
				.setDefaultRequestConfig(config).build();
		log.info("http client init success");
	}

	public static HttpClient getInstance() {
		return instance;
	}

}
