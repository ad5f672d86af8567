/*
 * Click listener holding the activity; each click calls selectTab2. The view injector attaches it
 * to the second tab button.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class MyPatientMainActivity$$ViewInjector$2
  implements View.OnClickListener
{
  private final MyPatientMainActivity activity;

  MyPatientMainActivity$$ViewInjector$2(MyPatientMainActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.selectTab2();
  }
}
