/*
 * Hooks a request reports through. parse turns the success payload into an object that
 * handleResult later receives, so the two must agree on that object's type.
 */
package com.pelvofen.httpclient;

import android.os.Message;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * What a request reports back to: started, finished (with the outcome as a message), the answer's data parsed
 * off the main thread, and the parsed result handed over on the main thread.
 */
public interface RequestCallback {

	void onStart();

	/**
	 * Called once the request has ended, before the result or the error: what is 200 on success (as the app's
	 * handlers test), else the error code; obj is the server's message.
	 */
	void handleMessage(Message msg);

	/**
	 * Runs on the worker thread with the answer's return_params.
	 */
	Object parse(JSONObject data) throws AppPaserException;

	/**
	 * Receives the object that parse returned, so it may cast to whatever type parse builds.
	 */
	void handleResult(Object result);
}
