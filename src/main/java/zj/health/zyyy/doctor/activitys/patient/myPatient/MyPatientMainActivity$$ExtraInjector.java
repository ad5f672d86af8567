/*
 * Copies two launch extras into MyPatientMainActivity: urls into reportUrls and mark into
 * markText. Both are required: a missing key throws IllegalStateException, with urls checked
 * first, and a value of the wrong type throws ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public  class MyPatientMainActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, MyPatientMainActivity activity, Object source)
  {
    Object urls = finder.getExtra(source, "urls");
    if (urls == null)
      throw new IllegalStateException("Required extra with key 'urls' for field 'urls' was not found. If this extra is optional add '@Optional' annotation.");
    activity.reportUrls = ((String[])urls);
    Object mark = finder.getExtra(source, "mark");
    if (mark == null)
      throw new IllegalStateException("Required extra with key 'mark' for field 'mark' was not found. If this extra is optional add '@Optional' annotation.");
    activity.markText = ((String)mark);
  }
}
