/*
 * Reads two required String extras into ECTHistoryListActivity: "url" goes to pageUrl and
 * "history" goes to baseUrl, so the key and field names differ for the second. A missing extra
 * throws IllegalStateException. The checks run in that order, so a missing "url" is reported
 * first.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import com.f2prateek.dart.Dart;

public class ECTHistoryListActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, ECTHistoryListActivity target, Object source) {
        Object rawObject = finder.getExtra(source, "url");
        if (rawObject == null) {
            throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.pageUrl = (java.lang.String) rawObject;
        rawObject = finder.getExtra(source, "history");
        if (rawObject == null) {
            throw new IllegalStateException("Required extra with key 'history' for field 'history' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.baseUrl = (java.lang.String) rawObject;
    }
}
