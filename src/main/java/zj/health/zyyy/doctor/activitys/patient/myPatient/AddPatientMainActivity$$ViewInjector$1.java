/*
 * Click listener that ignores the clicked view and forwards each click to openSendActivity() on
 * the activity passed to its constructor.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class AddPatientMainActivity$$ViewInjector$1
  implements View.OnClickListener
{
  private final AddPatientMainActivity target;

  AddPatientMainActivity$$ViewInjector$1(AddPatientMainActivity target)
  {
    this.target = target;
  }

  @Override
  public void onClick(View view)
  {
    this.target.openSendActivity();
  }
}
