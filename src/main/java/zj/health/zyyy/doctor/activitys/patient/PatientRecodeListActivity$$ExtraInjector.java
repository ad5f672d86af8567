/*
 * Copies the required "his_zyxh" extra into hisZyxh and then "bah" into medicalRecordNo. A missing
 * key throws IllegalStateException, so a missing "his_zyxh" stops before medicalRecordNo is set.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientRecodeListActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, PatientRecodeListActivity target, Object source) {
        Object value = finder.getExtra(source, "his_zyxh");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'his_zyxh' for field 'his_zyxh' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.hisZyxh = (java.lang.String) value;
        value = finder.getExtra(source, "bah");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.medicalRecordNo = (java.lang.String) value;
    }
}
