/*
 * Loads the duty room phone list for ContactDutyListActivity. withSource adds the numeric hospital
 * id as the source param before the first request. Both page calls start the same paged request,
 * and isLastPage reads its page state. Before parsing, the raw response text is saved in
 * SerilizableCache under the API name. The "list" array then becomes ListItemContactSearch rows,
 * which are passed to showDutyList.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.SerilizableCache;
import zj.health.zyyy.doctor.activitys.contact.ContactDutyListActivity;
import zj.health.zyyy.doctor.model.ListItemContactSearch;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ContactDutySearchTask extends RequestCallBackAdapter
    implements
      ListPagerRequestListener
{
  private AppContextHttpPageRequest request;

  @Override
  public Object parse(JSONObject content) {
    return parseItems(content);
  }

  public ContactDutySearchTask(Activity activity, Object target) {
    super(activity, target);
    request = new AppContextHttpPageRequest(activity, this);
    request.setApiName("api.get.duty.room.tel.new");
  }

  @Override
  public void handleResult(Object result) {
    showResults((ArrayList) result);
  }

  @Override
  public void requestFirstPage() {
    request.start();
  }

  public ContactDutySearchTask withSource() {
    request.putParam("source", HospitalConfig.getId() + "");
    return this;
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
    ((ContactDutyListActivity) getTarget()).showDutyList(items);
  }

  public ArrayList parseItems(JSONObject json) {
    // The cache key repeats the API name given to setApiName in the constructor; keep the two
    // strings in step if either changes.
    SerilizableCache.save("api.get.duty.room.tel.new", json.toString());
    return parseList(json);
  }

  /**
   * Static and uses no task state, so any JSONObject with a "list" array can go through it, and
   * ParseUtil fills the fresh list.
   */
  public static ArrayList parseList(JSONObject json) {
    JSONArray array = json.optJSONArray("list");
    ArrayList item = new ArrayList();
    ParseUtil.parseList(item, array, ListItemContactSearch.class);
    return item;
  }
}
