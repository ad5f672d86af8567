/*
 * Searches department phone entries by office name for ContactDeptSearchActivity. setSearchName
 * stores the office name and the numeric hospital id, as text, in the paged request.
 * requestFirstPage resets the request while requestNextPage starts it, and isLastPage reads the
 * request's page state. Each response's "list" array is parsed by ParseUtil into
 * ListItemContactSearch objects and handed to the target's showItems.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactDeptSearchActivity;
import zj.health.zyyy.doctor.model.ListItemContactSearch;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ContactDeptSearchTask extends RequestCallBackAdapter
    implements
      ListPagerRequestListener
{
  private AppContextHttpPageRequest request;

  @Override
  public Object parse(JSONObject content) {
    return parseItems(content);
  }

  public ContactDeptSearchTask(Activity activity, Object target) {
    super(activity, target);
    request = new AppContextHttpPageRequest(activity, this);
    request.setApiName("api.get.officeTel.by.name");
  }

  public ContactDeptSearchTask setSearchName(String name) {
    request.putParam("office_name", name);
    // Appending "" turns the numeric id into a string, whereas some other tasks here send
    // getIdText() for the same source param.
    request.putParam("source", HospitalConfig.getId() + "");
    return this;
  }

  @Override
  public void handleResult(Object result) {
    showResults((ArrayList) result);
  }

  @Override
  public void requestFirstPage() {
    // The first page goes through reset instead of start; it is the only task in this package that
    // does so.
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

  public void showResults(ArrayList items) {
    ((ContactDeptSearchActivity) getTarget()).showItems(items);
  }

  public ArrayList parseItems(JSONObject json) {
    return parseList(json);
  }

  /**
   * Static and free of task state, so any JSONObject with a "list" array can be parsed here
   * without a task instance.
   */
  public static ArrayList parseList(JSONObject json) {
    JSONArray array = json.optJSONArray("list");
    ArrayList item = new ArrayList();
    ParseUtil.parseList(item, array, ListItemContactSearch.class);
    return item;
  }
}
