/*
 * Copies the required "bah" extra into medicalRecordNo and "his_zyxh" into hisZyxh, throwing
 * IllegalStateException for either missing key. These are the same keys that newInstance writes
 * into the arguments.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientRecodeListFragment$$ExtraInjector {
    public static void inject(Dart.Finder finder, PatientRecodeListFragment target, Object source) {
        Object value = finder.getExtra(source, "bah");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.medicalRecordNo = (java.lang.String) value;
        value = finder.getExtra(source, "his_zyxh");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'his_zyxh' for field 'his_zyxh' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.hisZyxh = (java.lang.String) value;
    }
}
