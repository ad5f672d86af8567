/*
 * Looks up the four TextViews of the message detail layout by resource id and stores them in
 * NewsMessagesDetailActivity's fields; reset clears the same fields.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class NewsMessagesDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.news.NewsMessagesDetailActivity target, Object source) {
    View view;
    // findOptionalView can return null, so each lookup is checked, and a missing view throws
    // IllegalStateException naming the field rather than leaving a null field to fail later.
    view = finder.findOptionalView(source, 2131296514);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296514' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (TextView) view;
    view = finder.findOptionalView(source, 2131296516);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296516' for field 'accept_names' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.acceptNamesView = (TextView) view;
    view = finder.findOptionalView(source, 2131296515);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296515' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentView = (TextView) view;
    view = finder.findOptionalView(source, 2131296513);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296513' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (TextView) view;
  }

  /**
   * Clears every reference that inject set, so the activity no longer holds these views.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.news.NewsMessagesDetailActivity target) {
    target.dateView = null;
    target.acceptNamesView = null;
    target.contentView = null;
    target.nameView = null;
  }
}
