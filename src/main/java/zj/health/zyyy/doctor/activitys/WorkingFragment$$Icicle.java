/*
 * Saves and restores WorkingFragment's isShow flag in a Bundle under a key prefixed with this
 * helper's class name. Restore skips a null bundle and yields false when the key is absent, while
 * save needs a non-null bundle.
 */
package zj.health.zyyy.doctor.activitys;

import android.os.Bundle;

final class WorkingFragment$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.WorkingFragment$$Icicle.";

  private WorkingFragment$$Icicle()
  {
  }

  public static void restoreInstanceState(WorkingFragment fragment, Bundle bundle)
  {
    if (bundle == null)
      return;
    fragment.isShow = bundle.getBoolean("zj.health.zyyy.doctor.activitys.WorkingFragment$$Icicle.isShow");
  }

  public static void saveInstanceState(WorkingFragment fragment, Bundle bundle)
  {
    bundle.putBoolean("zj.health.zyyy.doctor.activitys.WorkingFragment$$Icicle.isShow", fragment.isShow);
  }
}
