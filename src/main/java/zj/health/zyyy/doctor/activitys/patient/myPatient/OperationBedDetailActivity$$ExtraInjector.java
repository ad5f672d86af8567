/*
 * Fills the bed detail activity's type and contentId fields from the source's required extras.
 * Type is checked before content_id, and an IllegalStateException is thrown for whichever is
 * missing first.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationBedDetailActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, OperationBedDetailActivity activity, Object source)
  {
    Object extra = finder.getExtra(source, "type");
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    activity.type = ((String)extra);
    extra = finder.getExtra(source, "content_id");
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'content_id' for field 'content_id' was not found. If this extra is optional add '@Optional' annotation.");
    // content_id must arrive as a Long, and other types throw ClassCastException.
    activity.contentId = ((Long)extra).longValue();
  }
}
