/*
 * Copies two required extras into the activity: "titile" into title and "bah" into
 * medicalRecordNo. A missing key throws IllegalStateException before any later field is set, so a
 * missing "titile" also leaves medicalRecordNo unset.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientRecodeDetailActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, PatientRecodeDetailActivity target, Object source) {
        Object value = finder.getExtra(source, "titile");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'titile' for field 'titile' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.title = (java.lang.String) value;
        value = finder.getExtra(source, "bah");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.medicalRecordNo = (java.lang.String) value;
    }
}
