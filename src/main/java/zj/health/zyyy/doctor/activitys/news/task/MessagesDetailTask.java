/*
 * Fetches one group message with its recipients and shows it in NewsMessagesDetailActivity. Though
 * it uses the paging request, the page size is Integer.MAX_VALUE, so one request brings every
 * recipient. parseDetail then folds them into a single GroupMessagesModel instead of a list.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.news.NewsMessagesDetailActivity;
import zj.health.zyyy.doctor.activitys.news.model.GroupMessagesModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class MessagesDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppContextHttpPageRequest request;

    public MessagesDetailTask(Activity activity, Object target) {
        super(activity, target);
		request = new AppContextHttpPageRequest(activity, this);
		request.setApiName("api.contact.group.message.detail");
        // A page as large as an int allows keeps the recipient list from being split across pages.
        request.setPageSize(Integer.MAX_VALUE);
    }

    public MessagesDetailTask setTarget(long target) {
        request.putParam("target", target);
        request.putParam("source", HospitalConfig.getIdText());
        return this;
    }

    @Override
    public void requestFirstPage() {
        request.reset();
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public boolean isLastPage() {
		return request.isLastPage();
    }

	@Override
	public Object parse(JSONObject object) {
		return parseDetail(object);
	}
	
	@Override
	public void handleResult(Object obj) {
		// The cast relies on parse having returned the model built by parseDetail.
		showDetail((GroupMessagesModel)obj);
	}

    public void showDetail(GroupMessagesModel list) {
    	NewsMessagesDetailActivity activity = (NewsMessagesDetailActivity) getTarget();
        activity.showDetail(list);
    }

    /**
     * Sender, time and content come from the top-level object; the list array supplies only
     * recipient names.
     */
    public GroupMessagesModel parseDetail(JSONObject json) {
        GroupMessagesModel groupMessagesModel = new GroupMessagesModel(json);
        JSONArray array = json.optJSONArray("list");
        String accept = "";
        // A missing or empty list leaves acceptNames as the empty string.
        if(array!=null){
            if(array.length()>0){
                for(int i = 0;i<array.length();i++){
                    // Each name is followed by a semicolon, so recipients "A" and "B" give "A;B;"
                    // with a trailing separator.
                    accept += array.optJSONObject(i).optString("accept_name")+";";
                }
            }
        }
        groupMessagesModel.acceptNames = accept;
        return groupMessagesModel;
    }

}
