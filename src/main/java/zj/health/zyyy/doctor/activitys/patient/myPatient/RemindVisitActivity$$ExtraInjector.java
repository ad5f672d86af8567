/*
 * Copies the required "patient_id" extra from the source into RemindVisitActivity.patientId. If
 * the extra is absent it throws IllegalStateException, and a value that is not a Long fails at the
 * cast.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class RemindVisitActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, RemindVisitActivity target, Object source) {
        Object rawObject = finder.getExtra(source, "patient_id");
        if (rawObject == null) {
            throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.patientId = (java.lang.Long) rawObject;
    }
}
