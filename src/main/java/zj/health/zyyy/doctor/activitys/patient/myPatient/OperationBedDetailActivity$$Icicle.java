/*
 * Persists the bed detail screen's type and contentId into a Bundle and restores them, using keys
 * formed from BASE_KEY and the field name.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class OperationBedDetailActivity$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.OperationBedDetailActivity$$Icicle.";

  private OperationBedDetailActivity$$Icicle()
  {
  }

  public static void restoreInstanceState(OperationBedDetailActivity activity, Bundle bundle)
  {
    // With a null bundle nothing is read, so the fields keep whatever they held.
    if (bundle != null)
    {
      activity.type = bundle.getString("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationBedDetailActivity$$Icicle.type");
      activity.contentId = bundle.getLong("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationBedDetailActivity$$Icicle.content_id");
    }
  }

  public static void saveInstanceState(OperationBedDetailActivity activity, Bundle bundle)
  {
    // The bundle must be non-null. A key absent on restore yields null for type and 0 for
    // contentId.
    bundle.putString("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationBedDetailActivity$$Icicle.type", activity.type);
    bundle.putLong("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationBedDetailActivity$$Icicle.content_id", activity.contentId);
  }
}
