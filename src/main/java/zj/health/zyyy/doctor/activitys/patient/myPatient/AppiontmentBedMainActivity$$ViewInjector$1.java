/*
 * Click listener that ignores the clicked view and forwards each click to openInfoActivity() on
 * the activity passed to its constructor.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class AppiontmentBedMainActivity$$ViewInjector$1
  implements View.OnClickListener
{
  private final AppiontmentBedMainActivity target;

  AppiontmentBedMainActivity$$ViewInjector$1(AppiontmentBedMainActivity target)
  {
    this.target = target;
  }

  @Override
  public void onClick(View view)
  {
    this.target.openInfoActivity();
  }
}
