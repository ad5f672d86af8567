/*
 * Binds the single text view of a position row to the holder's positionView field, and nulls that
 * field in reset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemAskOnlinePoistionListAdapter$ViewHolder$$ViewInjector {
  /**
   * If the row has no view with this id, inject throws IllegalStateException instead of leaving
   * positionView null.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemAskOnlinePoistionListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296845);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296845' for field 'poistion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.positionView = (TextView) view;
  }

  public static void reset(ListItemAskOnlinePoistionListAdapter$ViewHolder target) {
    target.positionView = null;
  }
}
