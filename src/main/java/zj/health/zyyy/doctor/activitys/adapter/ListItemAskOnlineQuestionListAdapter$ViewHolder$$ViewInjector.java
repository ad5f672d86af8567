/*
 * Binds the four views of a question row to the holder's contentView, statusView, timeView and
 * phoneView fields, and nulls all four in reset. inject works through the ids in a fixed order and
 * throws IllegalStateException at the first one the row lacks. Every view is therefore required,
 * and fields before the missing one are already set.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemAskOnlineQuestionListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each found view is cast to its field's type. If the status id belongs to anything other than
   * an ImageView, the cast fails with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemAskOnlineQuestionListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296515);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296515' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentView = (TextView) view;
    view = finder.findOptionalView(source, 2131296598);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296598' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statusView = (ImageView) view;
    view = finder.findOptionalView(source, 2131296753);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296753' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (TextView) view;
    view = finder.findOptionalView(source, 2131296723);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296723' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneView = (TextView) view;
  }

  public static void reset(ListItemAskOnlineQuestionListAdapter$ViewHolder target) {
    target.contentView = null;
    target.statusView = null;
    target.timeView = null;
    target.phoneView = null;
  }
}
