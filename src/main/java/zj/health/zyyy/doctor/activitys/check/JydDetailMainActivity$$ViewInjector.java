/*
 * Binds JydDetailMainActivity's list view and two text views to views found by resource id in
 * source. Each is required: a missing view throws IllegalStateException naming its id and field,
 * and fields set before the failure keep their values. reset nulls all three.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import zj.health.zyyy.doctor.ui.ScrollListView;

public class JydDetailMainActivity$$ViewInjector {
  public static void inject(Finder finder, final JydDetailMainActivity target, Object source) {
    View view;
    // findOptionalView returns null for an absent view, and this check makes that an error.
    view = finder.findOptionalView(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ScrollListView) view;
    view = finder.findOptionalView(source, 2131296659);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296659' for field 'sample_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sampleType = (TextView) view;
    view = finder.findOptionalView(source, 2131296660);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296660' for field 'test_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.testName = (TextView) view;
  }

  public static void reset(JydDetailMainActivity target) {
    target.listView = null;
    target.sampleType = null;
    target.testName = null;
  }
}
