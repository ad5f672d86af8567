/*
 * Saves patientId into a Bundle and restores it under the key BASE_KEY plus patient_id. A null
 * bundle on restore changes nothing, and a bundle that lacks the key gives 0.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class OperationListActivity$$Icicle
{
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.OperationListActivity$$Icicle.";

  private OperationListActivity$$Icicle()
  {
  }

  public static void restoreInstanceState(OperationListActivity activity, Bundle bundle)
  {
    if (bundle != null)
    {
      activity.patientId = bundle.getLong("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationListActivity$$Icicle.patient_id");
    }
  }

  public static void saveInstanceState(OperationListActivity activity, Bundle bundle)
  {
    bundle.putLong("zj.health.zyyy.doctor.activitys.patient.myPatient.OperationListActivity$$Icicle.patient_id", activity.patientId);
  }
}
