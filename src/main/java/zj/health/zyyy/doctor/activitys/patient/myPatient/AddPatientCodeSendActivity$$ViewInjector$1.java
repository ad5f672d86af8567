/*
 * Click listener that ignores the clicked view and forwards each click to submit() on the activity
 * passed to its constructor.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class AddPatientCodeSendActivity$$ViewInjector$1
  implements View.OnClickListener
{
  private final AddPatientCodeSendActivity target;

  AddPatientCodeSendActivity$$ViewInjector$1(AddPatientCodeSendActivity target)
  {
    this.target = target;
  }

  @Override
  public void onClick(View view)
  {
    this.target.submit();
  }
}
