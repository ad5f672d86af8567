/*
 * Saves and restores reportUrls and markText in a Bundle under keys prefixed with this class's
 * full name, which keeps them apart from other entries. restoreInstanceState does nothing for a
 * null bundle and leaves the fields as they were; a bundle lacking a key yields null for that
 * field.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final  class MyPatientMainActivity$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatientMainActivity$$Icicle.";

  private MyPatientMainActivity$$Icicle()
  {
  }

  public static void saveInstanceState(MyPatientMainActivity activity, Bundle bundle)
  {
    bundle.putStringArray("zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatientMainActivity$$Icicle.urls", activity.reportUrls);
    bundle.putString("zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatientMainActivity$$Icicle.mark", activity.markText);
  }

  public static void restoreInstanceState(MyPatientMainActivity activity, Bundle bundle)
  {
    if (bundle == null)
      return;
    activity.reportUrls = bundle.getStringArray("zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatientMainActivity$$Icicle.urls");
    activity.markText = bundle.getString("zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatientMainActivity$$Icicle.mark");
  }
}
