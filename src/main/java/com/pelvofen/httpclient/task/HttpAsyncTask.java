/*
 * doInBackground records a code and a message in fields, and onPostExecute reads them back on the
 * main thread to dispatch. Success is code 0, and each caught failure leaves a nonzero code.
 */
package com.pelvofen.httpclient.task;

import android.os.AsyncTask;
import android.os.Message;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.AppRequestHttpInterface;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.lang.ref.WeakReference;

/**
 * Runs a request off the main thread: sends it, reads the answer and lets the callback parse its data; back on
 * the main thread it reports the end, then the result or the failure. A failure goes to the request's error
 * toast.
 */
public class HttpAsyncTask extends AsyncTask<Void, Void, Object> {

	private final AppRequestHttpInterface request;
	/**
	 * AsyncTask runs onPostExecute after doInBackground returns, so these fields need no locking.
	 */
	private int code;
	private String message;

	public HttpAsyncTask(AppRequestHttpInterface request, WeakReference contextRef) {
		this.request = request;
	}

	@Override
	protected Object doInBackground(Void... params) {
		try {
			AppHttpResultInterface result = request.parseResult(request.buildRequest());
			code = result.getCode();
			message = result.getMessage();
			// Only a successful answer reaches the callback's parse; a nonzero return code yields
			// null data.
			return result.isSuccess() ? request.getCallback().parse(result.getData()) : null;
		} catch (HttpClient.HttpException e) {
			// A failure with no status is mapped to -1, so it can never be mistaken for success
			// (0).
			code = e.status == 0 ? -1 : e.status;
			message = e.getMessage();
		} catch (AppPaserException e) {
			code = -1;
			message = e.getMessage();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object data) {
		Message msg = Message.obtain();
		// For example, return code 0 becomes what 200, return code 5 stays 5, and HTTP status 404
		// stays 404.
		msg.what = code == 0 ? 200 : code;
		msg.obj = message;
		request.handleMessage(msg);
		if (code == 0) {
			request.handleResult(data);
			return;
		}
		// Failures go to the request's error hook first and then to its toast; handleResult is
		// skipped.
		request.onRequestError(code, message);
		request.showErrorToast(code, message);
	}
}
