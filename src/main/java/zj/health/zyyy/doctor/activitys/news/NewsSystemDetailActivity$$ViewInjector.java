/*
 * Looks up the TextView that shows a system message's text in the given source and stores it in
 * contentView, failing fast with IllegalStateException when the id is absent; reset drops the
 * reference again.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class NewsSystemDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final NewsSystemDetailActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296515);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296515' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentView = (android.widget.TextView) view;
  }

  public static void reset(NewsSystemDetailActivity target) {
    target.contentView = null;
  }
}
