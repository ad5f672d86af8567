/*
 * Click listener holding the activity; each click calls selectTab1. The view injector attaches it
 * to the first tab button.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class MyPatientMainActivity$$ViewInjector$1
  implements View.OnClickListener
{
  private final MyPatientMainActivity activity;

  MyPatientMainActivity$$ViewInjector$1(MyPatientMainActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.selectTab1();
  }
}
