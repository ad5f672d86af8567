/*
 * Looks up the submit button and the two text fields in the source, stores them in the activity's
 * fields and wires the button's click to submit; reset clears the same three fields. Every lookup
 * is required, so a missing view stops injection with IllegalStateException.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class MyEducationEditActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MyEducationEditActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // The listener is attached before the text fields are looked up, so a later failure still
    // leaves the click wired.
    view.setOnClickListener(
      new MyEducationEditActivity$$ViewInjector$1(target)
    );
    view = finder.findOptionalView(source, 2131296515);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296515' for field 'content_edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentEdit = (EditText) view;
    view = finder.findOptionalView(source, 2131296759);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296759' for field 'title_edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleEdit = (EditText) view;
  }

  /**
   * Only the field references are nulled; the listener set in inject stays on the button.
   */
  public static void reset(MyEducationEditActivity target) {
    target.submitButton = null;
    target.contentEdit = null;
    target.titleEdit = null;
  }
}
