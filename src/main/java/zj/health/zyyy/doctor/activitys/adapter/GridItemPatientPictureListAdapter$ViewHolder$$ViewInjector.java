/*
 * Binds the date text view and the networked image view of a picture grid holder, looking each id
 * up under the given source. It throws IllegalStateException with the field name if one is absent,
 * and reset clears both fields to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class GridItemPatientPictureListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GridItemPatientPictureListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296514);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + 2131296514 + "' for field 'date' was not found." +
            " If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (TextView) view;

    view = finder.findOptionalView(source, 2131296745);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + 2131296745 + "' for field 'photo' was not found." +
            " If this view is optional add '@Optional' annotation.");
    }
    // The cast expects a NetworkedCacheableImageView under this id; any other widget type would
    // throw ClassCastException here.
    target.photoView = (NetworkedCacheableImageView) view;
  }

  public static void reset(GridItemPatientPictureListAdapter$ViewHolder target) {
    
    target.dateView = null;
    target.photoView = null;
  }
}
