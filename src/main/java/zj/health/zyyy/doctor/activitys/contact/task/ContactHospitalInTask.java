/*
 * Loads the in-hospital contact list for ContactHospitalInListActivity. No params are added, both
 * page calls start the same paged request, and isLastPage reads its page state. Each response is
 * first saved as text in SerilizableCache under its API name. Its "list" array then becomes
 * ListItemContactSearch rows, which are handed to showContacts.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.SerilizableCache;
import zj.health.zyyy.doctor.activitys.contact.ContactHospitalInListActivity;
import zj.health.zyyy.doctor.model.ListItemContactSearch;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ContactHospitalInTask extends RequestCallBackAdapter
    implements
      ListPagerRequestListener
{
  private AppContextHttpPageRequest request;

  @Override
  public Object parse(JSONObject content) {
    return parseItems(content);
  }

  public ContactHospitalInTask(Activity activity, Object target) {
    super(activity, target);
    request = new AppContextHttpPageRequest(activity, this);
    request.setApiName("api.get.his.center.new");
  }

  @Override
  public void handleResult(Object result) {
    showResults((ArrayList) result);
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

  public void showResults(ArrayList items) {
    ((ContactHospitalInListActivity) getTarget()).showContacts(items);
  }

  public ArrayList parseItems(JSONObject json) {
    // The key matches the API name set in the constructor, so the saved text sits under the same
    // name as the request that produced it.
    SerilizableCache.save("api.get.his.center.new", json.toString());
    return parseList(json);
  }

  /**
   * Same shape as the duty list parsing: a ParseUtil call fills a fresh list from the "list"
   * array.
   */
  public static ArrayList parseList(JSONObject json) {
    JSONArray array = json.optJSONArray("list");
    ArrayList item = new ArrayList();
    ParseUtil.parseList(item, array, ListItemContactSearch.class);
    return item;
  }
}
