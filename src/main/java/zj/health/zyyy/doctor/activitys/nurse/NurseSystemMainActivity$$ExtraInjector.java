/*
 * Copies the optional 'url', 'title' and 'download' extras from source into
 * NurseSystemMainActivity.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import com.f2prateek.dart.Dart;

/** Automatically generated extras injector. */
public class NurseSystemMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.nurse.NurseSystemMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "url");
    // An absent extra leaves its field as it was, so download may stay null; the activity checks
    // for that before showing the download icon.
    if (object != null) {
    target.url = (java.lang.String) object;
    }

    object = finder.getExtra(source, "title");
    if (object != null) {
    target.title = (java.lang.String) object;
    }

    object = finder.getExtra(source, "download");
    if (object != null) {
    target.download = (java.lang.String) object;
    }
  }
}
