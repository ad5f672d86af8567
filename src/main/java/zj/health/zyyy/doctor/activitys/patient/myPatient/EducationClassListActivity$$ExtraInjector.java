package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

/**
 * Injector for zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListActivity
 * Generated code from Dart. Do not modify!
 */
    public class EducationClassListActivity$$ExtraInjector {
    /**
     * Injects dart extras into a {@link zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListActivity} from a {@link Dart.Finder}.
     */
    public static void inject(Dart.Finder finder, EducationClassListActivity target, Object source) {
        Object temp;

        // A missing "patient_id" extra stops creation here with a clear message.
        temp = finder.getExtra(source, "patient_id");
        if (temp == null) {
            throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // The cast requires a Long; any other boxed type throws.
        target.patientId = (Long)temp;
    }

    }
