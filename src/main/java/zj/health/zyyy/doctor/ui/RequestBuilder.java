/*
 * Fluent builder around an AppHttpRequest that is also the request's callback and a pager listener
 * for the list fragments. Callers set the api name, params and a parser, then requestFirstPage
 * starts the request. parse turns the response JSON into a result through the chosen parser, and
 * handleResult hands that result to the target.
 */
package zj.health.zyyy.doctor.ui;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.RequestCallBackAdapter;

public class RequestBuilder extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    private RequestBuilder.RequestParse parser;

    private int pageIndex = 0;

    private int maxPage = -1;

    public RequestBuilder(Activity context, Object target) {
        super(context, target);
        request = new AppHttpRequest(activity, this);
    }

    public RequestBuilder(Activity context) {
        // The activity itself becomes the target, so it must implement OnLoadingDialogListener for
        // handleResult's cast.
        this(context, context);
    }


    public RequestBuilder setApi(String url) {
        if (url == null)
            throw new NullPointerException("api");
        request.setApiName(url);
        return this;
    }

    public RequestBuilder putParam(String name, Object value) {
        if (name == null)
            throw new NullPointerException("key");
        request.putParam(name, value);
        return this;
    }

    public RequestBuilder setParser(RequestBuilder.RequestParse parse) {
        this.parser = parse;
        return this;
    }

    public RequestBuilder setObjectParser(String key, Class cls) {
        parser = new RequestBuilder$ObjectParse(key, cls);
        return this;
    }

    /**
     * Casting the target means a target that is not an OnLoadingDialogListener fails here with
     * ClassCastException.
     */
    @Override
    public void handleResult(Object object) {
        ((OnLoadingDialogListener) getTarget()).onResult(object);
    }

    @Override
    public Object parse(JSONObject data) {
        // Requires setParser or setObjectParser to have been called before any response is parsed.
        if (parser == null)
            throw new NullPointerException("parse");
        return parser.parse(data);
    }

    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public void requestNextPage() {
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public interface RequestParse {

        public Object parse(JSONObject json);
    }
}
