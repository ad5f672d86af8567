/*
 * Binds the submit button of EducationNextClassListActivity and makes its clicks call submit()
 * through the listener class. The lookup is optional but the view is treated as required, so a
 * missing view throws IllegalStateException. reset clears only the field and leaves the listener
 * attached.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;

import zj.health.zyyy.doctor.R;

public class EducationNextClassListActivity$$ViewInjector {
  public static void inject(final Finder finder, final EducationNextClassListActivity target,
      Object source) {
    View view;
  
    view = finder.findOptionalView(source, R.id.submit);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    view.setOnClickListener(new EducationNextClassListActivity$$ViewInjector$1(target));

  }

  public static void reset(final EducationNextClassListActivity target) {
    target.submitButton = null;
  }
}
