/*
 * Binds the detail activity's views from a source through the ButterKnife finder. submit and
 * text_view are stored in fields, and submit and back get listeners that call submit and back. A
 * missing view for any of the three ids throws IllegalStateException, so the layout must contain
 * all of them.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class MyEducationDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    view.setOnClickListener(new MyEducationDetailActivity$$ViewInjector$1(target));
    view = finder.findOptionalView(source, R.id.text_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296764' for field 'text_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text_view = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296263' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new MyEducationDetailActivity$$ViewInjector$2(target));
  }

  /**
   * Nulls only the two stored fields; back has no field to clear, and the listeners stay set.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity target) {
    target.submit = null;
    target.text_view = null;
  }
}
