/*
 * Adds one user to the current user's contact group on the server. withUserId wraps the id in a
 * one-element JSON array under "list" and adds the numeric hospital id as source. Both page calls
 * start the request. The response body is not read: parsing always returns an empty string, and
 * handleResult uses it only to trigger onAddResult, which tells the target screen about the
 * addition.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactDeptDoctorSearchActivity;
import zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ContactUserAddTask extends RequestCallBackAdapter
    implements
      ListPagerRequestListener
{
  private AppContextHttpPageRequest request;

  @Override
  public Object parse(JSONObject content) {
    return parseResult(content);
  }

  public ContactUserAddTask(Activity activity, Object target) {
    super(activity, target);
    request = new AppContextHttpPageRequest(activity, this);
    request.setApiName("api.contact.group.member.add");
  }

  public ContactUserAddTask withUserId(long uid) {
    // Example: withUserId(7) sends "list" as the JSON array [7], the same single-element form the
    // delete task uses.
    request.putParam("list", new JSONArray().put(uid));
    request.putParam("source", HospitalConfig.getId() + "");
    return this;
  }

  @Override
  public void handleResult(Object result) {
    onAddResult((String) result);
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
    // Returns -1 as the loading text id, where the other tasks here return 0 or a real resource
    // id.
    return -1;
  }

  @Override
  public int getRequestType() {
    // Returns the add_success string resource id rather than a separate type code.
    return R.string.add_success;
  }

  public void onAddResult(String result) {
    // The target type picks the follow-up: on the doctor search screen markContactAdded is called
    // with 0. Any other target is cast to ContactDetailActivity, so it must be one or the cast
    // throws ClassCastException.
    if (getTarget() instanceof ContactDeptDoctorSearchActivity) {
      ((ContactDeptDoctorSearchActivity) getTarget()).markContactAdded(Integer.valueOf(0));
    } else {
      ((ContactDetailActivity) getTarget()).finishWithAdded();
    }
  }

  public String parseResult(JSONObject json) {
    return parseResultText(json);
  }

  public static String parseResultText(JSONObject json) {
    return "";
  }

}
