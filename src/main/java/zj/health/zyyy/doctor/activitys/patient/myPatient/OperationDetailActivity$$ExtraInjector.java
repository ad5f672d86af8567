/*
 * Reads the required type and content_id extras from the source into the operation detail
 * activity. It raises IllegalStateException for the first one found missing.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationDetailActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, OperationDetailActivity activity, Object source)
  {
    Object extra = finder.getExtra(source, "type");
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    activity.type = ((String)extra);
    extra = finder.getExtra(source, "content_id");
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'content_id' for field 'content_id' was not found. If this extra is optional add '@Optional' annotation.");
    // Unboxing assumes a Long extra, so an Integer or any other type throws ClassCastException.
    activity.contentId = ((Long)extra).longValue();
  }
}
