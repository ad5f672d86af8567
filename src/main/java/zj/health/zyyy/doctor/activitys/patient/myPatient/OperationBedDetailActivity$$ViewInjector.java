/*
 * Resolves the five TextViews of the bed detail screen from the source by view id into the
 * activity's fields, in this order: check-in time, faculty, pre-day, status and bed type. reset
 * clears them again. A null from findOptionalView becomes an IllegalStateException naming the
 * field, so injection stops at the first absent view.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class OperationBedDetailActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, OperationBedDetailActivity activity, Object source)
  {
    View view = finder.findOptionalView(source, 2131296769);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296769' for field 'checkin_time' was not found. If this view is optional add '@Optional' annotation.");
    activity.checkinTimeView = ((TextView)view);
    // Faculty and status use the same ids as in the appointment detail injector.
    view = finder.findOptionalView(source, 2131296595);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296595' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
    activity.facultyView = ((TextView)view);
    view = finder.findOptionalView(source, 2131296770);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296770' for field 'pre_day' was not found. If this view is optional add '@Optional' annotation.");
    activity.preDayView = ((TextView)view);
    view = finder.findOptionalView(source, 2131296598);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296598' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    activity.statusView = ((TextView)view);
    view = finder.findOptionalView(source, 2131296768);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296768' for field 'bed_type' was not found. If this view is optional add '@Optional' annotation.");
    // A view with this id that is not a TextView causes a ClassCastException.
    activity.bedTypeView = ((TextView)view);
  }

  public static void reset(OperationBedDetailActivity activity)
  {
    activity.checkinTimeView = null;
    activity.facultyView = null;
    activity.preDayView = null;
    activity.statusView = null;
    activity.bedTypeView = null;
  }
}
