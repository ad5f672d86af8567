/*
 * Click listener that forwards a tap to AboutMainActivity.openFeedBack, which starts
 * FeedBackActivity.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.view.View;

class AboutMainActivity$$ViewInjector$1
  implements View.OnClickListener
{
  private final AboutMainActivity activity;

  AboutMainActivity$$ViewInjector$1(AboutMainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.openFeedBack();
  }
}
