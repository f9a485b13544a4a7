package com.quasarex.newkotlin.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background threads for short jobs (such as pinging the servers).
 */
public class CommonThreadPool {

	private static final ExecutorService POOL = Executors.newFixedThreadPool(
			Math.max(2, Runtime.getRuntime().availableProcessors()));

	public static void post(Runnable runnable) {
		POOL.execute(runnable);
	}
}
