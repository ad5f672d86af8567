/*
 * Runs a paged doctor search by name for the contact search screen. setSearchName puts the
 * hospital source id and the name into the request. requestFirstPage and requestNextPage both
 * start that same paged request, and isLastPage reads the page state the request keeps. Each
 * response's "list" array becomes ListItemSearchUserModel rows marked type 1. handleResult casts
 * the parsed list back and appends it to the target, which must therefore be a
 * ContactUserSearchFragment.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactUserSearchFragment;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ContactDeptDoctoSearchTask extends RequestCallBackAdapter
    implements
      ListPagerRequestListener
{
  private AppContextHttpPageRequest request;

  @Override
  public Object parse(JSONObject content) {
    return parseItems(content);
  }

  public ContactDeptDoctoSearchTask(Activity activity, Object target) {
    super(activity, target);
    request = new AppContextHttpPageRequest(activity, this);
    request.setApiName("api.get.zsht.doctor.new");
  }

  /**
   * Nothing here sets these params again between pages, so call this before requestFirstPage;
   * every page then carries the same name and source.
   */
  public ContactDeptDoctoSearchTask setSearchName(String name) {
    request.putParam("source", HospitalConfig.getIdText());
    request.putParam("name", name);
    return this;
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
    ((ContactUserSearchFragment) getTarget()).appendItems(items);
  }

  public ArrayList parseItems(JSONObject json) {
    return parseList(json);
  }

  public ArrayList parseList(JSONObject json) {
    JSONArray array = json.optJSONArray("list");
    ArrayList item = new ArrayList();
    // A missing or empty "list" yields an empty ArrayList rather than null, so appendItems always
    // receives a list.
    if (array != null && array.length() > 0) {
      for (int i = 0, count = array.length(); i < count; ++i) {
        ListItemSearchUserModel model = new ListItemSearchUserModel(array.optJSONObject(i));
        model.type = 1;
        item.add(model);
      }
    }
    return item;
  }
}
