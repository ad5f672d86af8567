/*
 * Holds the HTTP layer's debug switch, which is fixed off.
 */
package com.pelvofen.httpclient.client;

public final class HttpConstants {

	public static final boolean DEBUG = false;

	private HttpConstants() {
	}
}
