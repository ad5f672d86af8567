/*
 * Binds DrugCategoryList.listView to the view found under a fixed resource id, and throws
 * IllegalStateException when no view is found. reset sets the field back to null so the activity
 * no longer holds the view.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class DrugCategoryList$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.drug.DrugCategoryList target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.drug.DrugCategoryList target) {
    target.listView = null;
  }
}
