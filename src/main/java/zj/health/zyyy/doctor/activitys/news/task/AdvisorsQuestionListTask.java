package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.news.AdvisorsQuestionListFragment;
import zj.health.zyyy.doctor.activitys.news.model.ListItemAdvisorsQuestionModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class AdvisorsQuestionListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public AdvisorsQuestionListTask(Activity activity, Object target) {
        super(activity, target);
		// A paging request, so refresh and loadMore share the page state kept by the request.
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.get.advisors.question.list");
    }

    @Override
    public void refresh() {
        request.refresh();
    }

    @Override
    public void loadMore() {
        // request() fetches the next page; refresh() restarts from the first page.
        request.request();
    }

    @Override
    public boolean hasMore() {
        return request.hasMore();
    }

	@Override
	public Object parseResponse(JSONObject object) {
		return parseList(object);
	}
	
	@Override
	public void onDataLoaded(Object obj) {
		// The cast matches parseResponse, which always returns an ArrayList of question models.
		showList((ArrayList<ListItemAdvisorsQuestionModel>)obj);
	}

    public void showList(ArrayList<ListItemAdvisorsQuestionModel> model) {
        // The target must be an AdvisorsQuestionListFragment, or this cast throws.
        AdvisorsQuestionListFragment fragment = (AdvisorsQuestionListFragment) getTarget();
        fragment.appendItems(model);
    }

    public ArrayList<ListItemAdvisorsQuestionModel> parseList(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemAdvisorsQuestionModel> result = new ArrayList<ListItemAdvisorsQuestionModel>();
        // A missing "list" key gives a null array, which is passed on to ParseUtil as is.
        ParseUtil.parseArray(result, array, ListItemAdvisorsQuestionModel.class);
        return result;
    }

}
