/*
 * Finds the check-body-class row holder's required key TextView in a row view and clears it on
 * reset. It throws IllegalStateException when the id is absent.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemMyPatientCheckBodyClassListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ListItemMyPatientCheckBodyClassListAdapter$ViewHolder target, Object source)
  {
    // findOptionalView returns null for a missing id, and the throw below turns that null into a
    // clear error.
    View key = finder.findOptionalView(source, 2131296634);
    if (key == null)
      throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    target.key = ((TextView)key);
  }

  public static void reset(ListItemMyPatientCheckBodyClassListAdapter$ViewHolder target)
  {
    target.key = null;
  }
}
