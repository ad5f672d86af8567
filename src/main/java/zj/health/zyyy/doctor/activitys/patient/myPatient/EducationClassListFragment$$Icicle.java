/*
 * Keeps the fragment's patientId across recreation by writing it to the saved-state Bundle and
 * reading it back.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

/**
 * Saves and restores the instance state of zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListFragment
 */
final class EducationClassListFragment$$Icicle {
    private EducationClassListFragment$$Icicle() {}

    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListFragment$$Icicle.";

    public static void saveInstanceState(EducationClassListFragment target, Bundle state) {
        // The class-name prefix separates this key from other values in the shared Bundle.
        state.putLong(BASE_KEY + "patient_id", target.patientId);
    }

    public static void restoreInstanceState(EducationClassListFragment target, Bundle state) {
        // A null Bundle means nothing was saved, so the field is left as is.
        if (state == null) {
            return;
        }
        target.patientId = state.getLong(BASE_KEY + "patient_id");
    }
}
