/*
 * Copies the activity's patientId into a saved-state Bundle and back, so the patient survives the
 * activity being recreated.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

/**
 * Saves and restores the instance state of zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryListActivity
 */
final class DiscomfortHistoryListActivity$$Icicle {
    private DiscomfortHistoryListActivity$$Icicle() {}

    /**
     * The class-name prefix keeps this key apart from other entries in the same Bundle.
     */
    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryListActivity$$Icicle.";

    public static void saveInstanceState(DiscomfortHistoryListActivity target, Bundle state) {
        state.putLong(BASE_KEY + "patient_id", target.patientId);
    }

    public static void restoreInstanceState(DiscomfortHistoryListActivity target, Bundle state) {
        // With no Bundle, patientId keeps whatever value it already holds.
        if (state == null) {
            return;
        }
        target.patientId = state.getLong(BASE_KEY + "patient_id");
    }
}
