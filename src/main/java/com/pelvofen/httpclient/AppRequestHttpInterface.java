/*
 * Sets out what a request object must provide: build its request string, say whether it runs
 * asynchronously, parse the response into a result, report errors and toasts, and expose the
 * callback that receives its messages and results.
 */
package com.pelvofen.httpclient;

import android.os.Message;

import com.pelvofen.httpclient.exception.AppPaserException;

public interface AppRequestHttpInterface {
	public void showToast(int code, String message);
	public void showErrorToast(int code, String message);
	public void handleMessage(Message message);
	public void handleResult(Object respose);
	
	public String buildRequest();
	public boolean isAsync();
	
	public void onRequestError(int code, String message);
	public AppHttpResultInterface parseResult(String response) throws AppPaserException;
	
	public RequestCallback getCallback();
}
