/*
 * Binds the content text view of a detail row holder by looking its id up under the given source,
 * and throws IllegalStateException when it is absent; reset sets the field back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DetailAdapter$ContentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailAdapter$ContentViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296844);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + 2131296844 + "' for field 'content' was not found." +
            " If this view is optional add '@Optional' annotation.");
    }
    target.contentView = (TextView) view;
  }

  public static void reset(DetailAdapter$ContentViewHolder target) {
    
    target.contentView = null;
  }
}
