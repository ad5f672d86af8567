/*
 * Reads the type, check_name and content_id extras from source into an
 * OperationRecordDetailActivity in that order and throws IllegalStateException at the first one
 * that is missing, so fields read before the failure stay set. type and check_name are cast to
 * String and content_id to Long, so a value of any other type raises ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationRecordDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "type");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.type = (String) temp;
    temp = finder.getExtra(source, "check_name");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'check_name' for field 'check_name_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.checkName = (String) temp;
    temp = finder.getExtra(source, "content_id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'content_id' for field 'content_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.contentId = (Long) temp;
  }
}
