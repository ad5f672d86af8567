/*
 * Saves and restores the activity's flag_id in a Bundle under a key prefixed with this class name;
 * restore does nothing when there is no saved state.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.os.Bundle;

final class AskOnlineDoctorApplyActivity$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorApplyActivity$$Icicle.";

  private AskOnlineDoctorApplyActivity$$Icicle()
  {
  }

  public static void restoreInstanceState(AskOnlineDoctorApplyActivity target, Bundle savedInstanceState)
  {
    if (savedInstanceState == null)
      return;
    // getLong gives 0 for a missing key, which canSubmit treats as no position chosen because it
    // needs flag_id > 0.
    target.flag_id = savedInstanceState.getLong("zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorApplyActivity$$Icicle.flag_id");
  }

  public static void saveInstanceState(AskOnlineDoctorApplyActivity target, Bundle outState)
  {
    outState.putLong("zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorApplyActivity$$Icicle.flag_id", target.flag_id);
  }
}
