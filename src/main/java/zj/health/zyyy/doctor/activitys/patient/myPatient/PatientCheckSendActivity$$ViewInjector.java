/*
 * Looks up the submit button and the three text inputs of PatientCheckSendActivity by view id and
 * stores them in the activity's fields. It also hooks the button's click to the activity's submit
 * call, and reset clears the same fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class PatientCheckSendActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity target, Object source) {
    View view;
    // Each lookup uses findOptionalView, and a null result becomes an IllegalStateException, so a
    // layout missing any of the four views fails here instead of at a later use.
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // The listener captures the final target, so a tap calls getState, which sends the form.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.getState();
        }
      });
    view = finder.findOptionalView(source, 2131296748);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296748' for field 'disease_history' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.diseaseHistoryInput = (EditText) view;
    view = finder.findOptionalView(source, 2131296750);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296750' for field 'assistant_check' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.assistantCheckInput = (EditText) view;
    view = finder.findOptionalView(source, 2131296749);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296749' for field 'physical_check' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.physicalCheckInput = (EditText) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity target) {
    // Nulls the four fields so the activity no longer holds the views; any later use of them would
    // throw a NullPointerException.
    target.submitButton = null;
    target.diseaseHistoryInput = null;
    target.assistantCheckInput = null;
    target.physicalCheckInput = null;
  }
}
