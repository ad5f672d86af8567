package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Removes one user from the contact group, then from the local store, and closes the detail
 * screen.
 */
public class ContactUserDeleteTask extends RequestCallBackAdapter
    implements
      ListPagerRequestListener
{
  private AppHttpPageRequest request;
  /**
   * Kept so the local row can be deleted once the server confirms.
   */
  private long userId;

  @Override
  public Object parseResponse(JSONObject content) {
    return parseResult(content);
  }

  public ContactUserDeleteTask(Activity activity, Object target) {
    super(activity, target);
    request = new AppHttpPageRequest(activity, this);
    request.setApiName("api.contact.group.member.delete");
  }

  public ContactUserDeleteTask withUserId(long uid) {
    userId = uid;
    request.addParam("list", new JSONArray().put(uid));
    request.addParam("source", HospitalConfig.getId() + "");
    return this;
  }

  @Override
  public void onResult(Object result) {
    onDeleteResult((String) result);
  }

  @Override
  public void startLoad() {
    request.requestNextPage();
  }

  @Override
  public void cancelLoad() {
    request.request();
  }

  @Override
  public boolean hasMore() {
    return request.hasMore();
  }

  @Override
  public int getFailureTextId() {
    return R.string.delete_failure;
  }

  @Override
  public int getSuccessTextId() {
    return R.string.delete_success;
  }

  /**
   * The local delete runs only on a server result, so a failed request leaves the stored contact.
   */
  public void onDeleteResult(String result) {
    ContactDetailActivity activity = (ContactDetailActivity) getTarget();
    ContactDB.delete(this.activity, userId);
    AppContext.networkReady = true;
    activity.finishWithDeleted();
  }

  public String parseResult(JSONObject json) {
    return parseResultText(json);
  }

  /**
   * The response body is not read; the result string is always empty.
   */
  public static String parseResultText(JSONObject json) {
    return "";
  }
}
