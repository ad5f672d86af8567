/*
 * Copies six required String extras (date, name, result, hospital_id, desc and no) from the source
 * into the same-named fields of PatientFullCheckJcDetailActivity, looking each key up through
 * Dart's Finder. Keys are read, null-checked and cast one after another, so the first missing key
 * stops injection with an IllegalStateException and leaves the later fields unassigned. The keys
 * match the putExtra keys used in PatientFullCheckJcListFragment.onItemClick, which is where these
 * values come from.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJcDetailActivity$$ExtraInjector {
  /**
   * The single object variable is reused for every key; a value that is present but not a String
   * fails its cast with ClassCastException rather than the IllegalStateException below.
   */
  public static void inject(Dart.Finder finder, PatientFullCheckJcDetailActivity target, Object source) {
    Object object;
    
    object = finder.getExtra(source, "date");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.date = (java.lang.String) object;

    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) object;

    object = finder.getExtra(source, "result");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'result' for field 'result' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.result = (java.lang.String) object;

    // The key is hospital_id with an underscore; the list fragment fills it from item.hospitalId,
    // so a null hospitalId on the tapped row also ends here with the exception.
    object = finder.getExtra(source, "hospital_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'hospital_id' for field 'hospital_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.hospital_id = (java.lang.String) object;

    object = finder.getExtra(source, "desc");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'desc' for field 'desc' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.desc = (java.lang.String) object;

    object = finder.getExtra(source, "no");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'no' for field 'no' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.no = (java.lang.String) object;

  }
}
