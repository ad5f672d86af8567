/*
 * Binds the list view of ContactHospitalInListActivity by id and clears it again in reset. If the
 * id is missing from the layout, inject throws IllegalStateException instead of leaving the field
 * null.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class ContactHospitalInListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ContactHospitalInListActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
  }

  public static void reset(ContactHospitalInListActivity target) {
    target.listView = null;
  }
}
