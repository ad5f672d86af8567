/*
 * Click listener holding the activity; each click calls selectTab3. The view injector attaches it
 * to the third tab button.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class MyPatientMainActivity$$ViewInjector$3
  implements View.OnClickListener
{
  private final MyPatientMainActivity activity;

  MyPatientMainActivity$$ViewInjector$3(MyPatientMainActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.selectTab3();
  }
}
