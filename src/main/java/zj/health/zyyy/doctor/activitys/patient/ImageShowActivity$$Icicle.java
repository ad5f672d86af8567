/*
 * Saves imgUrl into a Bundle and reads it back, under a key prefixed by this class's full name.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

final class ImageShowActivity$$Icicle {
  private ImageShowActivity$$Icicle() {
  }

  private static final String BASE_KEY =
      "zj.health.zyyy.doctor.activitys.patient.ImageShowActivity$$Icicle.";

  public static void saveInstanceState(ImageShowActivity target, Bundle state) {
    state.putString(BASE_KEY + "img_url", target.imgUrl);
  }

  public static void restoreInstanceState(ImageShowActivity target, Bundle state) {
    // A null Bundle, as on a first start, leaves imgUrl unchanged.
    if (state == null) {
      return;
    }
    target.imgUrl = state.getString(BASE_KEY + "img_url");
  }
}
