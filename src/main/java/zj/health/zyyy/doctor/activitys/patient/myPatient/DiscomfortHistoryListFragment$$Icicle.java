/*
 * Saves the fragment's patientId into its instance-state Bundle and reads it back after
 * recreation, under the same class-prefixed key.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

/**
 * Saves and restores the instance state of zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryListFragment
 */
final class DiscomfortHistoryListFragment$$Icicle {
    private DiscomfortHistoryListFragment$$Icicle() {}

    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryListFragment$$Icicle.";

    public static void saveInstanceState(DiscomfortHistoryListFragment target, Bundle state) {
        // Bundle.putLong stores the primitive, so a saved value of 0 cannot be told apart from a
        // missing one on restore.
        state.putLong(BASE_KEY + "patient_id", target.patientId);
    }

    public static void restoreInstanceState(DiscomfortHistoryListFragment target, Bundle state) {
        // A null Bundle leaves patientId untouched.
        if (state == null) {
            return;
        }
        target.patientId = state.getLong(BASE_KEY + "patient_id");
    }
}
