/*
 * Click listener that forwards a tap to AboutMainActivity.getState, which calls Utils.callPhone
 * with a fixed number.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.view.View;

class AboutMainActivity$$ViewInjector$3
  implements View.OnClickListener
{
  private final AboutMainActivity activity;

  AboutMainActivity$$ViewInjector$3(AboutMainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.getState();
  }
}
