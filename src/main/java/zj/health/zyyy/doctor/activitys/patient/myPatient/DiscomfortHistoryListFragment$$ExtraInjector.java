package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

/**
 * Injector for zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryListFragment
 * Generated code from Dart. Do not modify!
 */
    public class DiscomfortHistoryListFragment$$ExtraInjector {
    /**
     * Injects dart extras into a {@link zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryListFragment} from a {@link Dart.Finder}.
     */
    public static void inject(Dart.Finder finder, DiscomfortHistoryListFragment target, Object source) {
        Object temp;

        // Same required "patient_id" extra as the activity; a missing value throws
        // IllegalStateException.
        temp = finder.getExtra(source, "patient_id");
        if (temp == null) {
            throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // The extra must be a Long, or the cast throws ClassCastException.
        target.patientId = (Long)temp;
    }

    }
