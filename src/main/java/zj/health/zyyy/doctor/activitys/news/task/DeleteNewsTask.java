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


    public DeleteNewsTask setId(long id) {
        request.add("id", id);
        // Both setters add "source". Calling both on one task adds the keys twice.
        request.add("source", HospitalConfig.getIdText());
        return this;
    }

    public DeleteNewsTask setIdTargetType(long id, long target, String type) {
        request.add("id", id);
        request.add("target", target);
        request.add("type", type);
        request.add("source", HospitalConfig.getIdText());
        return this;
    }

    @Override
    public int getPageStart() {
        return -1;
    }

    @Override
    public int getPageSize() {
        return -1;
    }

    @Override
    public void refresh() {
        request.request();
    }

    @Override
    public void loadMore() {
        request.request();
    }

    @Override
    public boolean hasMore() {
        return true;
    }

	@Override
	public Object parseResponse(JSONObject object) {
		return parseString(object);
	}
	
	@Override
	public void onDataLoaded(Object obj) {
		onSuccess((String)obj);
	}

    public void onSuccess(String result) {
        // Success is sent to whichever known screen type the target is. Any other target gets no
        // callback.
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
     * Always "", so every remove and delete callback above gets an empty string rather than a
     * deleted id.
     */
    public String parseString(JSONObject json) {
        return "";
    }

}
