/*
 * Removes one user from the current user's contact group, first on the server and then locally.
 * withUserId keeps the id in userId and sends it in a one-element "list" array with the numeric
 * hospital id. Both page calls start the request. Parsing ignores the body and returns an empty
 * string. onDeleteResult then deletes the same id from ContactDB, sets AppContext.networkReady and
 * closes the detail screen, so the target must be a ContactDetailActivity.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ContactUserDeleteTask extends RequestCallBackAdapter
    implements
      ListPagerRequestListener
{
  private AppContextHttpPageRequest request;
  /**
   * Kept because the response is not parsed and the local delete needs the id that was sent, so
   * withUserId must run before the request starts.
   */
  private long userId;

  @Override
  public Object parse(JSONObject content) {
    return parseResult(content);
  }

  public ContactUserDeleteTask(Activity activity, Object target) {
    super(activity, target);
    request = new AppContextHttpPageRequest(activity, this);
    request.setApiName("api.contact.group.member.delete");
  }

  public ContactUserDeleteTask withUserId(long uid) {
    userId = uid;
    request.putParam("list", new JSONArray().put(uid));
    request.putParam("source", HospitalConfig.getId() + "");
    return this;
  }

  @Override
  public void handleResult(Object result) {
    onDeleteResult((String) result);
  }

  @Override
  public void requestFirstPage() {
    request.start();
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
  public int getLoadingTextResId() {
    // Returns the delete_failure string resource id as the loading text id.
    return R.string.delete_failure;
  }

  @Override
  public int getRequestType() {
    // Returns the delete_success string resource id rather than a separate type code.
    return R.string.delete_success;
  }

  public void onDeleteResult(String result) {
    ContactDetailActivity activity = (ContactDetailActivity) getTarget();
    // Uses the task's own activity field as the database context, not the target screen fetched
    // just above.
    ContactDB.delete(this.activity, userId);
    AppContext.networkReady = true;
    activity.finishWithDeleted();
  }

  public String parseResult(JSONObject json) {
    return parseResultText(json);
  }

  public static String parseResultText(JSONObject json) {
    return "";
  }
}
