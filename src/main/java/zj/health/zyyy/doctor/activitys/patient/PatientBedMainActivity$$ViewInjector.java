/*
 * Binds the activity's two panels and two tab buttons from the views found in source, and wires
 * each button to its tab switch; reset clears all four fields. Each lookup uses findOptionalView
 * and throws IllegalStateException on null, so every one of these views is required.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import zj.health.zyyy.doctor.R;

public class PatientBedMainActivity$$ViewInjector {
  public static void inject(Finder finder, PatientBedMainActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.activity_1_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.activity_1_view + "' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.firstPanel = view;
    view = finder.findOptionalView(source, R.id.activity_3_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.activity_3_view + "' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.secondPanel = view;
    view = finder.findOptionalView(source, R.id.activity_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.activity_1 + "' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The first button is cast to Button, and its clicks call showFirstTab through
    // PatientBedMainActivity$$ViewInjector$1.
    target.firstTabButton = (Button)view;
    view.setOnClickListener(
      new PatientBedMainActivity$$ViewInjector$1(target)
    );
    view = finder.findOptionalView(source, R.id.activity_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.activity_3 + "' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Clicks on the second button call showSecondTab through
    // PatientBedMainActivity$$ViewInjector$2.
    target.secondTabButton = (Button)view;
    view.setOnClickListener(
      new PatientBedMainActivity$$ViewInjector$2(target)
    );
  }

  public static void reset(PatientBedMainActivity target) {
    // After reset all four fields are null, so showFirstTab and showSecondTab must not run until
    // inject binds them again.
    target.firstPanel = null;
    target.secondPanel = null;
    target.firstTabButton = null;
    target.secondTabButton = null;
  }
}
