/*
 * Looks up the three views a notice row needs (a title text, a date text and an icon) through a
 * ButterKnife Finder and stores them in the holder's fields; reset sets the same three fields back
 * to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class ListItemNewsNoticeListAdapter$ViewHolder$$ViewInjector {
  /**
   * The lookups run in order, and each is checked for null right away, so the first missing id
   * throws IllegalStateException while fields assigned before it stay set; a view of another class
   * fails the cast with ClassCastException.
   */
  public static void inject(Finder finder, final ListItemNewsNoticeListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296833);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296833' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleText = (TextView) view;
    view = finder.findOptionalView(source, 2131296836);
    if (view == null) {
      // The message names 'data_text', but the view is stored in dateText, so search by id or
      // resource name rather than by field name.
      throw new IllegalStateException("Required view with id '2131296836' for field 'data_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateText = (TextView) view;
    view = finder.findOptionalView(source, 2131296308);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
  }

  public static void reset(ListItemNewsNoticeListAdapter$ViewHolder target) {
    target.titleText = null;
    target.dateText = null;
    target.icon = null;
  }
}
