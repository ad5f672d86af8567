/*
 * Looks up the contact row's name, department and photo views by id in the given source and stores
 * them in the holder. Each view is required: a missing one stops the lookup with an
 * IllegalStateException that names its id and field. reset sets all three fields back to null, so
 * the holder drops its view references.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemContactAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemContactAdapter$ViewHolder target, Object source) {
    View view;
    // Fields are resolved in the order name, department, photo. The cast after each lookup throws
    // ClassCastException if the view has another type.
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
    view = finder.findOptionalView(source, 2131296823);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296823' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (NetworkedCacheableImageView) view;
  }

  public static void reset(ListItemContactAdapter$ViewHolder target) {
    target.name = null;
    target.dept = null;
    target.photo = null;
  }
}
