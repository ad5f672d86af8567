/*
 * Copies the required "type" extra into HospitalChooseActivity.hospitalType. It throws
 * IllegalStateException when the extra is absent, and a non-Integer value fails the cast.
 */
package zj.health.zyyy.doctor.activitys;

import com.f2prateek.dart.Dart;

public class HospitalChooseActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, HospitalChooseActivity activity, Object source)
  {
    Object extra = finder.getExtra(source, "type");
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    activity.hospitalType = ((Integer)extra).intValue();
  }
}
