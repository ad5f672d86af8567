/*
 * Looks up the option row's icon and text views by id in the given source and stores them in the
 * holder. It throws IllegalStateException at the first view that is missing, and reset sets both
 * fields back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemContactAdapter$OptionViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemContactAdapter$OptionViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296821);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296821' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view found under this id is not an ImageView.
    target.icon = (ImageView) view;
    view = finder.findOptionalView(source, 2131296822);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296822' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(ListItemContactAdapter$OptionViewHolder target) {
    target.icon = null;
    target.text = null;
  }
}
