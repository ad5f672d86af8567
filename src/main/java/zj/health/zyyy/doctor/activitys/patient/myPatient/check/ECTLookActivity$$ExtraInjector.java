/*
 * Fills three String fields of ECTLookActivity from required extras: "url" into pageUrl, "listurl"
 * into listUrl and "hisurl" into historyUrl. They are checked in that order, and a missing one
 * throws IllegalStateException naming its key. As a result, none of the three fields is left null
 * by this step.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import com.f2prateek.dart.Dart;

public class ECTLookActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, ECTLookActivity target, Object source) {
        Object rawObject = finder.getExtra(source, "url");
        if (rawObject == null) {
            throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.pageUrl = (java.lang.String) rawObject;
        rawObject = finder.getExtra(source, "listurl");
        if (rawObject == null) {
            throw new IllegalStateException("Required extra with key 'listurl' for field 'listurl' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.listUrl = (java.lang.String) rawObject;
        rawObject = finder.getExtra(source, "hisurl");
        if (rawObject == null) {
            throw new IllegalStateException("Required extra with key 'hisurl' for field 'hisurl' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.historyUrl = (java.lang.String) rawObject;
    }
}
