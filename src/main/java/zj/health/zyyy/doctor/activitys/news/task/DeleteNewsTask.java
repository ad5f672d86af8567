/*
 * Deletes a message or list entry on the server and then tells whichever screen started it to
 * remove the item locally. Callers set parameters with setId or setIdTargetType and start the
 * request through requestFirstPage. onSuccess picks the screen method by the runtime class of the
 * target, and both setters add the source value from HospitalConfig alongside the ids.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.news.NewsDiscussionGroupListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsFragment;
import zj.health.zyyy.doctor.activitys.news.NewsMessagesListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsNoticeListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsSystemListActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class DeleteNewsTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;
    public DeleteNewsTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.contact.message.list.delete.new");
    }


    /**
     * Sends only id and source; setIdTargetType adds target and type on top of these.
     */
    public DeleteNewsTask setId(long id) {
        request.putParam("id", id);
        request.putParam("source", HospitalConfig.getIdText());
        return this;
    }

    /**
     * Returns this so the call chains straight into requestFirstPage.
     */
    public DeleteNewsTask setIdTargetType(long id, long target, String type) {
        request.putParam("id", id);
        request.putParam("target", target);
        request.putParam("type", type);
        request.putParam("source", HospitalConfig.getIdText());
        return this;
    }

    @Override
    public int getLoadingTextResId() {
        return -1;
    }

    @Override
    public int getRequestType() {
        return -1;
    }

    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    /**
     * The delete is one non-paged call, so this is always the last page.
     */
    @Override
    public boolean isLastPage() {
        return true;
    }

	@Override
	public Object parse(JSONObject object) {
		return parseString(object);
	}
	
	@Override
	public void handleResult(Object obj) {
		onSuccess((String)obj);
	}

    public void onSuccess(String result) {
        // The first matching class wins, and a target that matches none of them gets no callback.
        // NewsFragment's method takes no argument; every other screen receives result, which is
        // whatever parseString returned.
        if (getTarget() instanceof NewsFragment) {
            ((NewsFragment) getTarget()).deleteSelectedNews();
        } else if (getTarget() instanceof NewsDiscussionGroupListActivity) {
            ((NewsDiscussionGroupListActivity) getTarget()).removeGroup(result);
        } else if (getTarget() instanceof NewsMessagesListActivity) {
            ((NewsMessagesListActivity) getTarget()).deleteSelected(result);
        } else if (getTarget() instanceof NewsNoticeListActivity) {
            ((NewsNoticeListActivity) getTarget()).deleteNotice(result);
        } else if (getTarget() instanceof NewsQuestionListActivity) {
            ((NewsQuestionListActivity) getTarget()).deleteQuestion(result);
        }else if(getTarget() instanceof NewsSystemListActivity){
            ((NewsSystemListActivity) getTarget()).deleteSelectedNews(result);
        }
    }

    /**
     * The response body is not read; success alone triggers onSuccess.
     */
    public String parseString(JSONObject json) {
        return "";
    }

}
