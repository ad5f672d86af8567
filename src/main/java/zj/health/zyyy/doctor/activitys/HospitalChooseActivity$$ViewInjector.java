/*
 * Finds the list view by numeric id through the ButterKnife finder and stores it in listView,
 * throwing IllegalStateException if it is missing. reset sets the field back to null.
 */
package zj.health.zyyy.doctor.activitys;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class HospitalChooseActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, HospitalChooseActivity activity, Object source)
  {
    View view = finder.findOptionalView(source, 2131296272);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    activity.listView = ((ListView)view);
  }

  public static void reset(HospitalChooseActivity activity)
  {
    activity.listView = null;
  }
}
