/*
 * Builds request envelopes and posts them with HttpURLConnection, either as a JSON body or as
 * multipart with files. createParams stores the target URL inside the envelope under an internal
 * key. request and uploadFiles pull that URL back out before sending, so the server never receives
 * it. Both go through post, and every transport, JSON or non-200 failure leaves as the unchecked
 * HttpException.
 */
package com.pelvofen.httpclient.client;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.pelvofen.httpclient.abs.AbsHttpContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends requests to the server. A request is a JSON object {"api_name", "params", "session_id", "device_id",
 * "app_version"} posted to the base URL; files go as multipart parts "file1".."fileN" beside a "request" part
 * holding that JSON. The answer is {"return_code", "return_msg", "return_params"}.
 */
public class HttpClient {

	public static final Object LOCK = new Object();

	private static final String URL_KEY = "url";
	/**
	 * Used for both connect and read, in milliseconds, which gives 30 seconds each.
	 */
	private static final int TIMEOUT = 30000;

	private final AbsHttpContext context;
	private String deviceId;
	private String appVersion;

	public HttpClient(AbsHttpContext context) {
		this.context = context;
		try {
			// versionName is read once here; a package that cannot be resolved leaves an empty
			// string rather than null.
			appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			appVersion = "";
		}
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * The whole request for one API call; the URL it goes to travels with it until it is sent.
	 */
	public JSONObject createParams(String apiName, JSONObject params, String baseUrl) {
		JSONObject json = new JSONObject();
		try {
			json.put(URL_KEY, baseUrl);
			json.put("api_name", apiName);
			json.put("params", params == null ? new JSONObject() : params);
			String session = context.getSessionId();
			// session_id is left out entirely, rather than sent empty, when there is no session.
			if (!TextUtils.isEmpty(session)) {
				json.put("session_id", session);
			}
			// JSONObject.put with a null value removes the key, so an unset device id is simply
			// absent from the request.
			json.put("device_id", deviceId);
			json.put("app_version", appVersion);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return json;
	}

	public String request(String requestJson) {
		try {
			JSONObject json = new JSONObject(requestJson);
			// remove returns the URL and also drops it from the body that is posted.
			String url = (String) json.remove(URL_KEY);
			return post(url, "application/json; charset=utf-8", json.toString().getBytes("UTF-8"));
		} catch (JSONException | IOException e) {
			// Status 0 marks failures with no HTTP status, such as unparseable JSON, a bad URL or
			// a dropped connection. A non-200 HttpException from post is not caught here and keeps
			// its status.
			throw new HttpException(0, e.getMessage(), e);
		}
	}

	public String uploadFiles(String requestJson, List<File> files) {
		try {
			JSONObject json = new JSONObject(requestJson);
			String url = (String) json.remove(URL_KEY);
			MultipartEntity entity = new MultipartEntity();
			entity.addTextPart("request", json.toString());
			for (int i = 0; i < files.size(); i++) {
				// Parts are numbered from 1, so three files become file1, file2 and file3.
				entity.addFilePart("file" + (i + 1), files.get(i));
			}
			entity.getContentLength();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			entity.writeTo(body);
			// The whole multipart body is buffered in memory first, which lets post send it with a
			// known fixed length.
			return post(url, entity.getContentType().getValue(), body.toByteArray());
		} catch (JSONException | IOException e) {
			throw new HttpException(0, e.getMessage(), e);
		}
	}

	private String post(String url, String contentType, byte[] body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", contentType);
			// A fixed length sends a Content-Length header and streams the body without the
			// connection buffering it again.
			connection.setFixedLengthStreamingMode(body.length);
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				// The error body, or an empty string when there is none, becomes the exception
				// message, and the status carries the HTTP code.
				throw new HttpException(status, read(connection.getErrorStream()), null);
			}
			return read(connection.getInputStream());
		} finally {
			// Runs on every path, including the thrown non-200 case.
			connection.disconnect();
		}
	}

	private static String read(InputStream in) throws IOException {
		// getErrorStream can return null when the server sent no error body.
		if (in == null) {
			return "";
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		in.close();
		// Bytes are collected whole before decoding, so multi-byte UTF-8 characters split across
		// reads stay intact.
		return out.toString("UTF-8");
	}

	/**
	 * A request that got no answer (status 0) or an answer with an HTTP status other than 200.
	 */
	public static class HttpException extends RuntimeException {

		/**
		 * 0 for failures without an HTTP answer, otherwise the non-200 HTTP status.
		 */
		public final int status;

		public HttpException(int status, String message, Throwable cause) {
			super(message, cause);
			this.status = status;
		}
	}
}
