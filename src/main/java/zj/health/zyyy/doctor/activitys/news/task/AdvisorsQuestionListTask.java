/*
 * Pages through advisor questions from the server and appends each page to
 * AdvisorsQuestionListFragment. The list view drives it through requestFirstPage, requestNextPage
 * and isLastPage. The paging request, built with this task as its callback, calls parse to turn
 * the list array into models and then handleResult to hand them to the fragment held as target.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.news.AdvisorsQuestionListFragment;
import zj.health.zyyy.doctor.activitys.news.model.ListItemAdvisorsQuestionModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class AdvisorsQuestionListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * One paging request is kept for the task's lifetime, so its page position carries over
     * between requestNextPage calls.
     */
    private AppContextHttpPageRequest request;

    public AdvisorsQuestionListTask(Activity activity, Object target) {
        super(activity, target);
		request = new AppContextHttpPageRequest(activity, this);
		request.setApiName("api.get.advisors.question.list");
    }

    @Override
    public void requestFirstPage() {
        request.reset();
    }

    @Override
    public void requestNextPage() {
        // start() fetches the next page; requestFirstPage() restarts from the first page.
        request.start();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

	@Override
	public Object parse(JSONObject object) {
		return parseList(object);
	}
	
	@Override
	public void handleResult(Object obj) {
		// The cast relies on parse having returned the list built by parseList.
		showList((ArrayList<ListItemAdvisorsQuestionModel>)obj);
	}

    public void showList(ArrayList<ListItemAdvisorsQuestionModel> model) {
        // The target must be an AdvisorsQuestionListFragment, or this cast throws
        // ClassCastException.
        AdvisorsQuestionListFragment fragment = (AdvisorsQuestionListFragment) getTarget();
        fragment.appendItems(model);
    }

    /**
     * The returned list is created here, so it is not null even when the response has no list
     * array and ParseUtil adds nothing.
     */
    public ArrayList<ListItemAdvisorsQuestionModel> parseList(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemAdvisorsQuestionModel> result = new ArrayList<ListItemAdvisorsQuestionModel>();
        ParseUtil.parseList(result, array, ListItemAdvisorsQuestionModel.class);
        return result;
    }

}
