/*
 * Looks up the submit button and the remark input of PatientRemarkActivity by view id and stores
 * them in its fields. No click listener is attached here, because the activity sets its own in
 * onCreate.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class PatientRemarkActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296274);
    // A missing view becomes an IllegalStateException naming the field, rather than a null field
    // that would fail later.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    view = finder.findOptionalView(source, 2131296760);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296760' for field 'word' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.wordInput = (EditText) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity target) {
    // Clearing both fields drops the activity's references to the views.
    target.submitButton = null;
    target.wordInput = null;
  }
}
