/*
 * Assigns the date, title, content and icon views of a sent message row from the given source to
 * the holder, throwing IllegalStateException with the layout field name when one is missing; reset
 * nulls the same four fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemNewsMessagesListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemNewsMessagesListAdapter$ViewHolder target, Object source) {
    View view;
    // These ids match the discussion group injector because both adapters use the same row layout,
    // though the lookup order differs.
    view = finder.findOptionalView(source, 2131296836);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296836' for field 'data_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateText = (TextView) view;
    view = finder.findOptionalView(source, 2131296833);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296833' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleText = (TextView) view;
    view = finder.findOptionalView(source, 2131296856);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296856' for field 'content_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentText = (TextView) view;
    // The icon is looked up last, so a missing icon is reported only after the three text views
    // are set.
    view = finder.findOptionalView(source, 2131296308);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
  }

  public static void reset(ListItemNewsMessagesListAdapter$ViewHolder target) {
    target.dateText = null;
    target.titleText = null;
    target.contentText = null;
    target.icon = null;
  }
}
