/*
 * Writes the operation detail activity's type and contentId into a Bundle and reads them back,
 * under keys built from BASE_KEY plus the field name.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class OperationDetailActivity$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.OperationDetailActivity$$Icicle.";

  private OperationDetailActivity$$Icicle()
  {
  }

  public static void restoreInstanceState(OperationDetailActivity activity, Bundle bundle)
  {
    // The read is skipped on a null bundle, leaving the fields unchanged.
    if (bundle != null)
    {
      activity.type = bundle.getString("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationDetailActivity$$Icicle.type");
      activity.contentId = bundle.getLong("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationDetailActivity$$Icicle.content_id");
    }
  }

  public static void saveInstanceState(OperationDetailActivity activity, Bundle bundle)
  {
    // Requires a non-null bundle. Restoring from a bundle that lacks these keys gives a null type
    // and a contentId of 0.
    bundle.putString("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationDetailActivity$$Icicle.type", activity.type);
    bundle.putLong("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationDetailActivity$$Icicle.content_id", activity.contentId);
  }
}
