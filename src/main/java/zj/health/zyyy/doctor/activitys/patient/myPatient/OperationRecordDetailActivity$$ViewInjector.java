/*
 * Looks up the four TextViews that an OperationRecordDetailActivity displays by resource id and
 * assigns them to its fields, and reset clears them again. findOptionalView may return null, so
 * each view is checked, and a missing one throws IllegalStateException that names its id and
 * field. Each view is cast to TextView, so a different widget type fails with ClassCastException.
 * Views found before a failure stay assigned.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class OperationRecordDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296771);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296771' for field 'check_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkNameView = (TextView) view;
    view = finder.findOptionalView(source, 2131296528);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296528' for field 'create_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.createTimeView = (TextView) view;
    view = finder.findOptionalView(source, 2131296772);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296772' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feeView = (TextView) view;
    view = finder.findOptionalView(source, 2131296773);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296773' for field 'pay_statue' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.payStatusView = (TextView) view;
  }

  /**
   * Sets every view field back to null so the activity no longer holds the views; after this,
   * showRecord would hit null fields.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity target) {
    target.checkNameView = null;
    target.createTimeView = null;
    target.feeView = null;
    target.payStatusView = null;
  }
}
