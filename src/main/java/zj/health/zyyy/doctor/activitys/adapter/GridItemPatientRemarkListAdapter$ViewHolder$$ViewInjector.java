/*
 * Binds a holder's photo and date fields to views in a row and clears them again; reset sets both
 * fields back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class GridItemPatientRemarkListAdapter$ViewHolder$$ViewInjector {
  /**
   * Views are found and assigned in order. If the date view is missing, photo is already set when
   * the exception is thrown. A view of another type fails its cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final GridItemPatientRemarkListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296745);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296745' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, 2131296514);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296514' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
  }

  public static void reset(GridItemPatientRemarkListAdapter$ViewHolder target) {
    target.photo = null;
    target.date = null;
  }
}
