/*
 * Saves contentId and type into a Bundle and reads them back, so the appointment detail screen
 * keeps its query values when the activity is recreated. Each key is BASE_KEY followed by the
 * field name.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class OperationAppiontmentDetailActivity$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity$$Icicle.";

  private OperationAppiontmentDetailActivity$$Icicle()
  {
  }

  public static void restoreInstanceState(OperationAppiontmentDetailActivity activity, Bundle bundle)
  {
    // A null bundle, as on a first launch, leaves both fields as they are.
    if (bundle != null)
    {
      activity.contentId = bundle.getLong("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity$$Icicle.content_id");
      activity.type = bundle.getString("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity$$Icicle.type");
    }
  }

  public static void saveInstanceState(OperationAppiontmentDetailActivity activity, Bundle bundle)
  {
    // The bundle must be non-null. These keys must match the ones read in restoreInstanceState,
    // since a missing key comes back as 0 for contentId and null for type.
    bundle.putLong("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity$$Icicle.content_id", activity.contentId);
    bundle.putString("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity$$Icicle.type", activity.type);
  }
}
