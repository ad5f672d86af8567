/*
 * Copies the required "flag" extra from source into the fragment's flag field and throws
 * IllegalStateException when it is absent; a value that is not an Integer fails the cast.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientMyPatientOpenFragment$$ExtraInjector {
    public static void inject(Dart.Finder finder, PatientMyPatientOpenFragment target, Object source) {
        Object value = finder.getExtra(source, "flag");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.flag = (java.lang.Integer) value;
    }
}
