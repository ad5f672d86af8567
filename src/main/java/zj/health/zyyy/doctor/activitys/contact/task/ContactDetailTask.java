/*
 * Fetches one contact member's details and binds them to ContactDetailActivity. It uses a single,
 * non-paged AppHttpRequest, so both page calls just start it again and isLastPage is always false.
 * withIdAndTemp sends the id, the temp value and the hospital id text, and records temp in
 * tempMode. withId sends only the id and the numeric hospital id, leaving tempMode at 0. Parsing
 * reads the "member" object from the response and wraps it in a ContactDetailModel.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity;
import zj.health.zyyy.doctor.model.ContactDetailModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ContactDetailTask extends RequestCallBackAdapter
    implements
      ListPagerRequestListener
{
  private AppHttpRequest request;
  /**
   * Defaults to 0, so a task configured only through withId runs with the base start and message
   * handling suppressed.
   */
  private int tempMode;

  @Override
  public Object parse(JSONObject content) {
    return parseDetail(content);
  }

  public ContactDetailTask(Activity activity, Object target) {
    super(activity, target);
    this.request = new AppHttpRequest(activity, this);
    this.request.setApiName("api.contact.member.detail");
  }

  /**
   * Example: withIdAndTemp(42, 1) sends id 42 and temp "1" and keeps tempMode at 1, so onStart and
   * handleMessage pass through to the base class.
   */
  public ContactDetailTask withIdAndTemp(long uid, int temp) {
    request.putParam("id", uid);
    this.tempMode = temp;
    this.request.putParam("temp", temp + "");
    request.putParam("source", HospitalConfig.getIdText());
    return this;
  }

  public ContactDetailTask withId(long uid) {
    request.putParam("id", uid);
    this.request.putParam("source", HospitalConfig.getId() + "");
    return this;
  }

  // with temp mode 0 the request runs without the default start/message handling
  @Override
  public void onStart() {
    if (tempMode != 0) super.onStart();
  }

  @Override
  public void handleMessage(Message msg) {
    if (tempMode != 0) {
      super.handleMessage(msg);
    }
  }

  @Override
  public void handleResult(Object result) {
    showDetail((ContactDetailModel) result);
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
    return false;
  }

  public void showDetail(ContactDetailModel detailModel) {
    ((ContactDetailActivity) getTarget()).bindDetail(detailModel);

  }

  public ContactDetailModel parseDetail(JSONObject json) {
    return parseDetailModel(json);
  }

  public static ContactDetailModel parseDetailModel(JSONObject json) {
    // If "member" is absent, optJSONObject returns null and that null is what reaches the
    // ContactDetailModel constructor.
    json = json.optJSONObject("member");
    return new ContactDetailModel(json);
  }
}
