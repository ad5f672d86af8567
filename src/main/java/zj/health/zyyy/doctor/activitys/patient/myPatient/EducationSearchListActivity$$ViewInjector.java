/*
 * Looks up the activity's submit Button by id and makes its clicks call the activity's submit()
 * method. reset sets the field back to null.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class EducationSearchListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.EducationSearchListActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296274);
    // findOptionalView can return null, so a missing view fails here with IllegalStateException
    // rather than later as a NullPointerException.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The listener captures the final target, so every click calls submit() on that same activity
    // instance.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.EducationSearchListActivity target) {
    target.submit = null;
  }
}
