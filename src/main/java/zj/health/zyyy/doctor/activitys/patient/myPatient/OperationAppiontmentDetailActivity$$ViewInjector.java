/*
 * Looks up the five TextViews of the appointment detail screen by view id in the given source and
 * stores them in the activity's fields, and reset clears those same fields. Each lookup uses
 * findOptionalView and turns a null result into an IllegalStateException that names the field. A
 * layout missing any of these views therefore fails on the first absent one and leaves the later
 * fields unset.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class OperationAppiontmentDetailActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, OperationAppiontmentDetailActivity activity, Object source)
  {
    View view = finder.findOptionalView(source, 2131296765);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296765' for field 'schedul_type' was not found. If this view is optional add '@Optional' annotation.");
    // The cast throws ClassCastException if the view with this id is not a TextView.
    activity.scheduleTypeView = ((TextView)view);
    view = finder.findOptionalView(source, 2131296598);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296598' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    activity.statusView = ((TextView)view);
    // The same id is looked up for the faculty view in OperationBedDetailActivity$$ViewInjector,
    // so both layouts must carry it.
    view = finder.findOptionalView(source, 2131296595);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296595' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
    activity.facultyView = ((TextView)view);
    view = finder.findOptionalView(source, 2131296767);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296767' for field 'update_time' was not found. If this view is optional add '@Optional' annotation.");
    activity.updateTimeView = ((TextView)view);
    view = finder.findOptionalView(source, 2131296766);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296766' for field 'gh_time' was not found. If this view is optional add '@Optional' annotation.");
    activity.ghTimeView = ((TextView)view);
  }

  public static void reset(OperationAppiontmentDetailActivity activity)
  {
    // Nulls every field that inject set, dropping the activity's references to those views.
    activity.scheduleTypeView = null;
    activity.statusView = null;
    activity.facultyView = null;
    activity.updateTimeView = null;
    activity.ghTimeView = null;
  }
}
