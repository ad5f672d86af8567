/*
 * Wires the three category buttons of the registration home screen. Each one is looked up by
 * numeric id in source and must exist, or inject throws IllegalStateException. Each then gets a
 * click listener calling openCategoryOne, openCategoryTwo or openCategoryThree on the activity. No
 * view is stored in a field.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Class files to support {@link RegisterMainActivity}.
 */
public class RegisterMainActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterMainActivity target, Object source) {
    View view;

    // The views are needed only for their listeners, so one local variable is reused for all
    // three.
    view = finder.findOptionalView(source, 2131296810);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296810' for method 'fauculty_nk' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          target.openCategoryOne();
        }
      });

    view = finder.findOptionalView(source, 2131296811);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296811' for method 'fauculty_wk' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          target.openCategoryTwo();
        }
      });

    view = finder.findOptionalView(source, 2131296812);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296812' for method 'fauculty_qt' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          target.openCategoryThree();
        }
      });
  }

  /**
   * Empty because inject assigns no fields; the listeners stay on the views.
   */
  public static void reset(RegisterMainActivity target) {
  }
}
