/*
 * Synchronises the local contact table with the server rather than feeding a list view. The
 * request asks for a page size of Integer.MAX_VALUE so that one call can carry every change.
 * Parsing adds the "listAdd" entries to ContactDB, deletes the "listDel" entries for the current
 * user, and stores the load flag and the server's "time" in UserUtils. handleResult ignores the
 * parsed items and posts a ContactChangeEvent on the bus to signal the change.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ContactListTask extends RequestCallBackAdapter
    implements
      ListPagerRequestListener
{
  private AppContextHttpPageRequest request;

  @Override
  public Object parse(JSONObject content) {
    return syncContacts(content);
  }

  public ContactListTask(Activity activity, Object target) {
    super(activity, target);
    request = new AppContextHttpPageRequest(activity, this);
    request.setApiName("api.contact.group.member.list.syn");
    // Integer.MAX_VALUE as page size means the server is asked for everything in one page rather
    // than in batches.
    request.setPageSize(Integer.MAX_VALUE);
  }

  public ContactListTask withSource(long source) {
    request.putParam("source", HospitalConfig.getIdText());
    return this;
  }

  @Override
  public void handleResult(Object result) {
    notifyContactChanged((ArrayList) result);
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

  public void notifyContactChanged(ArrayList items) {
    BusProvider.getBus().post(new Events.ContactChangeEvent());
  }

  public ArrayList syncContacts(JSONObject json) {
    // "listAdd" holds rows to insert and "listDel" rows to remove; only the added rows are parsed
    // into models, while the delete array goes to ContactDB as raw JSON.
    JSONArray add = json.optJSONArray("listAdd");
    JSONArray del = json.optJSONArray("listDel");
    ArrayList items = new ArrayList();
    ParseUtil.parseList(items, add, ListItemContactModel.class);
    ContactDB.addAll(activity, items);
    // Deletions are scoped to the currently signed-in user name from UserUtils.
    ContactDB.deleteAll(activity, del, UserUtils.getUserName());
    UserUtils.setContactLoadNeeded(items == null);
    // optLong returns 0 when "time" is absent, so a response without it stores 0 as the contact
    // time.
    UserUtils.setContactTime(json.optLong("time"));
    return items;
  }
}
