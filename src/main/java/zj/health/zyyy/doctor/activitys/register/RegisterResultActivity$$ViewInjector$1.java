/*
 * Click listener that holds one RegisterResultActivity and calls its Back method on every click,
 * whichever view was clicked.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.view.View;

class RegisterResultActivity$$ViewInjector$1 implements View.OnClickListener {
  private final RegisterResultActivity activity;
  RegisterResultActivity$$ViewInjector$1(RegisterResultActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(android.view.View view) {
    activity.Back();
  }
}
