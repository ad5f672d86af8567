/*
 * Fills the single picture field of a discomfort picture holder, throwing IllegalStateException if
 * its id is absent and casting the view to NetworkedCacheableImageView; reset sets the field back
 * to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemDiscomfortPictureListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ListItemDiscomfortPictureListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296886);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296886' for field 'picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.picture = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
  }

  public static void reset(ListItemDiscomfortPictureListAdapter$ViewHolder target) {
    target.picture = null;
  }
}
