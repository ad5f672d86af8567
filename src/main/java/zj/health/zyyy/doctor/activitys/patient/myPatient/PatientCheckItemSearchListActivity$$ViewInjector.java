/*
 * Finds the submit button and the search input in source and stores them in submitButton and
 * searchInput, then sends the button's clicks to submit. A missing view of either id throws
 * IllegalStateException. reset clears both references.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class PatientCheckItemSearchListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, PatientCheckItemSearchListActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    view.setOnClickListener(
      new PatientCheckItemSearchListActivity$$ViewInjector$1(target)
    );
    // searchInput must be bound, because onSearch uses its window token to hide the soft keyboard.
    view = finder.findOptionalView(source, 2131296543);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchInput = (android.widget.EditText) view;
  }

  public static void reset(PatientCheckItemSearchListActivity target) {
    target.submitButton = null;
    target.searchInput = null;
  }
}
