/*
 * Binds R.id.list from the source into ContactDutyListActivity.listView, throwing
 * IllegalStateException when the layout lacks it; reset clears that field again.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;

import zj.health.zyyy.doctor.R;

public class ContactDutyListActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.contact.ContactDutyListActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.list + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view with this id that is not a ListView fails the cast.
    target.listView = (ListView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.contact.ContactDutyListActivity target) {
    target.listView = null;
  }
}
