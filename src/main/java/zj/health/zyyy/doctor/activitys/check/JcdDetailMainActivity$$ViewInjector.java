/*
 * Binds JcdDetailMainActivity's five text fields to views found by resource id in source. Each is
 * required, so a missing view throws IllegalStateException naming its id and field, and a view
 * that isn't a TextView throws ClassCastException. reset sets all five fields back to null.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class JcdDetailMainActivity$$ViewInjector {
  public static void inject(Finder finder, final JcdDetailMainActivity target, Object source) {
    View view;
    // findOptionalView yields null for an absent view instead of throwing, and this check turns
    // that into the required-view error.
    view = finder.findOptionalView(source, 2131296664);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296664' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The field names in the messages are resource names; the Java fields use camel case, so
    // examination_id maps to examinationId.
    target.result = (TextView) view;
    view = finder.findOptionalView(source, 2131296661);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296661' for field 'examination_id' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.examinationId = (TextView) view;
    view = finder.findOptionalView(source, 2131296665);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296665' for field 'conclusion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.conclusion = (TextView) view;
    view = finder.findOptionalView(source, 2131296663);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296663' for field 'check_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkDate = (TextView) view;
    view = finder.findOptionalView(source, 2131296662);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296662' for field 'item_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.itemName = (TextView) view;
  }

  public static void reset(JcdDetailMainActivity target) {
    target.result = null;
    target.examinationId = null;
    target.conclusion = null;
    target.checkDate = null;
    target.itemName = null;
  }
}
