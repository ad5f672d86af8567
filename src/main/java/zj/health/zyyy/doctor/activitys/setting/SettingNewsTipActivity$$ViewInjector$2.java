/*
 * Click listener that holds one SettingNewsTipActivity and calls its onSoundToggleClicked on every
 * click, ignoring which view was clicked.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.view.View;

class SettingNewsTipActivity$$ViewInjector$2
  implements View.OnClickListener
{
  private final SettingNewsTipActivity activity;

  SettingNewsTipActivity$$ViewInjector$2(SettingNewsTipActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.onSoundToggleClicked();
  }
}
