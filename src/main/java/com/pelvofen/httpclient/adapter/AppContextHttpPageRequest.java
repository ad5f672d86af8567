/*
 * Paged request. buildRequest adds page_no and page_size to the accumulated parameters, sends them
 * through the shared HttpClient and advances pageIndex. Parsing the response records the page
 * count and the previous and next states. Because the index moves forward when the request is
 * built, isLastPage compares the next page to fetch with the reported count. reset() and loadAll()
 * rewind to page 1 and start again; loadAll also raises the page size first.
 */
package com.pelvofen.httpclient.adapter;

import android.content.Context;
import android.util.Log;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppContextHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

public class AppContextHttpPageRequest extends AbsAppContextHttpRequest{

	private static final boolean debug = HttpConstants.DEBUG;
	
	private JSONObject params;
	private String apiName;
	
	private int pageIndex = 1;
	private int pageSize = 20;
	private int pageCount;
	private int previousState;
	private int nextState;
	
	public AppContextHttpPageRequest(Context activity, RequestCallback callback) {
		super(activity, callback);
	}
	
	public void putParam(String name, Object value){
		if(params == null)params = new JSONObject();
		try {
			params.put(name, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	public void setApiName(String api){
		this.apiName = api;
	}
	
	public int getPreviousState(){
		return previousState;
	}
	
	public int getNextState(){
		return nextState;
	}
	
	public int getPageIndex(){
		return pageIndex;
	}
	
	public void setPageSize(int pageSize){
		this.pageSize = pageSize;
	}
	
	/**
	 * Adds the paging parameters and advances to the next page.
	 */
	public JSONObject buildParams(){
		HttpClient httpClient = getHttpClient();
		if(httpClient == null || apiName == null)throw new NullPointerException("client or apiName is null");
		
		if(params == null)params = new JSONObject();
		try {
			params.put("page_no", pageIndex);
			params.put("page_size", pageSize);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// The index is incremented after the parameters are written, so the request asks for the
		// current page while the field already holds the next one. For example, the first call
		// sends page_no 1 and leaves pageIndex at 2.
		pageIndex++;
		
		return httpClient.createParams(apiName, params, getBaseUrl());
	}
	
	@Override
	public boolean isAsync() {
		return true;
	}
	
	public AppHttpResult parsePageResponse(String response) throws AppPaserException{
		AppHttpResult result = new AppHttpResult(response);
		// Response order matters: isLastPage reads this count against the already advanced
		// index.
		pageCount = result.getPageCount();
		// 1: there is more before / after this page; a next state of 2 means the conversation has ended.
		previousState = result.getData().optInt("previous_state");
		nextState = result.getData().optInt("next_state");
		if(debug)Log.d("AppHttpPageRequest", "pageCount: " + pageCount);
		if(debug)Log.d("AppHttpPageRequest", "pageIndex: " + pageIndex);
		return result;
	}
	
	@Override
	public AppHttpResultInterface parseResult(String response) throws AppPaserException{
		return parsePageResponse(response);
	}
	
	/**
	 * With no count yet (0), the request counts as last on every page except before the first
	 * build. Otherwise, with pageCount 3, building page 3 leaves pageIndex at 4, and 4 > 3 marks
	 * it as the last page.
	 */
	public boolean isLastPage(){
		if(pageCount == 0){
			return pageIndex != 1;
		}
		return pageIndex > pageCount;
	}
	
	
	public void loadAll(){
		// From here on every build sends page_size Integer.MAX_VALUE, until setPageSize changes
		// it.
		pageSize = Integer.MAX_VALUE;
		reset();
	}
	
	public void reset(){
		pageCount = 0;
		pageIndex = 1;
		start();
	}

	@Override
	public String buildRequest() {
		HttpClient httpClient = getHttpClient();
		return httpClient.request(buildParams().toString());
	}
}
