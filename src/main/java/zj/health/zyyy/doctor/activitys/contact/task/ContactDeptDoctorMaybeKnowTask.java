/*
 * Loads the paged list of doctors in the user's department for ContactUserFacultyFragment. No
 * search params are added, both page calls start the same paged request, and isLastPage defers to
 * its page state. Parsing turns each element of "list" into a type-1 ListItemSearchUserModel. When
 * the request's page index reads 2, it first prepends a name-only header row taken from a string
 * resource, so the header appears once above the first batch. handleResult appends each batch to
 * the target fragment.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactUserFacultyFragment;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ContactDeptDoctorMaybeKnowTask extends RequestCallBackAdapter
    implements
      ListPagerRequestListener
{
  private AppContextHttpPageRequest request;

  @Override
  public Object parse(JSONObject content) {
    return parseItems(content);
  }

  public ContactDeptDoctorMaybeKnowTask(Activity activity, Object target) {
    super(activity, target);
    request = new AppContextHttpPageRequest(activity, this);
    request.setApiName("api.get.depart.doctor.new");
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

  /**
   * Returns 0 instead of a real string resource id for the loading text.
   */
  @Override
  public int getLoadingTextResId() {
    return 0;
  }

  public void showResults(ArrayList items) {
    ((ContactUserFacultyFragment) getTarget()).appendItems(items);
  }

  public ArrayList parseItems(JSONObject json) {
    return parseList(json);
  }

  public ArrayList parseList(JSONObject json) {
    JSONArray array = json.optJSONArray("list");
    ArrayList item = new ArrayList();
    // first page: prepend a section header row
    if (request.getPageIndex() == 2) {
      // The header uses the no-arg constructor and sets only name, so it keeps the default type
      // while doctor rows get type 1. If the first response has an empty list, that page yields
      // just this header.
      ListItemSearchUserModel head = new ListItemSearchUserModel();
      head.name = AppContext.getInstance().getString(R.string.contact_dept_doctor_maybe_know);
      item.add(head);
    }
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
