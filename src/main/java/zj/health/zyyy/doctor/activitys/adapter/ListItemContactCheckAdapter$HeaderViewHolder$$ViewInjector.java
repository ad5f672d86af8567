/*
 * Looks up the checkable list's header text view by id in the given source and stores it in the
 * holder, throwing IllegalStateException if it is missing; reset clears the field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemContactCheckAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemContactCheckAdapter$HeaderViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296883);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296883' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(ListItemContactCheckAdapter$HeaderViewHolder target) {
    target.text = null;
  }
}
