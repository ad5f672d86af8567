/*
 * Base Application that publishes itself as a static singleton and supplies the HTTP layer's
 * client, session id, failure handler and base URL. Subclasses provide the first three.
 */
package com.pelvofen.httpclient.abs;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.pelvofen.httpclient.RequestFail;
import com.pelvofen.httpclient.client.HttpClient;

/**
 * The application as the HTTP layer sees it: its client, session and failure handler. The server's base URL is
 * the system property "zyyy.base_url" when set, else the manifest's meta-data "base_url".
 */
public abstract class AbsHttpContext extends Application {

	private static AbsHttpContext instance;

	public static AbsHttpContext getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set here, so getInstance returns null until the application's onCreate has run.
		instance = this;
	}

	public abstract HttpClient getHttpClient();

	public abstract String getSessionId();

	public abstract RequestFail getRequestFail();

	public String getBaseUrl() {
		// A set system property takes precedence over the manifest value, and the manifest is not
		// read at all in that case.
		String url = System.getProperty("zyyy.base_url");
		if (url != null) {
			return url;
		}
		try {
			ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			return info.metaData.getString("base_url");
		} catch (PackageManager.NameNotFoundException e) {
			// The package looked up is this app's own, so a not-found error is rethrown as an
			// unchecked failure.
			throw new IllegalStateException(e);
		}
	}
}
