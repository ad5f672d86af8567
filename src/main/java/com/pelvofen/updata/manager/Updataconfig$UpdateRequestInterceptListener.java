/*
 * Lets the app edit a version-2 request's inner params object and outer request object before they
 * are sent.
 */
package com.pelvofen.updata.manager;

import org.json.JSONObject;

public abstract interface Updataconfig$UpdateRequestInterceptListener {
	public abstract void interceptRequest(JSONObject parameters,
                                          JSONObject request);
}
