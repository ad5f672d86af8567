/*
 * Binds the seven form views of AppiontmentBedMainActivity and wires its submit click. Each id is
 * looked up through the finder, and a null result throws IllegalStateException naming the id and
 * the field. The cast to EditText, RadioButton or Button throws ClassCastException if the view has
 * another type. Lookups run in sequence, so the first failure leaves the later fields unassigned.
 * reset nulls the same seven fields but leaves the listener on the view.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

public class AppiontmentBedMainActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, AppiontmentBedMainActivity target, Object source)
  {
    View nameView = finder.findOptionalView(source, 2131296335);
    if (nameView == null)
      throw new IllegalStateException("Required view with id '2131296335' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    target.nameEdit = ((EditText)nameView);
    // The two radio buttons are bound separately; fillFields checks one of them, and
    // openInfoActivity reads only maleRadio.
    View maleView = finder.findOptionalView(source, 2131296390);
    if (maleView == null)
      throw new IllegalStateException("Required view with id '2131296390' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
    target.maleRadio = ((RadioButton)maleView);
    View treatmentCardView = finder.findOptionalView(source, 2131296743);
    if (treatmentCardView == null)
      throw new IllegalStateException("Required view with id '2131296743' for field 'user_bah' was not found. If this view is optional add '@Optional' annotation.");
    target.treatmentCardEdit = ((EditText)treatmentCardView);
    View idCardView = finder.findOptionalView(source, 2131296668);
    if (idCardView == null)
      throw new IllegalStateException("Required view with id '2131296668' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    target.idCardEdit = ((EditText)idCardView);
    View femaleView = finder.findOptionalView(source, 2131296391);
    if (femaleView == null)
      throw new IllegalStateException("Required view with id '2131296391' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
    target.femaleRadio = ((RadioButton)femaleView);
    View ageView = finder.findOptionalView(source, 2131296742);
    if (ageView == null)
      throw new IllegalStateException("Required view with id '2131296742' for field 'user_age' was not found. If this view is optional add '@Optional' annotation.");
    target.ageEdit = ((EditText)ageView);
    View submitView = finder.findOptionalView(source, 2131296274);
    if (submitView == null)
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    target.submitButton = ((Button)submitView);
    // Clicks on this button reach target.openInfoActivity() through the listener class.
    submitView.setOnClickListener(new AppiontmentBedMainActivity$$ViewInjector$1(target));
  }

  public static void reset(AppiontmentBedMainActivity target)
  {
    target.nameEdit = null;
    target.maleRadio = null;
    target.treatmentCardEdit = null;
    target.idCardEdit = null;
    target.femaleRadio = null;
    target.ageEdit = null;
    target.submitButton = null;
  }
}
