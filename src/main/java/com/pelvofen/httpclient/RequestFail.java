/*
 * Application-wide failure hook, obtained from AbsHttpContext.getRequestFail, taking the screen,
 * the status and the message.
 */
package com.pelvofen.httpclient;

import android.app.Activity;

/**
 * The application's handler of failed requests: status is the HTTP status or the server's return code, args[0]
 * the message to show.
 */
public interface RequestFail {

	void onFail(boolean ok, Activity atv, int status, String... args);
}
