/*
 * Copies seven required String extras (jyrq, kdrq, jyybh, name, department, bah and cjrq) into the
 * same-named fields of PatientFullCheckJyDetailActivity through Dart's Finder. Keys are handled
 * one after another, so the first missing or null extra throws IllegalStateException and leaves
 * the fields after it unassigned, while a non-String value fails its cast. The activity shows five
 * of these values and sends bah and name with its detail request, so all of them must be present
 * for the screen to open.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJyDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientFullCheckJyDetailActivity target, Object source) {
    Object object;
    
    object = finder.getExtra(source, "jyrq");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'jyrq' for field 'jyrq' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.jyrq = (java.lang.String) object;

    object = finder.getExtra(source, "kdrq");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'kdrq' for field 'kdrq' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.kdrq = (java.lang.String) object;

    object = finder.getExtra(source, "jyybh");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'jyybh' for field 'jyybh' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.jyybh = (java.lang.String) object;

    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) object;

    object = finder.getExtra(source, "department");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'department' for field 'department' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.department = (java.lang.String) object;

    // bah here, together with name above, are the two values the activity later passes to
    // PatientJydDetailTask.setReportParams.
    object = finder.getExtra(source, "bah");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String) object;

    object = finder.getExtra(source, "cjrq");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'cjrq' for field 'cjrq' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.cjrq = (java.lang.String) object;

  }
}
