/*
 * Binds the title text view of a detail title holder by id under the given source, throws
 * IllegalStateException if the lookup finds nothing, and has reset set the field back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DetailAdapter$TitleViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailAdapter$TitleViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296467);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + 2131296467 + "' for field 'title' was not found." +
            " If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (TextView) view;
  }

  public static void reset(DetailAdapter$TitleViewHolder target) {
    
    target.titleView = null;
  }
}
