/*
 * Upload request. It collects JSON parameters and a list of files, wraps the parameters for the
 * named API through the shared HttpClient, and passes that JSON text with the files to
 * HttpClient.uploadFiles. The response is parsed into an AppHttpResult.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppContextHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHttpFileRequest extends AbsAppContextHttpRequest{
	
	private JSONObject params;
	private String apiName;
	private ArrayList<File> files = new ArrayList<File>();
	
	public AppHttpFileRequest(Activity activity, RequestCallback callback) {
		super(activity, callback);
	}
	
	public void setApiName(String api){
		this.apiName = api;
	}
	
	public void putParam(String name, Object value){
		if(params == null)params = new JSONObject();
		try {
			params.put(name, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void addFile(File file){
		files.add(file);
	}
	
	public void clearFiles(){
		// Assigns a new list instead of emptying the old one, so a list already passed to
		// uploadFiles is not changed.
		files = new ArrayList<File>();
	}
	
	public JSONObject buildParams(){
		HttpClient httpClient = getHttpClient();
		if(httpClient == null || apiName == null)throw new NullPointerException("client or apiName is null");
		
		if(params == null)params = new JSONObject();
		
		// file_count is written only when there are files. Once written it stays in params even
		// after clearFiles, because nothing removes it.
		if(files != null && ! files.isEmpty()){
			try {
				params.put("file_count", files.size());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return  httpClient.createParams(apiName, params, getBaseUrl());
	}

	@Override
	public boolean isAsync() {
		return true;
	}
	
	public AppHttpResult parseResponse(String response) throws AppPaserException{
		return new AppHttpResult(response);
	}
	
	@Override
	public AppHttpResultInterface parseResult(String response) throws AppPaserException{
		return parseResponse(response);
	}

	@Override
	public String buildRequest() {
		HttpClient httpClient = getHttpClient();
		String requestJson;
		// Only the parameter building happens while holding HttpClient.LOCK; the upload runs
		// outside the lock.
		synchronized ( HttpClient.LOCK ) {
			requestJson = buildParams().toString();
		}
		return httpClient.uploadFiles(requestJson, files);
	}
}
