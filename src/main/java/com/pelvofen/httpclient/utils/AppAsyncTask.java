/*
 * Shared cached thread pool that starts a thread for each concurrent task and reuses idle ones.
 */
package com.pelvofen.httpclient.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The threads requests run on.
 */
public final class AppAsyncTask {

	public static final Executor EXECUTOR = Executors.newCachedThreadPool();

	private AppAsyncTask() {
	}
}
