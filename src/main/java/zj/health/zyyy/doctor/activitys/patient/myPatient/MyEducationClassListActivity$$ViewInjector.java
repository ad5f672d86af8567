/*
 * Binds the list activity's views from a source through the ButterKnife finder. title and create
 * are stored in fields, and create and back get listeners that call edit and back. Each lookup
 * uses findOptionalView but throws IllegalStateException when the view is missing, so the layout
 * must contain all three ids. reset clears the stored fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class MyEducationClassListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296265' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296266' for field 'create' and method 'edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.create = (android.widget.Button) view;
    view.setOnClickListener(new MyEducationClassListActivity$$ViewInjector$1(target));
    view = finder.findOptionalView(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296263' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    // back is never stored in a field; only its listener holds the activity.
    view.setOnClickListener(new MyEducationClassListActivity$$ViewInjector$2(target));
  }

  /**
   * Nulls only title and create; listeners already set on the views stay in place.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListActivity target) {
    target.title = null;
    target.create = null;
  }
}
