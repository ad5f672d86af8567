/*
 * Looks up the five views a question row needs (names, content and date texts, an icon and a
 * status image) through a ButterKnife Finder and assigns them to the holder; reset clears all
 * five.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class ListItemNewsQuestionListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is checked for null before the next one, so the first missing id throws
   * IllegalStateException naming that id, and fields set before it keep their views.
   */
  public static void inject(Finder finder, final ListItemNewsQuestionListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296516);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296516' for field 'accept_names' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.acceptNamesText = (TextView) view;
    // 2131296308 is the same 'ico' id used by the notice, system message and nurse injectors.
    view = finder.findOptionalView(source, 2131296308);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
    view = finder.findOptionalView(source, 2131296598);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296598' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statusIcon = (ImageView) view;
    view = finder.findOptionalView(source, 2131296515);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296515' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentText = (TextView) view;
    view = finder.findOptionalView(source, 2131296514);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296514' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateText = (TextView) view;
  }

  /**
   * After reset, binding again without a new inject throws NullPointerException at the first
   * setText.
   */
  public static void reset(ListItemNewsQuestionListAdapter$ViewHolder target) {
    target.acceptNamesText = null;
    target.icon = null;
    target.statusIcon = null;
    target.contentText = null;
    target.dateText = null;
  }
}
