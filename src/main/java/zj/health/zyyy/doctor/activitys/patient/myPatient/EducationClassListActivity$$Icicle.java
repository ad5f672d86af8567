/*
 * Persists the activity's patientId in the saved-state Bundle and restores it when the activity is
 * rebuilt.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

/**
 * Saves and restores the instance state of zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListActivity
 */
final class EducationClassListActivity$$Icicle {
    private EducationClassListActivity$$Icicle() {}

    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListActivity$$Icicle.";

    public static void saveInstanceState(EducationClassListActivity target, Bundle state) {
        // Stored under the prefixed key that restoreInstanceState reads, so the two must stay in
        // step.
        state.putLong(BASE_KEY + "patient_id", target.patientId);
    }

    public static void restoreInstanceState(EducationClassListActivity target, Bundle state) {
        // Nothing is restored on a first launch, when the Bundle is null.
        if (state == null) {
            return;
        }
        target.patientId = state.getLong(BASE_KEY + "patient_id");
    }
}
