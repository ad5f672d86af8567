/*
 * Finds the three TextViews of the operation detail screen by view id in the source and stores
 * them in the activity. It throws an IllegalStateException naming the field when a view is absent,
 * and reset nulls the same three fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class OperationDetailActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, OperationDetailActivity activity, Object source)
  {
    View view = finder.findOptionalView(source, 2131296528);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296528' for field 'create_time' was not found. If this view is optional add '@Optional' annotation.");
    // The cast fails with ClassCastException if this id belongs to a view that is not a TextView.
    activity.createTimeView = ((TextView)view);
    view = finder.findOptionalView(source, 2131296515);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296515' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    activity.contentView = ((TextView)view);
    view = finder.findOptionalView(source, 2131296513);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296513' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    activity.nameView = ((TextView)view);
  }

  public static void reset(OperationDetailActivity activity)
  {
    activity.createTimeView = null;
    activity.contentView = null;
    activity.nameView = null;
  }
}
