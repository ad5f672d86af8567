/*
 * Base for requests tied to an Android Context that is held only through a WeakReference, so a
 * pending request does not keep that context reachable. For asynchronous requests, start()
 * requires a callback and notifies it. It then cancels any earlier task still running and runs a
 * new HttpAsyncTask on the shared executor, passing the task this request and the weak context.
 * Messages and results are forwarded to the callback. Plain toasts go to the request's own
 * RequestToast when the context is an activity, and to a lazily created default toast otherwise.
 * Error toasts for an activity can instead go to the shared request-fail handler.
 */
package com.pelvofen.httpclient.abs;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.pelvofen.httpclient.AppRequestHttpInterface;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.RequestToast;
import com.pelvofen.httpclient.ReuqestContextToast;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.task.HttpAsyncTask;
import com.pelvofen.httpclient.toast.DefaultContextToast;
import com.pelvofen.httpclient.utils.AppAsyncTask;

import java.lang.ref.WeakReference;

public abstract class AbsAppContextHttpRequest implements AppRequestHttpInterface{
	
	private static final boolean debug = HttpConstants.DEBUG;
	protected WeakReference contextRef;
	
	private HttpAsyncTask asyncTask;
	private ReuqestContextToast toast;
	private ReuqestContextToast errorToast;
	private RequestCallback callback;
	private RequestToast requestToast;
	
	public AbsAppContextHttpRequest(Context activity, RequestCallback callback) {
		this.contextRef = new WeakReference<Context>(activity);
		this.callback = callback;
	}
	
	public HttpClient getHttpClient(){
		return AbsHttpContext.getInstance().getHttpClient();
	}
	
	public String getBaseUrl(){
		return AbsHttpContext.getInstance().getBaseUrl();
	}
	
	@Override
	public RequestCallback getCallback() {
		return callback;
	}
	
	/**
	 * 调用本方法开始请求
	 */
	public void start(){
		
		if(debug)Log.d("AbsAppHttpRequest", "start request");
		
		// Checked first, so a missing callback fails at once instead of later in handleMessage or
		// handleResult.
		if(callback == null){
			throw new NullPointerException("requestCallback is null");
		}
		
		// Requests whose isAsync() returns false do nothing in start().
		if(isAsync()){
			
			callback.onStart();
			
			// A request keeps only one task; a restart cancels the previous task, interrupting it
			// if it is running, before the field is replaced.
			if(asyncTask != null){
				
				if(! asyncTask.isCancelled()){
					
					if(debug)Log.d("AbsAppHttpRequest", "cancel task");
					
					asyncTask.cancel(true);
				}
			}
			
			if(debug)Log.d("AbsAppHttpRequest", "new task");
			
			asyncTask = new HttpAsyncTask(this, contextRef);
			// The task runs on the shared AppAsyncTask executor and gets only the weak context,
			// never a strong one.
			asyncTask.executeOnExecutor(AppAsyncTask.EXECUTOR, new Void[0]);
		}
	}
	
	/**
	 * The request's own way of showing its messages; it replaces the default toast while the context is an
	 * activity.
	 */
	public void setRequestToast(RequestToast requestToast){
		this.requestToast = requestToast;
	}
	
	public void cancel(){
		if(asyncTask != null){
			asyncTask.cancel(true);
		}
	}
	
	private boolean hasContext(){
		
		boolean hasContext = contextRef.get() != null;
		
		return hasContext;
	}
	
	@Override
	public void showErrorToast(int code, String msg){
		Object context = contextRef.get();
		// Codes 401 and 403 skip the custom toast even when one is set, so for an activity they
		// always reach the request-fail handler.
		if(requestToast != null && context instanceof Activity && code != 401 && code != 403){
			requestToast.showToast((Activity) context, code, msg);
		}else if(context instanceof Activity){
			// The application decides: an expired session reopens the login screen, anything else is shown.
			AbsHttpContext.getInstance().getRequestFail().onFail(false, (Activity) context, code, msg);
		}else if(hasContext()){
			// A context that is still alive but is not an activity gets a DefaultContextToast,
			// created on first use and reused; if the context has been cleared, nothing is shown.
			if(errorToast == null){
				errorToast = new DefaultContextToast();
			}
			
			errorToast.showToast((Context) contextRef.get() , code, msg);
		}
	}
	
	@Override
	public void showToast(int code, String msg){
		if(requestToast != null && contextRef.get() instanceof Activity){
			requestToast.showToast((Activity) contextRef.get(), code, msg);
		}else if(hasContext()){
			if(toast == null){
				toast = new DefaultContextToast();
			}
			toast.showToast((Context) contextRef.get() , code, msg);
		}
	}
	
	// no-op by default
	@Override
	public void onRequestError(int code, String errorCode) {
	}
	
	@Override
	public void handleMessage(Message msg) {
		callback.handleMessage(msg);
	}
	
	@Override
	public void handleResult(Object result) {
		callback.handleResult(result);
	}

}
