package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

/**
 * Injector for zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListFragment
 * Generated code from Dart. Do not modify!
 */
    public class EducationClassListFragment$$ExtraInjector {
    /**
     * Injects dart extras into a {@link zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListFragment} from a {@link Dart.Finder}.
     */
    public static void inject(Dart.Finder finder, EducationClassListFragment target, Object source) {
        Object temp;

        // Missing "patient_id" throws, matching the activity's requirement.
        temp = finder.getExtra(source, "patient_id");
        if (temp == null) {
            throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // Unboxes a Long; another boxed type would throw ClassCastException.
        target.patientId = (Long)temp;
    }

    }
