/*
 * Runs on the background thread that ImageShowActivity starts. It builds PicassoBitmapOptions for
 * photo with the loading drawable, then passes them with imgUrl to photo.
 */
package zj.health.zyyy.doctor.activitys.patient;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

import zj.health.zyyy.doctor.R;

class ImageShowActivity$1 implements Runnable {
  final ImageShowActivity activity;

  ImageShowActivity$1(ImageShowActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    PicassoBitmapOptions o = new PicassoBitmapOptions(activity.photo).a(R.drawable.simple_image_loading);
    activity.photo.a(activity.imgUrl, o, null);
  }
}
