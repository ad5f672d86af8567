/*
 * Wires a click on the header_right_small view to NurseSystemMainActivity.download().
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.view.View;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class NurseSystemMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.nurse.NurseSystemMainActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.header_right_small);
    // The view is required, so injection throws without it, even though the activity sets the
    // download icon only when it has a download value.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296266' for method 'download' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.download();
        }
      }
    );
  }

  /**
   * Nothing to clear, because inject assigns no fields.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.nurse.NurseSystemMainActivity target) {
  }
}
