/*
 * Binds the photo view of ImageShowActivity and throws IllegalStateException when no view with
 * that id exists; reset sets the field back to null.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import butterknife.ButterKnife.Finder;

import zj.health.zyyy.doctor.widget.PhotoCacheImageView;

public class ImageShowActivity$$ViewInjector {
  public static void inject(Finder finder, ImageShowActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296745);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + "2131296745"
            + "' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast fails with ClassCastException if the view is not a PhotoCacheImageView.
    target.photo = (PhotoCacheImageView) view;
  }

  public static void reset(ImageShowActivity target) {
    target.photo = null;
  }
}
