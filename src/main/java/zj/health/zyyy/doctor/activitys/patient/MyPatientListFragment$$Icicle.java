/*
 * Saves and restores MyPatientListFragment's urls array in a Bundle under BASE_KEY plus "urls"; a
 * null array is stored as null.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

final class MyPatientListFragment$$Icicle {
    private static final String BASE_KEY
            = "zj.health.zyyy.doctor.activitys.patient.MyPatientListFragment$$Icicle.";

    private MyPatientListFragment$$Icicle() {
    }

    public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.MyPatientListFragment object, Bundle outState) {
        outState.putStringArray(BASE_KEY + "urls", object.urls);
    }

    public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.MyPatientListFragment object, Bundle savedInstanceState) {
        // Without a bundle the field is left as it was.
        if (savedInstanceState == null) {
            return;
        }
        object.urls = savedInstanceState.getStringArray(BASE_KEY + "urls");
    }
}
