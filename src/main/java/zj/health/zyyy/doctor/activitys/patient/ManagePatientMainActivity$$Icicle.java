/*
 * Saves and restores ManagePatientMainActivity's tabMode in a Bundle under BASE_KEY plus "flag".
 * This lets the chosen search mode survive the activity being recreated.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

final class ManagePatientMainActivity$$Icicle {
    private static final String BASE_KEY
            = "zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity$$Icicle.";

    private ManagePatientMainActivity$$Icicle() {
    }

    public static void saveInstanceState(ManagePatientMainActivity object, Bundle outState) {
        outState.putInt(BASE_KEY + "flag", object.tabMode);
    }

    public static void restoreInstanceState(ManagePatientMainActivity object, Bundle savedInstanceState) {
        // On a fresh start there is no bundle, so tabMode keeps its field default of 2.
        if (savedInstanceState == null) {
            return;
        }
        object.tabMode = savedInstanceState.getInt(BASE_KEY + "flag");
    }
}
