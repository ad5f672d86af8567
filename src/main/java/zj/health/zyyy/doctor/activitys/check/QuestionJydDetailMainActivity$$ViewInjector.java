/*
 * Finds three views in source by numeric id through ButterKnife's finder, casts each to its
 * field's type and stores it on the activity; reset clears the same three fields.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.ui.ScrollListView;

public class QuestionJydDetailMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final QuestionJydDetailMainActivity target, Object source) {
    View view;
    // findOptionalView may return null, so each lookup is checked and turned into an
    // IllegalStateException naming the field; a view of another type fails at the cast with
    // ClassCastException.
    view = finder.findOptionalView(source, 2131296659);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296659' for field 'sample_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sample_type = (TextView) view;
    view = finder.findOptionalView(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_view = (ScrollListView) view;
    view = finder.findOptionalView(source, 2131296660);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296660' for field 'test_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.test_name = (TextView) view;
  }

  /**
   * After this the three fields stay null until inject runs again.
   */
  public static void reset(QuestionJydDetailMainActivity target) {
    target.sample_type = null;
    target.list_view = null;
    target.test_name = null;
  }
}
