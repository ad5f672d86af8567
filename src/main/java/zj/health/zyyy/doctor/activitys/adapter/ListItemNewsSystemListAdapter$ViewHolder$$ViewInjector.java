/*
 * Looks up three views for a system message row through a ButterKnife Finder. It uses the same
 * three ids as the notice injector but stores 'title_text' in contentText and 'data_text' in
 * timeText; reset clears the three fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class ListItemNewsSystemListAdapter$ViewHolder$$ViewInjector {
  /**
   * The lookups run in order, and a missing id throws IllegalStateException at once, so earlier
   * fields stay assigned; a view of the wrong class fails its cast.
   */
  public static void inject(Finder finder, final ListItemNewsSystemListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296833);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296833' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentText = (TextView) view;
    view = finder.findOptionalView(source, 2131296836);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296836' for field 'data_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeText = (TextView) view;
    view = finder.findOptionalView(source, 2131296308);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
  }

  public static void reset(ListItemNewsSystemListAdapter$ViewHolder target) {
    target.contentText = null;
    target.timeText = null;
    target.icon = null;
  }
}
