/*
 * Looks up the checkable contact row's photo, radio button, name and department views by id in the
 * given source and stores each in the holder. Each view is required, and the first one missing
 * stops the lookup with an IllegalStateException naming its id and field. reset sets all four
 * fields back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemContactCheckAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemContactCheckAdapter$ViewHolder target, Object source) {
    View view;
    // Views are resolved in the order photo, check, name, dept, so a layout missing several of
    // them reports the earliest.
    view = finder.findOptionalView(source, 2131296823);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296823' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, 2131296826);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296826' for field 'check' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view under this id is not a RadioButton.
    target.check = (RadioButton) view;
    view = finder.findOptionalView(source, 2131296824);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296824' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findOptionalView(source, 2131296825);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296825' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
  }

  public static void reset(ListItemContactCheckAdapter$ViewHolder target) {
    target.photo = null;
    target.check = null;
    target.name = null;
    target.dept = null;
  }
}
