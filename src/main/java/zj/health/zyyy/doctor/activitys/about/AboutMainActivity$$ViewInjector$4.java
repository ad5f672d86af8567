/*
 * Click listener that forwards a tap to AboutMainActivity.openLaw, which starts LawActivity with
 * the disclaimer page.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.view.View;

class AboutMainActivity$$ViewInjector$4
  implements View.OnClickListener
{
  private final AboutMainActivity activity;

  AboutMainActivity$$ViewInjector$4(AboutMainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.openLaw();
  }
}
