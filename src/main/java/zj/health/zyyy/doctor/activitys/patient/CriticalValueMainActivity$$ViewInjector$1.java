/*
 * Click listener for the records view; each click calls getState on the activity, which opens the
 * records screen.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

class CriticalValueMainActivity$$ViewInjector$1 implements View.OnClickListener {
  private final CriticalValueMainActivity activity;

  CriticalValueMainActivity$$ViewInjector$1(CriticalValueMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.getState();
  }
}
