/*
 * Click listener that forwards a tap to AboutMainActivity.checkUpdate, starting an update check
 * with the loading dialog.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.view.View;

class AboutMainActivity$$ViewInjector$2
  implements View.OnClickListener
{
  private final AboutMainActivity activity;

  AboutMainActivity$$ViewInjector$2(AboutMainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.checkUpdate();
  }
}
