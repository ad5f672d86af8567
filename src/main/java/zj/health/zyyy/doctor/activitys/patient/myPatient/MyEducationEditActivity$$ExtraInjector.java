/*
 * Copies four required launch extras from a source into a MyEducationEditActivity, reading them in
 * the order content, title, patient_id, id. The first absent key stops injection with
 * IllegalStateException, and the fields after it are left unassigned.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

// Generated code from com.f2prateek.dart. Do not modify!
public class MyEducationEditActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyEducationEditActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "content");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'content' for field 'content' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be a String; any other type fails here with ClassCastException.
    target.content = (String) (value);
    value = finder.getExtra(source, "title");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.title = (String) (value);
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The (Long) cast unboxes into the long field, so the extra must have been stored as a long
    // value.
    target.patientId = (Long) (value);
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (Long) (value);
  }
}
