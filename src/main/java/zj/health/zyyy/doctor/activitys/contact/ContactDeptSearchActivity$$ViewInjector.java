/*
 * Binds the activity's listView field to the view with a numeric resource id, throwing
 * IllegalStateException if that view is missing; reset sets the field back to null.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class ContactDeptSearchActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.contact.ContactDeptSearchActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // If the found view is not a ListView, this cast throws ClassCastException.
    target.listView = (android.widget.ListView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.contact.ContactDeptSearchActivity target) {
    target.listView = null;
  }
}
