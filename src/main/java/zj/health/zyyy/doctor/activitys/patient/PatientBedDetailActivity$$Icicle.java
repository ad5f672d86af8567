/*
 * Keeps PatientBedDetailActivity's roomName and ward across recreation. It writes them to a Bundle
 * under BASE_KEY plus "room_name" and "ward", and reads them back under the same keys.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

final class PatientBedDetailActivity$$Icicle {
    private static final String BASE_KEY
            = "zj.health.zyyy.doctor.activitys.patient.PatientBedDetailActivity$$Icicle.";

    private PatientBedDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.PatientBedDetailActivity object, Bundle outState) {
        outState.putString(BASE_KEY + "room_name", object.roomName);
        outState.putString(BASE_KEY + "ward", object.ward);
    }

    public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.PatientBedDetailActivity object, Bundle savedInstanceState) {
        // A null bundle leaves both fields as they were.
        if (savedInstanceState == null) {
            return;
        }
        object.roomName = savedInstanceState.getString(BASE_KEY + "room_name");
        object.ward = savedInstanceState.getString(BASE_KEY + "ward");
    }
}
