/*
 * Finds the activity's two tab buttons, their two content views and the pager container through a
 * ButterKnife Finder and stores them in its fields. It also attaches click listeners that call
 * showFirstTab and showSecondTab. Every lookup is required: a missing view throws
 * IllegalStateException, which stops the remaining lookups. reset clears the five fields but
 * leaves the listeners on the views.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife.Finder;

public class CheckHistoryMainActivity$$ViewInjector {
  public static void inject(Finder finder, final CheckHistoryMainActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296490);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296490' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.firstTab = (Button) view;
    // The listener is attached right after the first tab is found, so if a later lookup throws,
    // this button is already wired.
    view.setOnClickListener(new CheckHistoryMainActivity$$ViewInjector$1(target));
    view = finder.findOptionalView(source, 2131296492);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296492' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.secondTab = (Button) view;
    view.setOnClickListener(new CheckHistoryMainActivity$$ViewInjector$2(target));
    view = finder.findOptionalView(source, 2131296550);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296550' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.secondTabContent = view;
    // pagerContainer is cast to FrameLayout, so another view type at this id fails with
    // ClassCastException rather than the missing-view error.
    view = finder.findOptionalView(source, 2131296271);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296271' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pagerContainer = (FrameLayout) view;
    view = finder.findOptionalView(source, 2131296547);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296547' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.firstTabContent = view;
  }

  public static void reset(CheckHistoryMainActivity target) {
    target.firstTab = null;
    target.secondTab = null;
    target.secondTabContent = null;
    target.pagerContainer = null;
    target.firstTabContent = null;
  }
}
