package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

/**
 * Injector for zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryListActivity
 * Generated code from Dart. Do not modify!
 */
    public class DiscomfortHistoryListActivity$$ExtraInjector {
    /**
     * Injects dart extras into a {@link zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryListActivity} from a {@link Dart.Finder}.
     */
    public static void inject(Dart.Finder finder, DiscomfortHistoryListActivity target, Object source) {
        Object temp;

        // The extra is read as a boxed Long; a missing key fails here with a message, not later as
        // an unboxing error.
        temp = finder.getExtra(source, "patient_id");
        if (temp == null) {
            throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // Unboxes into the primitive field, so the extra must hold a Long and not an Integer or a
        // String.
        target.patientId = (Long)temp;
    }

    }
