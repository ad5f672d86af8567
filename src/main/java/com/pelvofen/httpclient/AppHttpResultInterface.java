/*
 * Read side of a parsed server answer, giving its success flag, code, message and data payload.
 */
package com.pelvofen.httpclient;

import org.json.JSONObject;

/**
 * A parsed answer: its return code and message, and its return_params.
 */
public interface AppHttpResultInterface {

	boolean isSuccess();

	int getCode();

	String getMessage();

	JSONObject getData();
}
