/*
 * Binds the activity's word EditText and submit Button by view id. Each must be present or an
 * IllegalStateException is thrown; reset sets both fields back to null. No click listener is
 * attached here, so the activity wires submit itself.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class LeftWordsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.LeftWordsActivity target, Object source) {
    View view;
    // findOptionalView may return null, and a null from either lookup fails at once with a message
    // naming the id and field.
    view = finder.findOptionalView(source, 2131296760);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296760' for field 'word' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.word = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.LeftWordsActivity target) {
    target.word = null;
    target.submit = null;
  }
}
