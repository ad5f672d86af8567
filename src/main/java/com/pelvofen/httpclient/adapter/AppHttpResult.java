/*
 * Parses the server's JSON envelope once, in the constructor, into final code, message and data
 * fields, so a caller never holds a half-read answer.
 */
package com.pelvofen.httpclient.adapter;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An answer {"return_code", "return_msg", "return_params"}; return code 0 is success. A paged answer carries
 * "page_count" in its return_params.
 */
public class AppHttpResult implements AppHttpResultInterface {

	private final int code;
	private final String message;
	private final JSONObject data;

	public AppHttpResult(String response) throws AppPaserException {
		try {
			JSONObject json = new JSONObject(response);
			// A missing return_code fails the whole parse, whereas return_msg and return_params
			// are optional.
			code = json.getInt("return_code");
			message = json.optString("return_msg");
			JSONObject params = json.optJSONObject("return_params");
			// An absent or non-object return_params becomes an empty object, so getData is never
			// null.
			data = params == null ? new JSONObject() : params;
		} catch (JSONException e) {
			throw new AppPaserException("bad answer: " + response, e);
		}
	}

	@Override
	public boolean isSuccess() {
		return code == 0;
	}

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public JSONObject getData() {
		return data;
	}

	public int getPageCount() {
		// Returns 0 when page_count is absent or not a number.
		return data.optInt("page_count");
	}
}
