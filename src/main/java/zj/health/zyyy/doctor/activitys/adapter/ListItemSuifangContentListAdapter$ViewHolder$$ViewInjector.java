/*
 * Fills the key field of a content-list row holder from a view source, and clears it again in
 * reset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemSuifangContentListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemSuifangContentListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296634);
    // A missing view makes findOptionalView return null, so inject fails here instead of leaving
    // key unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemSuifangContentListAdapter$ViewHolder target) {
    target.key = null;
  }
}
