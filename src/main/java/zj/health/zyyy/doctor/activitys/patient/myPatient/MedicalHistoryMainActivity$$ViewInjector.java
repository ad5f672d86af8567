/*
 * Finds the seven views of MedicalHistoryMainActivity's tab layout in the given source, stores
 * each in its field, and wires the two tab buttons to showFirstTab and showSecondTab. Every id is
 * required: a missing view stops injection with IllegalStateException, and every later field stays
 * unset. reset nulls all seven fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class MedicalHistoryMainActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final MedicalHistoryMainActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.activity_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.activity_3 + "' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.secondTabButton = (Button) view;
    // The listener captures target, which is why the parameter is final; a click calls
    // showSecondTab on that same activity.
    view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View v
          ) {
            target.showSecondTab();
          }
        });
    view = finder.findOptionalView(source, R.id.frame_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.frame_2 + "' for field 'frame_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Cast to FrameLayout; a view of another type with this id throws ClassCastException.
    target.headerContainer = (FrameLayout) view;
    view = finder.findOptionalView(source, R.id.activity_1_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.activity_1_view + "' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // firstTabView and secondTabView stay plain Views, since the activity only changes their
    // visibility.
    target.firstTabView = view;
    view = finder.findOptionalView(source, R.id.line);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.line + "' for field 'line' was not found. If this view is optional add '@Optional' annotation.");
    }
    // divider and headerContainer are hidden in onCreate right after binding.
    target.divider = view;
    view = finder.findOptionalView(source, R.id.activity_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.activity_1 + "' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.firstTabButton = (Button) view;
    // Wired the same way as the other button, but it calls showFirstTab.
    view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View v
          ) {
            target.showFirstTab();
          }
        });
    view = finder.findOptionalView(source, R.id.mContainer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.mContainer + "' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    // container is the FrameLayout into which the pager adapter places both tab fragments.
    target.container = (FrameLayout) view;
    view = finder.findOptionalView(source, R.id.activity_3_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.activity_3_view + "' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.secondTabView = view;
  }

  /**
   * Clears the same seven fields inject sets; the click listeners stay attached to the views
   * themselves.
   */
  public static void reset(MedicalHistoryMainActivity target) {
    target.secondTabButton = null;
    target.headerContainer = null;
    target.firstTabView = null;
    target.divider = null;
    target.firstTabButton = null;
    target.container = null;
    target.secondTabView = null;
  }
}
