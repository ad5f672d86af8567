/*
 * Copies the img_url extra into imgUrl and throws IllegalStateException when the extra is absent;
 * a non-String value fails the cast with ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class ImageShowActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ImageShowActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "img_url");
    if (value == null) {
        throw new IllegalStateException("Required extra with key '" + "img_url"
            + "' for field 'img_url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.imgUrl = (String) value;
  }
}
