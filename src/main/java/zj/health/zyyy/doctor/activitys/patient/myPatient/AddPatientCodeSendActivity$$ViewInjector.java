/*
 * Binds four views of AddPatientCodeSendActivity to its fields and wires the submit click. inject
 * looks up each id through the finder. If the lookup returns null, it throws IllegalStateException
 * naming the id and field. Otherwise it casts and assigns the view, so a view of the wrong type
 * fails with ClassCastException. reset nulls the same four fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AddPatientCodeSendActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, AddPatientCodeSendActivity target, Object source)
  {
    View submitView = finder.findOptionalView(source, 2131296274);
    if (submitView == null)
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    target.submitButton = ((Button)submitView);
    // The listener is attached right after the field is set, so clicks on this button call
    // target.submit().
    submitView.setOnClickListener(new AddPatientCodeSendActivity$$ViewInjector$1(target));
    View qrView = finder.findOptionalView(source, 2131296722);
    if (qrView == null)
      throw new IllegalStateException("Required view with id '2131296722' for field 'qrImgImageView' was not found. If this view is optional add '@Optional' annotation.");
    target.qrImageView = ((ImageView)qrView);
    View phoneView = finder.findOptionalView(source, 2131296723);
    if (phoneView == null)
      throw new IllegalStateException("Required view with id '2131296723' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    target.phoneEdit = ((EditText)phoneView);
    View codeView = finder.findOptionalView(source, 2131296721);
    if (codeView == null)
      throw new IllegalStateException("Required view with id '2131296721' for field 'invitation_code' was not found. If this view is optional add '@Optional' annotation.");
    target.invitationCodeView = ((TextView)codeView);
  }

  /**
   * Clears only the fields; the click listener set in inject stays on the view.
   */
  public static void reset(AddPatientCodeSendActivity target)
  {
    target.submitButton = null;
    target.qrImageView = null;
    target.phoneEdit = null;
    target.invitationCodeView = null;
  }
}
