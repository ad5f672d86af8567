/*
 * Copies the two required launch extras, content_id and type, from the source into the activity's
 * contentId and type fields. It throws IllegalStateException as soon as either one is absent.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationAppiontmentDetailActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, OperationAppiontmentDetailActivity activity, Object source)
  {
    Object extra = finder.getExtra(source, "content_id");
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'content_id' for field 'content_id' was not found. If this extra is optional add '@Optional' annotation.");
    // The extra must be a boxed Long, and any other type throws ClassCastException here before
    // type is read. Because content_id is checked first, a missing content_id is the one reported
    // when both extras are absent.
    activity.contentId = ((Long)extra).longValue();
    extra = finder.getExtra(source, "type");
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    activity.type = ((String)extra);
  }
}
