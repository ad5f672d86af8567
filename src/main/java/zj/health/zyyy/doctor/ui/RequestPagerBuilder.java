/*
 * Wraps a paged HTTP request behind a fluent builder: callers chain setApi, putParam and
 * setListParser, and paging calls are forwarded to the wrapped AppContextHttpPageRequest, which is
 * constructed with this builder. Response handling runs through the overridden hooks: parse
 * delegates to the configured list parser, and handleResult casts the parsed value to an ArrayList
 * and passes it to the target's onResult. The target given to the constructor must be an
 * OnLoadingDialogListener, or handleResult throws ClassCastException. setListParser must be called
 * before a response is parsed, otherwise parseList throws NullPointerException.
 */
package zj.health.zyyy.doctor.ui;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.RequestCallBackAdapter;

public class RequestPagerBuilder extends RequestCallBackAdapter implements ListPagerRequestListener
{
	private RequestPagerBuilder$RequestPagerParse parser;
	private AppContextHttpPageRequest request;
	private boolean refreshing = false;
	private int startPage;
	private int pageSize;

	public RequestPagerBuilder(Activity activity, Object target)
	{
		super(activity, target);

		this.startPage = 0;
		this.pageSize = -1;
		this.request = new AppContextHttpPageRequest(activity, this);
	}

	public RequestPagerBuilder setApi(String api)
	{
		if (api == null)
		{
			throw new NullPointerException("api");
		}

		request.setApiName(api);
		return this;
	}

	public RequestPagerBuilder putParam(String name, Object value)
	{
		if (name == null)
		{
			throw new NullPointerException("key");
		}

		request.putParam(name, value);
		return this;
	}

	public RequestPagerBuilder setListParser(String key, Class beanClass)
	{
		if (key == null)
		{
			throw new NullPointerException("key");
		}

		this.parser = new RequestPagerBuilder$ListParse(key, beanClass);
		return this;
	}

	public void notifyListLoaded(ArrayList data)
	{
		((OnLoadingDialogListener) getTarget()).onResult(data);
	}

	public ArrayList parseList(JSONObject response)
	{
		if (parser == null)
		{
			throw new NullPointerException("parse");
		}

		return parser.parse(response);
	}

	@Override
	public void requestFirstPage()
	{
		request.reset();
	}

	@Override
	public boolean isLastPage()
	{
		return request.isLastPage();
	}

	@Override
	public void requestNextPage()
	{
		// While refreshing is set, a next-page call resets the request to the first page instead
		// of continuing with start.
		if (refreshing)
		{
			request.reset();
		}
		else
		{
			request.start();
		}
	}

	public void cancelRequest()
	{
		request.cancel();
	}

	public boolean isCacheable()
	{
		return false;
	}

	public int getStartPage()
	{
		return startPage;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	@Override
	public Object parse(JSONObject data)
	{
		return parseList(data);
	}

	@Override
	public void handleResult(Object data)
	{
		notifyListLoaded((ArrayList) data);
	}
}
