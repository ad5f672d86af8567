/*
 * Binds the activity's searchLayout field to a view found by a fixed id and clears it again on
 * reset.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Injector for zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListActivity
 * Generated code from Butter Knife. Do not modify!
 */
public class EducationClassListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296482);
    // A missing view fails at bind time with IllegalStateException instead of leaving searchLayout
    // null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296482' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchLayout = (android.widget.LinearLayout) view;
  }

  /**
   * After reset, searchLayout is null again, so code that uses it must run between inject and
   * reset.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListActivity target) {
    target.searchLayout = null;
  }
}
