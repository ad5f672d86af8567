/*
 * Concrete request for a named API. Parameters accumulate in one JSON object, and buildRequest
 * sends them through the application's HttpClient, returning the raw answer text. parseResult then
 * wraps that text as an AppHttpResult.
 */
package com.pelvofen.httpclient.adapter;

import android.content.Context;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppContextHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One API call with its parameters.
 */
public class AppHttpRequest extends AbsAppContextHttpRequest {

	private JSONObject params = new JSONObject();
	private String apiName;

	public AppHttpRequest(Context context, RequestCallback callback) {
		super(context, callback);
	}

	public void setApiName(String api) {
		this.apiName = api;
	}

	public void putParam(String name, Object value) {
		try {
			// Values follow JSONObject.put rules: a repeated name replaces the earlier value, and
			// a rejected value such as a non-finite number surfaces as IllegalArgumentException.
			params.put(name, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public boolean isAsync() {
		return true;
	}

	@Override
	public AppHttpResultInterface parseResult(String response) throws AppPaserException {
		return new AppHttpResult(response);
	}

	@Override
	public String buildRequest() {
		HttpClient httpClient = getHttpClient();
		// setApiName must be called before sending.
		if (httpClient == null || apiName == null) throw new NullPointerException("client or apiName is null");
		// createParams embeds the base URL in the JSON, and request strips it off again before
		// posting. The network round trip runs on the calling thread.
		return httpClient.request(httpClient.createParams(apiName, params, getBaseUrl()).toString());
	}
}
